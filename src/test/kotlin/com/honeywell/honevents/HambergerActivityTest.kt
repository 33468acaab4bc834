/*
 * Checks the side menu reached from the home screen's toolbar button: its rows open the events
 * list and Settings, and signing out returns to the landing page and clears the stored user and
 * the cached events. The rows are read through a local helper that waits for each view holder.
 */
package com.honeywell.honevents

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.HambergerActivity
import com.honeywell.honevents.Activities.LandingPage
import com.honeywell.honevents.Activities.Login
import com.honeywell.honevents.Activities.Settings
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The side menu opened from the home screen: Events, Settings and Sign out. */
@RunWith(RobolectricTestRunner::class)
class HambergerActivityTest {

    @Test
    fun menuOpensEventsAndSettingsAndSignsOut() {
        val main = AppRun.home()
        // On the home screen, this toolbar button opens the menu rather than going back.
        main.findViewById<View>(R.id.btn_toolbar_back).performClick()
        val menu: HambergerActivity = AppRun.next(main)
        val rows = menu.findViewById<RecyclerView>(R.id.rv_hamitems)
        // Waits until the holder at the position is bound, then returns its row view.
        fun row(position: Int): View {
            AppRun.waitFor("the menu row") { rows.findViewHolderForAdapterPosition(position) != null }
            return rows.findViewHolderForAdapterPosition(position)!!.itemView
        }

        // The row titles end with a newline, so the check includes it.
        assertEquals("Events\n", row(0).findViewById<TextView>(R.id.tv_headername).text.toString())
        row(0).performClick()
        // The Events row starts Login.
        assertEquals(Login::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        assertEquals("Settings\n", row(1).findViewById<TextView>(R.id.tv_headername).text.toString())
        row(1).performClick()
        assertEquals(Settings::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)

        menu.findViewById<View>(R.id.tv_signout).performClick()

        assertEquals(LandingPage::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        assertTrue(menu.isFinishing)
        // Signing out leaves no stored user info and no cached events data.
        assertNull(PreferencesUtil(menu).getUserInfoFromPreference())
        assertNull(UtilKotlin.eventsdata)
    }
}
