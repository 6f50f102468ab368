/*
 * Binds a fixed list of buildings into RecyclerView rows. Each row shows the name, meta line and
 * description with Building's blank fallbacks, hands its building to the caller's onClick when
 * tapped, and offers an open-link button only for buildings with a link.
 */
package org.evbeza.app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
        row.name.text = building.displayName
        row.meta.text = building.meta
        row.desc.text = building.displayDescription
        // Holders are reused across positions, so visibility is set in both cases; otherwise a row
        // with a link could keep GONE from an earlier row without one.
        row.openLink.visibility = if (building.link.isBlank()) View.GONE else View.VISIBLE
        row.openLink.setOnClickListener { it.context.openUrl(building.link) }
        row.root.setOnClickListener { onClick(building) }
    }
}
