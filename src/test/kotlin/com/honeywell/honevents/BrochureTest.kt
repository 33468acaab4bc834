/*
 * Each test reaches the Brochure screen through Rows.module, either for the default run or after
 * picking a user and event with AppRun.home and AppRun.event. The tests check the grid's order and
 * column count, and the view intent a tap starts. They also check the alert for an event with no
 * brochures, and the alert for a brochure whose document address is missing. That last test edits
 * the served data with AppRun.summit before signing in, so the server hands out the changed JSON.
 */
package com.honeywell.honevents

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.Brochure
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.PIA
import com.honeywell.honevents.support.PIA_PASSWORD
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.WORKSHOP
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.okCloses
import com.honeywell.honevents.support.pressOk
import com.honeywell.honevents.support.row
import com.honeywell.honevents.support.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrochureTest {

    @Test
    fun brochuresAreShownInTwoColumnsByOrderAndATapOpensTheAddressTheServerGives() {
        val screen: Brochure = Rows.module("Event Brochure")
        val grid = screen.findViewById<RecyclerView>(R.id.rv_floormap)

        // The expected titles are in the order the grid must show them, which the test name ties
        // to each brochure's order number.
        assertEquals(listOf("Programme", "Exhibitor guide"), AppRun.rowTexts(grid, R.id.tv__image_viewall_name))
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)

        AppRun.row(grid, 1).performClick()
        var open: Intent? = null
        // The condition both checks for the intent and keeps it, because nextStartedActivity hands
        // each started intent out only once; reading it again after the wait would give null.
        AppRun.waitFor("the brochure's address") { shadowOf(screen).nextStartedActivity?.also { open = it } != null }
        assertEquals(Intent.ACTION_VIEW, open!!.action)
        // The expected address starts with the honevents.server system property, so the assertion
        // holds for whatever base address the run sets.
        assertEquals(System.getProperty("honevents.server") + "/files/brochures/exhibitors.pdf", open!!.dataString)
    }

    @Test
    fun eventWithoutBrochuresGetsItsAlert() {
        // PIA's WORKSHOP event is one the test expects to have no brochures, so the screen shows
        // its alert instead of a grid.
        val screen: Brochure = Rows.module("Event Brochure", AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP))

        assertEquals("No brochure found, please contact management team", AppRun.alertMessage())
        AppRun.pressOk()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun brochureWhoseDocumentTheServerLacksGivesTheAlert() {
        // Removing the url key of the first brochure leaves the server without that brochure's
        // document, which the screen must report as a server error.
        val data = AppRun.summit { it.getAsJsonArray("brochures")[0].asJsonObject.remove("url") }
        val screen: Brochure = Rows.module("Event Brochure", AppRun.event(AppRun.home(data = data)))

        AppRun.okCloses(screen, "Server Error or Internet Check Connectivity")
        // After the error the loading panel must be hidden again, not left visible over the
        // finishing screen.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingPanelLayoutId).visibility)
    }
}
