/*
 * Robolectric tests of the sponsor detail screen, reached from the Sponsors screen's list of
 * tiers, each tier holding a nested list of companies. goldTier opens Sponsors, waits for the
 * tiers, and hands back the screen with the Gold tier's row. One test taps a company inside that
 * row and checks the detail texts, the tier tint and icon, and the web link's open and share
 * intents. The other taps the tier heading itself and checks that the detail opens without a tint
 * or a description.
 */
package com.honeywell.honevents

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.SponsorDetail
import com.honeywell.honevents.Activities.Sponsors
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SponsorDetailTest {

    /** The Gold tier's row on the Sponsors screen. */
    private fun goldTier(): Pair<Sponsors, View> {
        // Uses the module's default event, whose sponsors fall into Platinum, Gold and Silver
        // tiers.
        val sponsors: Sponsors = Rows.module("Sponsors")
        val tiers = sponsors.findViewById<RecyclerView>(R.id.rv_sponsors_main)
        // The adapter is only set once the sponsors have loaded.
        AppRun.waitFor("the sponsors") { tiers.adapter != null }
        // Tiers are shown Platinum, Gold, Silver, so position 1 is Gold.
        return sponsors to AppRun.row(tiers, 1)
    }

    private fun text(detail: SponsorDetail, id: Int) = detail.findViewById<TextView>(id).text.toString()

    @Test
    fun companyTapShowsTheSponsorAndItsWebRowOpensAndSharesTheSite() {
        val (sponsors, gold) = goldTier()
        // Gold's companies are sorted Adatum Controls then Contoso Energy, so the nested row at
        // position 1 is Contoso Energy.
        AppRun.row(gold.findViewById(R.id.rv_sponsor_main), 1).performClick()
        // AppRun.next hands back the activity that the tap started from the Sponsors screen.
        val detail: SponsorDetail = AppRun.next(sponsors)

        assertEquals("Contoso Energy", text(detail, R.id.tv_sponsor_detail_name))
        assertEquals("Every watt counted", text(detail, R.id.tv_sponsor_detail_tagline))
        assertEquals("Gold", text(detail, R.id.tv_sponsor_detail_colorname))
        assertEquals("Energy management services.", text(detail, R.id.tv_sponsor_detail_description))
        // PorterDuffColorFilter equality compares colour and mode, so this checks that the screen
        // tints the image with Gold's colour in SRC_ATOP mode.
        assertEquals(PorterDuffColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_ATOP),
            detail.findViewById<ImageView>(R.id.img_sponsor_detail_color).drawable.colorFilter)
        assertNotNull(detail.findViewById<ImageView>(R.id.img_sponsor_detail_icon).drawable)

        // The web link is the first social media row.
        val web = AppRun.row(detail.findViewById(R.id.rv_sponsor_detail_socialmedia), 0)
        assertEquals("Follow us on Web", web.findViewById<TextView>(R.id.tv_medianame).text.toString())
        web.performClick()
        // A short tap opens the site itself with an ACTION_VIEW intent.
        val open = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://contoso.example", open.dataString)
        web.performLongClick()
        // A long tap starts an intent that carries the real ACTION_SEND intent in EXTRA_INTENT, so
        // the share is unwrapped from it before checking.
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://contoso.example", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun tierHeadingTapOpensSponsorDetailWithoutAColour() {
        val (sponsors, gold) = goldTier()
        // Tapping the tier heading itself, not one of its companies, also starts the detail
        // screen.
        gold.performClick()

        // the tier (a SponsorType) is read as a SponsorsModel, whose fields it lacks
        val detail: SponsorDetail = AppRun.next(sponsors)
        // With no colour field read, no tint is set, the description is hidden, and the toolbar
        // still gets its fixed title.
        assertNull(detail.findViewById<ImageView>(R.id.img_sponsor_detail_color).drawable.colorFilter)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_sponsor_detail_description).visibility)
        assertEquals("Sponsor Detail", text(detail, R.id.tv_secondary_toolbarname))
    }
}
