/*
 * Tests the Travel module of an event's grid under Robolectric. Every test opens the module
 * through Rows.module, which taps the grid tile and builds whatever activity the tap starts. A
 * content entry is checked on its TravelInfoDetail page: heading, HTML body, toolbar title, theme
 * colour and back button. A link entry is checked by the view intent it starts. assertShows reads
 * the page body from the WebView's shadow, since Robolectric renders no HTML.
 */
package com.honeywell.honevents

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.TravelInfoDetail
import com.honeywell.honevents.Activities.TravelInformation
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.PIA
import com.honeywell.honevents.support.PIA_PASSWORD
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.WORKSHOP
import com.honeywell.honevents.support.row
import com.honeywell.honevents.support.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TravelTest {

    /** The summit's travel entries, listed in TravelInformation. */
    private fun openTravelList(): TravelInformation {
        // With its default details, Rows.module signs Liam in and opens event-summit; the declared
        // return type picks the class that AppRun.next casts the started activity to.
        return Rows.module("Travel")
    }

    private fun assertShows(page: TravelInfoDetail, heading: String, html: String) {
        assertEquals(heading, page.findViewById<TextView>(R.id.tv_travelinfo_heading).text.toString())
        // The shadow records the arguments of the last loadDataWithBaseURL call, so data and mime
        // type can be compared as given.
        val content = shadowOf(page.findViewById<WebView>(R.id.tv_travelinfo_content)).lastLoadDataWithBaseURL
        assertEquals(html, content.data)
        assertEquals("text/html", content.mimeType)
    }

    @Test
    fun severalEntriesAreListedByNameAndAContentEntryOpensItsPage() {
        val screen = openTravelList()
        val list = screen.findViewById<RecyclerView>(R.id.rv_travelinfo)
        // rowTexts scrolls each row into view before reading it, so all three names are read even
        // when not every row is laid out at once.
        assertEquals(listOf("Airport transfer", "Local transport", "Visa information"), AppRun.rowTexts(list, R.id.tv_travel_heading))

        // Row 1 is "Local transport", a content entry, so the tap starts TravelInfoDetail, which
        // AppRun.next then builds.
        AppRun.row(list, 1).performClick()
        val page: TravelInfoDetail = AppRun.next(screen)

        assertShows(page, "Local transport", "The metro station is a five-minute walk from the venue; taxis wait at gate 2.")
        assertEquals("Travel", page.findViewById<TextView>(R.id.tv_secondary_toolbarname).text.toString())
        // The !! calls make the test fail at once if no theme colour is stored in preferences.
        val theme = PreferencesUtil(page).getThemeFromPreference()!!.color!!
        assertEquals(Color.parseColor(theme), (page.findViewById<View>(R.id.toolbar_color).background as ColorDrawable).color)
        page.findViewById<View>(R.id.btn_secondary_toolbar_back).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aLinkEntryOpensItsAddress() {
        val screen = openTravelList()
        val list = screen.findViewById<RecyclerView>(R.id.rv_travelinfo)

        // Row 2, "Visa information", is a link entry, so the tap starts a view intent for its
        // address instead of a detail page.
        AppRun.row(list, 2).performClick()

        val open = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://summit.example/visa", open.dataString)
    }

    @Test
    fun aSingleContentEntryOpensItsPageStraightFromTheGrid() {
        // Pia sees only the workshop, whose Travel module holds one entry, so the tile opens
        // TravelInfoDetail directly and no list screen comes between.
        val page: TravelInfoDetail = Rows.module("Travel", AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP))

        assertShows(page, "From the airport", "<p>Take the <b>S1</b> to Landungsbruecken.</p>")
    }
}
