/*
 * Starts MyCalender straight from its intent after saving a theme in preferences, then checks the
 * toolbar title, that the toolbar takes the theme's colour, and that the back button starts
 * MainActivity.
 */
package com.honeywell.honevents

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.honeywell.honevents.Activities.MainActivity
import com.honeywell.honevents.Activities.MyCalender
import com.honeywell.honevents.Models.ThemeModel
import com.honeywell.honevents.Utils.PreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MyCalender, which nothing in the app opens, started by its intent. */
@RunWith(RobolectricTestRunner::class)
class MyCalenderTest {

    @Test
    fun opensByItsIntentAndItsBackLeadsHome() {
        val app = RuntimeEnvironment.getApplication()
        // the theme MainActivity saves
        PreferencesUtil(app).saveThemePreference(Gson().toJson(ThemeModel("#4A90E2", "Blue", 1)))

        val intent = Intent(app, MyCalender::class.java)
        val calendar = Robolectric.buildActivity(MyCalender::class.java, intent).setup().get()

        assertEquals("My Calendar", calendar.findViewById<TextView>(R.id.tv_secondary_toolbarname).text.toString())
        // The toolbar background must be a plain ColorDrawable or the cast fails; its colour must
        // equal the parsed theme hex.
        val toolbar = calendar.findViewById<View>(R.id.toolbar_color).background as ColorDrawable
        assertEquals(Color.parseColor("#4A90E2"), toolbar.color)
        calendar.findViewById<View>(R.id.btn_secondary_toolbar_back).performClick()
        // Back starts MainActivity, so the test reads the started intent rather than checking that
        // the screen finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(calendar).nextStartedActivity.component!!.className)
    }
}
