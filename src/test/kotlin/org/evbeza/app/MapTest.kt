/*
 * Robolectric tests of the osmdroid map screen, opened from the list and from a detail, using
 * BuildingsTest's helpers against SupabaseStub. map() lays the MapView out before its zoom and
 * centre are read. The controller is kept so that a test can pause and resume the activity.
 */
package org.evbeza.app

import android.view.View
import android.widget.TextView
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import supabase.SupabaseStub

@RunWith(RobolectricTestRunner::class)
class MapTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()
    private var stub: SupabaseStub? = null

    @After
    fun stop() {
        stub?.close()
    }

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun map() = activity.findViewById<MapView>(R.id.mapView).laidOut()

    private fun assertCentre(map: MapView, latitude: Double, longitude: Double) {
        assertEquals(latitude, map.mapCenter.latitude, 0.05)
        assertEquals(longitude, map.mapCenter.longitude, 0.05)
    }

    @Test
    fun mapOfAllBuildingsFollowsTheActivityAndGoesBack() {
        stub = serve()
        activity.openBuildings()
        click(R.id.btnMapBuildings)
        val map = map()
        val markers = map.overlays.filterIsInstance<Marker>()
        assertEquals(listOf("Hof am See", "Altes Pfarrhaus"), markers.map { it.title })
        // Only the two buildings with coordinates get markers, and a snippet is place, price and
        // status without the country.
        assertEquals(listOf("Plau am See · reserviert", "Görlitz · 240.000 € · verfügbar"), markers.map { it.snippet })
        // The all-buildings map uses zoom 6, against 14 for one building opened from its detail.
        assertEquals(6.0, map.zoomLevelDouble, 0.0)
        assertCentre(map, 53.4586, 12.2627)

        // The tap listener is private in osmdroid's Marker, so reflection fetches it and the test
        // calls what a tap would run.
        val tap = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        assertTrue((tap.get(markers[1]) as Marker.OnMarkerClickListener).onMarkerClick(markers[1], map))
        assertTrue(markers[1].isInfoWindowShown)

        val events = mutableListOf<String>()
        // A probe overlay records which pause and resume calls the map passes on to its overlays.
        map.overlays.add(object : Overlay() {
            override fun onPause() { events += "pause" }
            override fun onResume() { events += "resume" }
        })
        controller.pause().resume()
        click(R.id.btnBackMap)
        controller.pause().resume()
        // One pause and resume cycle arrives while the map is shown, then a pause when the map is
        // left; the later cycle no longer reaches it.
        assertEquals(listOf("pause", "resume", "pause"), events)
        assertTrue(activity.findViewById<View>(R.id.buildingsRecycler) != null)
    }

    @Test
    fun detailOpensTheMapOnItsBuilding() {
        stub = serve()
        activity.openBuildings()
        activity.row(1).performClick()
        click(R.id.btnDetailMap)
        val map = map()
        assertEquals(listOf("Altes Pfarrhaus"), map.overlays.filterIsInstance<Marker>().map { it.title })
        assertEquals(14.0, map.zoomLevelDouble, 0.0)
        assertCentre(map, 51.1528, 14.9873)
    }

    @Test
    fun emptyListLoadsFirstAndFailureGoesBackToTheList() {
        stub = serve(JSONArray())
        activity.openBuildings()
        click(R.id.btnMapBuildings)
        // The map appears only after its own load finishes, so the test waits for the view.
        activity.waitUntil { activity.findViewById<View>(R.id.mapView) != null }
        val map = map()
        assertTrue(map.overlays.filterIsInstance<Marker>().isEmpty())
        // With no markers, the map falls back to a centre of 51, 10.
        assertCentre(map, 51.0, 10.0)

        stub!!.close()
        stub = serve(key = "another-key")
        click(R.id.btnBackMap)
        val status = activity.findViewById<TextView>(R.id.statusText)
        activity.waitUntil { status.text.startsWith("Fehler") }
        click(R.id.btnMapBuildings)
        // A new statusText instance means the list screen was inflated again after the failed
        // load, and mapView is gone.
        activity.waitUntil { activity.findViewById<TextView>(R.id.statusText) !== status }
        assertNull(activity.findViewById(R.id.mapView))
    }
}
