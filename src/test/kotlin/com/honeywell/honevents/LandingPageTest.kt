/*
 * Drives the landing screen under Robolectric and checks what its employee button does with and
 * without a network. Each test brings LandingPage up through setup(), clicks the button, then
 * reads the next started activity or the latest toast from Robolectric's shadows.
 */
package com.honeywell.honevents

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.honeywell.honevents.Activities.LandingPage
import com.honeywell.honevents.Activities.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The landing page: its employee button opens Login, or says so when there is no network. */
@RunWith(RobolectricTestRunner::class)
class LandingPageTest {

    @Test
    fun employeeButtonOpensLogin() {
        val landing = Robolectric.buildActivity(LandingPage::class.java).setup().get()
        // The customer button is gone from the start, so only the employee path is exercised here.
        assertEquals(View.GONE, landing.findViewById<View>(R.id.btn_customer_login).visibility)

        landing.findViewById<View>(R.id.btn_employee_login).performClick()

        assertEquals(Login::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutNetworkTheButtonShowsAToastInstead() {
        val landing = Robolectric.buildActivity(LandingPage::class.java).setup().get()
        val connectivity = landing.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the click must not start Login but show a toast instead.
        shadowOf(connectivity).setActiveNetworkInfo(null)

        landing.findViewById<View>(R.id.btn_employee_login).performClick()

        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(landing).nextStartedActivity)
    }
}
