/*
 * Runs the whole app in one activity by swapping screens inside a single frame. Each show method
 * first clears the frame, inflates its layout into it and wires its buttons to other show methods,
 * so the methods call one another for navigation. Building data is fetched on one worker thread,
 * stored in cachedBuildings and handed back to the UI thread. The map screen is the only one with
 * a MapView. currentMap tracks it so that the activity's pause and resume reach it, and
 * clearContent pauses it before its view is dropped.
 */
package org.evbeza.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.Executors
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class MainActivity : AppCompatActivity() {
    /**
     * One worker thread runs every building load in order, so two loads never overlap; each result
     * comes back through runOnUiThread before any view is touched.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private lateinit var content: FrameLayout
    /**
     * Only showMap sets this and clearContent resets it, so it is non-null exactly while the map
     * screen is in the frame.
     */
    private var currentMap: MapView? = null
    /**
     * Holds the last list fetched by either load. An empty server result looks the same as "not
     * loaded yet", so the map button fetches again in that case.
     */
    private var cachedBuildings: List<Building> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the user agent osmdroid sends with tile requests, before any MapView exists.
        Configuration.getInstance().userAgentValue = packageName
        setContentView(R.layout.activity_main)
        content = findViewById(R.id.contentFrame)
        showHome()
    }

    override fun onResume() {
        super.onResume()
        currentMap?.onResume()
    }

    override fun onPause() {
        currentMap?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Ends the worker thread, so it no longer holds this activity once it is gone.
        executor.shutdownNow()
        super.onDestroy()
    }

    /**
     * Every show method calls this first, so the map is paused before its view leaves the frame
     * and is never paused twice by onPause later.
     */
    private fun clearContent() {
        currentMap?.onPause()
        currentMap = null
        content.removeAllViews()
    }

    private fun showHome() {
        clearContent()
        // With attachToRoot set, inflate returns the frame itself, so the lookups below search the
        // layout that was just added.
        val view = layoutInflater.inflate(R.layout.view_home, content, true)
        view.findViewById<View>(R.id.btnHomeTheWay).setOnClickListener { showTheWay() }
        view.findViewById<View>(R.id.btnHomeBuildings).setOnClickListener { showBuildings() }
        view.findViewById<View>(R.id.btnHomeNews).setOnClickListener { showNews() }
        view.findViewById<View>(R.id.btnHomeContact).setOnClickListener { showContact() }
    }

    private fun showTheWay() {
        clearContent()
        val view = layoutInflater.inflate(R.layout.view_the_way, content, true)
        view.findViewById<View>(R.id.btnBackTheWay).setOnClickListener { showHome() }
    }

    private fun showNews() {
        clearContent()
        val view = layoutInflater.inflate(R.layout.view_news, content, true)
        view.findViewById<View>(R.id.btnBackNews).setOnClickListener { showHome() }
        view.findViewById<View>(R.id.btnNewsTelegram).setOnClickListener { openUrl("https://t.me/example_channel") }
        view.findViewById<View>(R.id.btnNewsWebsite).setOnClickListener { openUrl("https://www.example-community.example") }
    }

    private fun showContact() {
        clearContent()
        val view = layoutInflater.inflate(R.layout.view_contact, content, true)
        view.findViewById<View>(R.id.btnBackContact).setOnClickListener { showHome() }
        view.findViewById<View>(R.id.linkTelegram).setOnClickListener { openUrl("https://t.me/example_channel") }
        view.findViewById<View>(R.id.linkWebsite).setOnClickListener { openUrl("https://www.example-community.example") }
    }

    private fun showBuildings() {
        clearContent()
        val view = layoutInflater.inflate(R.layout.view_buildings, content, true)
        view.findViewById<View>(R.id.btnBackBuildings).setOnClickListener { showHome() }
        view.findViewById<View>(R.id.btnMapBuildings).setOnClickListener {
            // Reuses a non-empty cached list. Otherwise it loads first and opens the map only if
            // the list screen is still showing.
            if (cachedBuildings.isNotEmpty()) showMap(cachedBuildings) else loadBuildingsAndShowMap()
        }

        val status = view.findViewById<TextView>(R.id.statusText)
        val recycler = view.findViewById<RecyclerView>(R.id.buildingsRecycler)
        recycler.layoutManager = LinearLayoutManager(this)
        // Shown while the request runs; the list stays empty until a result arrives.
        status.text = "Lade aktuelle Gebäude …"

        // The cache is written before the UI update. A failure shows the exception message in
        // place of a count and leaves the list empty.
        executor.execute {
            try {
                val buildings = SupabaseApi.loadBuildings()
                cachedBuildings = buildings
                runOnUiThread {
                    // Tapping a row opens its detail screen, which replaces this one.
                    recycler.adapter = BuildingsAdapter(buildings) { showBuildingDetail(it) }
                    status.text = if (buildings.isEmpty()) "Noch keine Gebäude eingetragen." else "${buildings.size} Objekt(e) – live aus Supabase"
                }
            } catch (e: Exception) {
                runOnUiThread { status.text = "Fehler: ${e.message}" }
            }
        }
    }

    private fun showBuildingDetail(building: Building) {
        clearContent()
        val view = layoutInflater.inflate(R.layout.view_building_detail, content, true)
        view.findViewById<View>(R.id.btnBackDetail).setOnClickListener { showBuildings() }
        view.findViewById<TextView>(R.id.detailName).text = building.displayName
        view.findViewById<TextView>(R.id.detailMeta).text = building.meta
        view.findViewById<TextView>(R.id.detailDescription).text = building.displayDescription
        val mapButton = view.findViewById<Button>(R.id.btnDetailMap)
        // Shown only when both coordinates exist, because showMap places markers only for such
        // buildings.
        mapButton.visibility = if (building.latitude != null && building.longitude != null) View.VISIBLE else View.GONE
        // The building is passed both as the one-item list and as focus, so the map opens at zoom
        // 14 centred on it.
        mapButton.setOnClickListener { showMap(listOf(building), building) }
        val websiteButton = view.findViewById<Button>(R.id.btnDetailWebsite)
        websiteButton.visibility = if (building.link.isBlank()) View.GONE else View.VISIBLE
        websiteButton.setOnClickListener { if (building.link.isNotBlank()) openUrl(building.link) }
    }

    private fun loadBuildingsAndShowMap() {
        // The result only replaces the list screen it was asked from, if the user is still on it.
        val screen = content.getChildAt(0)
        fun stillShown() = !isDestroyed && content.getChildAt(0) === screen
        executor.execute {
            try {
                val buildings = SupabaseApi.loadBuildings()
                cachedBuildings = buildings
                runOnUiThread { if (stillShown()) showMap(buildings) }
            } catch (e: Exception) {
                runOnUiThread { if (stillShown()) showBuildings() }
            }
        }
    }

    private fun showMap(buildings: List<Building>, focus: Building? = null) {
        clearContent()
        val view = layoutInflater.inflate(R.layout.view_map, content, true)
        view.findViewById<View>(R.id.btnBackMap).setOnClickListener { showBuildings() }
        val map = view.findViewById<MapView>(R.id.mapView)
        currentMap = map

        map.setTileSource(TileSourceFactory.MAPNIK)
        map.setMultiTouchControls(true)
        // 14 for a single focused building, 6 for an overview of all of them.
        map.controller.setZoom(if (focus != null) 14.0 else 6.0)

        val withCoordinates = buildings.filter { it.latitude != null && it.longitude != null }
        // Focus wins if it has coordinates, then the first located building, then a fixed point.
        // Example: focus unset and list [A without coordinates, B at 52.5/13.4] centres on B.
        val center = focus?.takeIf { it.latitude != null && it.longitude != null } ?: withCoordinates.firstOrNull()
        if (center != null) map.controller.setCenter(GeoPoint(center.latitude!!, center.longitude!!))
        else map.controller.setCenter(GeoPoint(51.0, 10.0))

        for (building in withCoordinates) {
            val marker = Marker(map)
            marker.position = GeoPoint(building.latitude!!, building.longitude!!)
            marker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
            // A blank name falls back to a fixed label. The snippet joins the non-blank place,
            // price and status, e.g. "Berlin", "" and "frei" give "Berlin · frei".
            marker.title = building.name.ifBlank { "THE WAY Objekt" }
            marker.snippet = listOf(building.ort, building.preis, building.status)
                .filter { it.isNotBlank() }.joinToString(" · ")
            // Returning true consumes the tap, so only this marker's info window opens.
            marker.setOnMarkerClickListener { m, _ ->
                m.showInfoWindow()
                true
            }
            map.overlays.add(marker)
        }
        // The map is resumed here directly, because the activity's own onResume may have run
        // before this MapView existed.
        map.invalidate()
        map.onResume()
    }
}

/** Opens url in an app that views it; the screens' link buttons and the list's rows go through here. */
fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        // A link without a scheme, or no app on the device that can open it.
        Toast.makeText(this, "Keine App zum Öffnen des Links gefunden.", Toast.LENGTH_SHORT).show()
    }
}
