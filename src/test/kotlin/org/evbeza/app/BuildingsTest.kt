/*
 * Robolectric tests of the buildings list, the detail screen and SupabaseApi.loadBuildings, run
 * against a SupabaseStub on the port of BuildConfig.SUPABASE_URL. Its top-level helpers serve
 * MapTest too: openBuildings starts the load from home, and waitUntil pumps the main looper until
 * the worker's status replaces the loading text. row lays out the list so its holders exist, and
 * assertOpens and assertNoAppFor check a link's intent or toast. Each test keeps its SupabaseStub
 * in stub so that stop frees the fixed port for the next test.
 */
package org.evbeza.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.net.URI
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import supabase.SupabaseStub

/** Starts the stand-in in stubs/ where BuildConfig points, and runs the app's buildings screens against it. */
fun serve(rows: JSONArray = SupabaseStub.rowsFrom("stubs/buildings.json"), key: String = BuildConfig.SUPABASE_KEY) =
    SupabaseStub(URI(BuildConfig.SUPABASE_URL).port, key, rows)

/** Idles the main looper until the worker's result has reached the screen. */
fun MainActivity.waitUntil(done: () -> Boolean) {
    // Ten seconds of wall time, because the load runs on a real worker thread that idling alone
    // cannot hurry.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        Thread.sleep(10)
        // Results posted to the main thread only run when the looper is idled, so without this the
        // screen would never change and the loop would time out.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Opens the list from home and waits until its status no longer says it is loading. */
fun MainActivity.openBuildings(): TextView {
    findViewById<View>(R.id.btnHomeBuildings).performClick()
    val status = findViewById<TextView>(R.id.statusText)
    // Read before the looper is idled, so the worker's result cannot have replaced the loading
    // text yet.
    assertEquals("Lade aktuelle Gebäude …", status.text.toString())
    // Any text not starting with Lade ends the wait, whether it is a count, the empty notice or an
    // error.
    waitUntil { !status.text.startsWith("Lade") }
    return status
}

/** Lays the view out as on a 1080 × 1920 screen: RecyclerView makes its rows and osmdroid sets its centre then. */
fun <T : View> T.laidOut(): T = apply {
    // Without a measure and layout pass RecyclerView creates no holders, so
    // findViewHolderForAdapterPosition in row would give null.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
}

fun MainActivity.row(position: Int): View =
    findViewById<RecyclerView>(R.id.buildingsRecycler).laidOut().findViewHolderForAdapterPosition(position)!!.itemView

/** Clicks the view and checks that it started ACTION_VIEW for url. */
fun MainActivity.assertOpens(view: View, url: String) {
    view.performClick()
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, intent.action)
    assertEquals(url, intent.dataString)
}

/** With no app on the device for the link, a click shows a notice instead of crashing. */
fun MainActivity.assertNoAppFor(view: View) {
    // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
    // resolves the intent, which takes the app down its no-app path.
    shadowOf(application).checkActivities(true)
    view.performClick()
    assertEquals("Keine App zum Öffnen des Links gefunden.", ShadowToast.getTextOfLatestToast())
}

@RunWith(RobolectricTestRunner::class)
class BuildingsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private var stub: SupabaseStub? = null

    @After
    fun stop() {
        stub?.close()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun listShowsTheRowsNewestFirst() {
        stub = serve()
        assertEquals("3 Objekt(e) – live aus Supabase", activity.openBuildings().text.toString())
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.buildingsRecycler).adapter!!.itemCount)
        // Names come in the order SupabaseStub serves them; the third row has a blank name and
        // shows the fallback.
        assertEquals(listOf("Hof am See", "Altes Pfarrhaus", "Unbenanntes Objekt"), (0..2).map { text(activity.row(it), R.id.name) })
        val last = activity.row(2)
        assertEquals("Linz · Österreich · 1 Mio", text(last, R.id.meta))
        assertEquals(View.GONE, activity.row(0).findViewById<View>(R.id.openLink).visibility)
        activity.assertOpens(last.findViewById(R.id.openLink), "https://example.org/linz")
        activity.assertNoAppFor(last.findViewById(R.id.openLink))
    }

    @Test
    fun emptyTableAndRefusedKeyShowTheirStatus() {
        stub = serve(JSONArray())
        assertEquals("Noch keine Gebäude eingetragen.", activity.openBuildings().text.toString())
        stub!!.close()
        // The new SupabaseStub expects another key, so the app's key gets 401 and the JSON error
        // body is shown after Fehler.
        stub = serve(key = "another-key")
        activity.findViewById<View>(R.id.btnBackBuildings).performClick()
        assertEquals("Fehler: Supabase Fehler 401: {\"message\":\"Invalid API key\"}", activity.openBuildings().text.toString())
    }

    @Test
    fun rowTapOpensItsDetailAndBackReturnsToTheList() {
        stub = serve()
        activity.openBuildings()
        activity.row(1).performClick()
        assertEquals("Altes Pfarrhaus", text(activity.window.decorView, R.id.detailName))
        assertEquals("Görlitz · Deutschland · 240.000 € · verfügbar", text(activity.window.decorView, R.id.detailMeta))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnDetailMap).visibility)
        activity.assertOpens(activity.findViewById(R.id.btnDetailWebsite), "https://example.org/pfarrhaus")
        activity.assertNoAppFor(activity.findViewById(R.id.btnDetailWebsite))

        activity.findViewById<View>(R.id.btnBackDetail).performClick()
        // Going back to the list reloads it, so the rows exist only after this wait.
        activity.waitUntil { !activity.findViewById<TextView>(R.id.statusText).text.startsWith("Lade") }
        activity.row(0).performClick()
        // Row 0 has a blank description and no link, so the fallback text shows and the website
        // button is hidden.
        assertEquals("Noch keine Beschreibung vorhanden.", text(activity.window.decorView, R.id.detailDescription))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnDetailWebsite).visibility)

        activity.findViewById<View>(R.id.btnBackDetail).performClick()
        activity.waitUntil { !activity.findViewById<TextView>(R.id.statusText).text.startsWith("Lade") }
        activity.row(2).performClick()
        assertEquals("Unbenanntes Objekt", text(activity.window.decorView, R.id.detailName))
        // Row 2 has no coordinates, so the detail hides its map button.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnDetailMap).visibility)
    }

    @Test
    fun loadBuildingsParsesRowsAndFillsMissingFields() {
        // A fourth row holding only a null latitude is appended and is expected back at index 3,
        // after the three rows of the file.
        stub = serve(SupabaseStub.rowsFrom("stubs/buildings.json").put(JSONObject("{\"latitude\": null}")))
        val buildings = SupabaseApi.loadBuildings()
        assertEquals(
            Building(1, "Altes Pfarrhaus", "Görlitz", "Deutschland", "240.000 €", "Pfarrhaus mit Garten, sanierungsbedürftig.",
                "verfügbar", "https://example.org/pfarrhaus.jpg", "https://example.org/pfarrhaus", 51.1528, 14.9873),
            buildings[1]
        )
        assertEquals(null, buildings[2].latitude)
        // Every missing field is filled in: id 0, blank strings and null coordinates.
        assertEquals(Building(0, "", "", "", "", "", "", "", "", null, null), buildings[3])
    }
}
