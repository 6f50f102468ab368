/*
 * Robolectric tests of the screens that MainActivity swaps into contentFrame one at a time, and of
 * the generated binding classes. click also asserts that each button has a listener, and
 * assertHome checks that all four home buttons are back. assertLinkScreen runs the pattern that
 * the news and contact screens share.
 */
package org.evbeza.app

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.evbeza.app.databinding.ItemBuildingBinding
import org.evbeza.app.databinding.ViewBuildingDetailBinding
import org.evbeza.app.databinding.ViewBuildingsBinding
import org.evbeza.app.databinding.ViewContactBinding
import org.evbeza.app.databinding.ViewHomeBinding
import org.evbeza.app.databinding.ViewMapBinding
import org.evbeza.app.databinding.ViewNewsBinding
import org.evbeza.app.databinding.ViewTheWayBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start, the home, info, news and contact screens, and the Binding classes. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * performClick returns true only when a click listener ran, so an unwired button fails here.
     */
    private fun click(id: Int) = assertEquals(true, activity.findViewById<View>(id).performClick())

    private fun assertHome() = listOf(R.id.btnHomeTheWay, R.id.btnHomeBuildings, R.id.btnHomeNews, R.id.btnHomeContact)
        .forEach { assertNotNull(activity.findViewById<Button>(it)) }

    /** Opens a screen from home, checks that its two buttons open the Telegram and website links, and goes back. */
    private fun assertLinkScreen(open: Int, telegram: Int, website: Int, back: Int) {
        click(open)
        // News and contact share these two links, so both screens must open the same URLs.
        activity.assertOpens(activity.findViewById(telegram), "https://t.me/example_channel")
        activity.assertOpens(activity.findViewById(website), "https://www.example-community.example")
        click(back)
        assertHome()
    }

    @Test
    fun startShowsHomeInContentFrame() {
        // One child: home alone, with nothing stacked beneath it.
        assertEquals(1, activity.findViewById<FrameLayout>(R.id.contentFrame).childCount)
        assertHome()
    }

    @Test
    fun infoScreenOpensAndGoesHome() {
        click(R.id.btnHomeTheWay)
        // Home's button is gone, so the info screen replaced home rather than covering it.
        assertNull(activity.findViewById(R.id.btnHomeTheWay))
        click(R.id.btnBackTheWay)
        assertHome()
    }

    @Test
    fun newsButtonsOpenTheirLinks() = assertLinkScreen(R.id.btnHomeNews, R.id.btnNewsTelegram, R.id.btnNewsWebsite, R.id.btnBackNews)

    @Test
    fun contactLinksOpenAndGoHome() = assertLinkScreen(R.id.btnHomeContact, R.id.linkTelegram, R.id.linkWebsite, R.id.btnBackContact)

    @Test
    fun bindingsInflateTheirLayouts() {
        val inflater = activity.layoutInflater
        // Only home's binding is checked for content; the others must merely inflate without
        // throwing.
        assertEquals("Gebäude", ViewHomeBinding.inflate(inflater).btnHomeBuildings.text)
        ViewTheWayBinding.inflate(inflater)
        ViewNewsBinding.inflate(inflater)
        ViewContactBinding.inflate(inflater)
        ViewBuildingsBinding.inflate(inflater)
        ViewBuildingDetailBinding.inflate(inflater)
        ViewMapBinding.inflate(inflater)
        val parent = LinearLayout(activity)
        // With attachToParent set to true the row is added to parent, which the count then proves.
        ItemBuildingBinding.inflate(inflater, parent, true)
        assertEquals(1, parent.childCount)
    }

    @Test
    fun bindNamesTheFirstMissingId() {
        val row = ItemBuildingBinding.inflate(activity.layoutInflater).root
        // Dropping one required view makes bind throw, naming the missing id by its full resource
        // name.
        row.removeView(row.findViewById(R.id.meta))
        val error = assertThrows(NullPointerException::class.java) { ItemBuildingBinding.bind(row) }
        assertEquals("Missing required view with ID: org.evbeza.app:id/meta", error.message)
    }
}
