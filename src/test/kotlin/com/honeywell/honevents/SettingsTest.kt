/*
 * Robolectric tests of the Settings screen: one reaches it from the side menu, the other starts it
 * directly before any theme is saved. Both compare the toolbar colour with the theme
 * PreferencesUtil has stored, so choosing a theme must both save it and repaint the screen at
 * once; the first test also follows an event link out of the screen.
 */
package com.honeywell.honevents

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.HambergerActivity
import com.honeywell.honevents.Activities.Settings
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.support.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings, opened from the side menu: the version, the theme choice and the event links. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun showsTheVersionSavesTheChosenThemeAndOpensEventLinks() {
        val main = AppRun.home()
        // The toolbar's back button on the home screen opens the side menu.
        main.findViewById<View>(R.id.btn_toolbar_back).performClick()
        val menu: HambergerActivity = AppRun.next(main)
        // The menu item at adapter position 1 opens Settings.
        menu.findViewById<RecyclerView>(R.id.rv_hamitems).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val settings: Settings = AppRun.next(menu)

        assertEquals("2.0.22", settings.findViewById<TextView>(R.id.versionnum).text.toString())

        val themes = settings.findViewById<RecyclerView>(R.id.rv_themese)
        // Purple is the third theme, at adapter position 2.
        val purple = themes.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Purple", purple.findViewById<TextView>(R.id.tv_theme_name).text.toString())
        purple.performClick()
        // Clicking a theme saves it at once, with no separate save step.
        assertEquals("Purple", PreferencesUtil(settings).getThemeFromPreference()!!.name)
        val toolbar = settings.findViewById<View>(R.id.toolbar_color).background as ColorDrawable
        // The toolbar is repainted on the spot in the new theme's colour.
        assertEquals(Color.parseColor("#7D4A8A"), toolbar.color)

        val links = settings.findViewById<RecyclerView>(R.id.rv_link)
        // The links list shows because the event has links.
        assertEquals(View.VISIBLE, links.visibility)
        val link = links.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Samplecorp Technology Summit 2026", link.findViewById<TextView>(R.id.tv_headerlink).text.toString())
        assertEquals("Summit agenda", link.findViewById<TextView>(R.id.tv_link_name).text.toString())
        // Clicking a link hands its address to an ACTION_VIEW intent.
        link.performClick()
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://summit.example/agenda"), opened.data)
    }

    @Test
    fun openedBeforeAnyThemeIsSavedShowsAndSavesTheGreyDefault() {
        val app = RuntimeEnvironment.getApplication()
        // Started straight from an intent, with no theme stored yet.
        val settings = Robolectric.buildActivity(Settings::class.java, Intent(app, Settings::class.java)).setup().get()

        val toolbar = settings.findViewById<View>(R.id.toolbar_color).background as ColorDrawable
        assertEquals(Color.parseColor("#404040"), toolbar.color)
        // Grey is not only shown but also written to the preferences when the screen opens.
        assertEquals("Grey", PreferencesUtil(settings).getThemeFromPreference()!!.name)
        val grey = settings.findViewById<RecyclerView>(R.id.rv_themese).findViewHolderForAdapterPosition(0)!!.itemView
        // Grey, at position 0, is the theme shown as selected.
        assertTrue(grey.findViewById<CheckBox>(R.id.radio_theme_select).isChecked)
    }
}
