/*
 * Robolectric tests of the Sponsors screen, which lists sponsor tiers and, inside each tier's row,
 * a nested list of its companies. The first test opens the module, waits for the adapter, and
 * turns every tier into its name, its icon tint and its company names, so order, grouping, sorting
 * and colour are checked in one comparison. The second starts the screen for an event without
 * sponsors and checks that the alert's OK finishes it.
 */
package com.honeywell.honevents

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.Sponsors
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import com.honeywell.honevents.support.row
import com.honeywell.honevents.support.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SponsorsTest {

    @Test
    fun sponsorsAreGroupedIntoTiersInOrderSortedByCompanyAndTinted() {
        val sponsors: Sponsors = Rows.module("Sponsors")
        val tiers = sponsors.findViewById<RecyclerView>(R.id.rv_sponsors_main)
        // The tiers load asynchronously, so reading rows before the adapter is set would find
        // none.
        AppRun.waitFor("the sponsors") { tiers.adapter != null }

        // Each tier row becomes a triple of its name, the colour filter on its icon and the
        // company names from its nested list.
        val shown = (0 until tiers.adapter!!.itemCount).map { AppRun.row(tiers, it) }.map { tier ->
            Triple(
                tier.findViewById<TextView>(R.id.tv_sponsortype).text.toString(),
                tier.findViewById<ImageView>(R.id.img_sponsor_type).drawable.colorFilter,
                AppRun.rowTexts(tier.findViewById(R.id.rv_sponsor_main), R.id.tv_sponsorname)
            )
        }
        // Builds the same filter the screen should apply, so tints compare by colour and mode.
        fun tint(color: String) = PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
        // Tiers follow Platinum, Gold, Silver, and inside Gold the companies are sorted by name,
        // Adatum before Contoso.
        assertEquals(
            listOf(
                Triple("Platinum", tint("#90A4AE"), listOf("Northwind Systems")),
                Triple("Gold", tint("#FFC107"), listOf("Adatum Controls", "Contoso Energy")),
                Triple("Silver", tint("#9E9E9E"), listOf("Fabrikam Analytics"))
            ),
            shown
        )
    }

    @Test
    fun eventWithoutSponsorsGivesTheAlertWhoseOkClosesTheScreen() {
        // the roadshow has no sponsors; its grid has set the event that Sponsors reads
        val details = AppRun.event(AppRun.home(AppRun.ASHA, AppRun.ASHA_PASSWORD), "event-roadshow")
        // The screen is started straight from the event details rather than by a module tap, and
        // setup runs it through create, start and resume so that its loading begins.
        val sponsors = Robolectric.buildActivity(Sponsors::class.java, Intent(details, Sponsors::class.java)).setup().get()

        assertEquals("No sponsors found, please contact management team", AppRun.alertMessage())
        AppRun.pressOk()
        // The screen may only finish after the OK has been handled, so this waits instead of
        // asserting at once.
        AppRun.waitFor("the screen to close") { sponsors.isFinishing }
    }
}
