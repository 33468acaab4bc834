/*
 * Each test fills the email and password fields, taps sign-in, and then checks one of two
 * outcomes. On success it checks the user and login type saved in PreferencesUtil and the
 * MainActivity that follows. On failure it checks the alert's text and that no screen was started.
 * AppRun.start runs before every test. signIn and alertText are the shared steps, and alertText
 * reads the message from the latest AlertDialog.
 */
package com.honeywell.honevents

import android.app.AlertDialog
import android.widget.Button
import android.widget.TextView
import com.honeywell.honevents.Activities.CustomerLogin
import com.honeywell.honevents.Activities.MainActivity
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.support.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The customer sign-in form, started by its intent: email and password against the server's user lookup. */
@RunWith(RobolectricTestRunner::class)
class CustomerLoginTest {

    @Before
    fun start() = AppRun.start()

    private fun signIn(email: String, password: String): CustomerLogin {
        val login = Robolectric.buildActivity(CustomerLogin::class.java).setup().get()
        login.findViewById<TextView>(R.id.tv_emailid).text = email
        login.findViewById<TextView>(R.id.tv_password).text = password
        login.findViewById<Button>(R.id.btn_signin).performClick()
        return login
    }

    private fun alertText(): String? {
        var dialog: AlertDialog? = null
        // The dialog is captured inside the condition so the same instance is read below; its
        // message sits in a tv_alertmsg view inside the dialog rather than in the dialog's own
        // message.
        AppRun.waitFor("an alert") { ShadowAlertDialog.getLatestAlertDialog()?.also { dialog = it } != null }
        return dialog!!.findViewById<TextView>(R.id.tv_alertmsg).text.toString()
    }

    @Test
    fun emailAndPasswordGiveTheUserAndHome() {
        val login = signIn(AppRun.LIAM, AppRun.LIAM_PASSWORD)

        val main: MainActivity = AppRun.next(login)
        val prefs = PreferencesUtil(main)
        // The saved user's eid must be the one the server holds for this email, which shows the
        // lookup's reply is stored.
        assertEquals("C2001", prefs.getUserInfoFromPreference()!!.user!!.eid)
        assertEquals("customer", prefs.getlogintype().logintype)
        assertEquals(AppRun.LIAM, prefs.getlogintype().email)
    }

    @Test
    fun unknownUserIsRefused() {
        val login = signIn("nobody@customer.example", "secret")

        assertEquals("Authentication Failed. Please contact event management team.", alertText())
        // A null next activity shows that the refusal keeps the user on the sign-in form.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun emptyFieldAsksForValidCredentials() {
        // An empty password alone brings up this prompt, even with a known email.
        val login = signIn(AppRun.LIAM, "")

        assertEquals("Please enter the valid credentials", alertText())
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
