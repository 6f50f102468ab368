package org.evbeza.app

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import org.evbeza.app.databinding.ItemBuildingBinding

/**
 * One item_building row per building. A tap on the row hands its building to onClick; openLink is
 * shown only when the building has a link, and opens it.
 */
class BuildingsAdapter(
    private val buildings: List<Building>,
    private val onClick: (Building) -> Unit
) : RecyclerView.Adapter<BuildingsAdapter.Holder>() {

    class Holder(val binding: ItemBuildingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemBuildingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = buildings.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val building = buildings[position]
        val row = holder.binding
        // The same texts and fallbacks as the detail screen.
        row.name.text = building.name.ifBlank { "Unbenanntes Objekt" }
        row.meta.text = listOf(building.ort, building.land, building.preis, building.status)
            .filter { it.isNotBlank() }.joinToString(" · ")
        row.desc.text = building.beschreibung.ifBlank { "Noch keine Beschreibung vorhanden." }
        row.openLink.visibility = if (building.link.isBlank()) View.GONE else View.VISIBLE
        row.openLink.setOnClickListener {
            try {
                it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(building.link)))
            } catch (e: ActivityNotFoundException) {
                // As on the detail screen: a link without a scheme, or no app that can open it.
                Toast.makeText(it.context, "Keine App zum Öffnen des Links gefunden.", Toast.LENGTH_SHORT).show()
            }
        }
        row.root.setOnClickListener { onClick(building) }
    }
}
