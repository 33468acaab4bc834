/*
 * Checks the Floor Map screen: floors listed in order with thumbnails, a tap that opens a floor's
 * document address, the no-maps alert, and the alert shown when the floor list cannot be loaded or
 * lacks a document address. The addresses are built from the honevents.server system property.
 */
package com.honeywell.honevents

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.FloorMap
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
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class FloorMapTest {

    @Test
    fun floorsAreListedByOrderWithThumbnailAndATapOpensTheirAddress() {
        // With no event given, Rows.module opens the module on the default event.
        val screen: FloorMap = Rows.module("Floor Map")
        val list = screen.findViewById<RecyclerView>(R.id.rv_floormap)

        assertEquals("Floor Map", screen.findViewById<TextView>(R.id.tv_secondary_toolbarname).text.toString())
        assertEquals(listOf("Ground floor", "First floor"), AppRun.rowTexts(list, R.id.tv_pdfname))
        val first = AppRun.row(list, 1)
        // The thumbnail appears after the list does, so the test polls for a drawable before it
        // taps.
        AppRun.waitFor("the thumbnail") { first.findViewById<ImageView>(R.id.img_pdf_thumnail).drawable != null }

        first.performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The document address is the server base followed by the file's path, and it is handed to
        // ACTION_VIEW.
        assertEquals(System.getProperty("honevents.server") + "/files/floormaps/first.pdf", open.dataString)
    }

    @Test
    fun eventWithoutFloorMapsGetsItsAlert() {
        // The workshop event, opened with the PIA account, has no floor maps.
        val screen: FloorMap = Rows.module("Floor Map", AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP))

        assertEquals("No maps found, please contact management team", AppRun.alertMessage())
        AppRun.pressOk()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun failedFloorListGivesTheAlertWhoseOkClosesTheScreen() {
        val details = AppRun.event(AppRun.home())
        // the server forgets the session's token, so it refuses the request
        StandInServer.reset()
        val screen: FloorMap = Rows.module("Floor Map", details)

        AppRun.okCloses(screen, "Server Error or Internet Check Connectivity")
        // After the failure, the loading panel is hidden as well as the alert being shown.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingPanelLayoutId).visibility)
    }

    @Test
    fun floorWhoseDocumentTheServerLacksGivesTheAlert() {
        // The first floor map loses its url field, so the list response has one floor with no
        // document address.
        val data = AppRun.summit { it.getAsJsonArray("floormaps")[0].asJsonObject.remove("url") }
        val screen: FloorMap = Rows.module("Floor Map", AppRun.event(AppRun.home(data = data)))

        AppRun.okCloses(screen, "Server Error or Internet Check Connectivity")
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loadingPanelLayoutId).visibility)
    }
}
