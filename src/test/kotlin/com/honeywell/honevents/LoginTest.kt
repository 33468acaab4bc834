/*
 * Tests the employee sign-in in Login: the SSO page shown in its WebView, a good and a wrong
 * password, a refused code, and the refresh of stored tokens on a later start. AppRun.start()
 * prepares each run, Browser.signIn drives the page, and AppRun.waitFor polls until background
 * work shows its result in the shadows. Outcomes are read back through PreferencesUtil, so the
 * later tests depend on what a sign-in stored there.
 */
package com.honeywell.honevents

import android.view.View
import android.webkit.WebView
import com.honeywell.honevents.Activities.Login
import com.honeywell.honevents.Activities.MainActivity
import com.honeywell.honevents.Utils.Constants
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Browser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The employee sign-in: the SSO page in Login's WebView, and stored tokens refreshed on a later start. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * A getter, so each use builds a new PreferencesUtil over the current test application.
     */
    private val prefs get() = PreferencesUtil(org.robolectric.RuntimeEnvironment.getApplication())

    @Before
    fun start() = AppRun.start()

    private fun webView(login: Login) = login.findViewById<WebView>(R.id.login_view)

    /**
     * Shared first step: Login must open at the SSO address, and the good password must yield a
     * redirect that carries a code; the redirect itself is the assertion message if it does not.
     */
    private fun signIn(): Login {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        assertEquals(Constants.SSO_LOGIN_URL, shadowOf(webView(login)).lastLoadedUrl)
        val redirect = Browser.signIn(webView(login), "asha.rao", AppRun.ASHA_PASSWORD)!!
        assertTrue(redirect, redirect.contains("html?code="))
        return login
    }

    @Test
    fun employeeSignsInOnTheSsoPageAndReachesHome() {
        val login = signIn()

        var started: android.content.Intent? = null
        // MainActivity starts only after the token exchange, so the test polls; the also block
        // keeps the intent, because each read of nextStartedActivity takes it off the queue.
        AppRun.waitFor("MainActivity") { shadowOf(login).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        assertTrue(login.isFinishing)
        assertTrue(prefs.getTokenInfoFormPreference()!!.access_token!!.startsWith("access-"))
        assertEquals("E1001", prefs.getUserInfoFromPreference()!!.user!!.eid)
        assertEquals("employee", prefs.getlogintype().logintype)
    }

    @Test
    fun wrongPasswordGivesNoCodeAndLeavesTheSignInPageUp() {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()

        // Null means the page gave no redirect with a code.
        assertNull(Browser.signIn(webView(login), "asha.rao", "wrong"))

        assertEquals(View.VISIBLE, webView(login).visibility)
        assertEquals(Constants.SSO_LOGIN_URL, shadowOf(webView(login)).lastLoadedUrl)
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(prefs.getTokenInfoFormPreference())
    }

    @Test
    fun refusedCodeBringsTheSignInPageBackWithAMessage() {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()

        // the sign-in redirect carries a code that the token endpoint does not take (one it never gave)
        shadowOf(webView(login)).webViewClient.shouldOverrideUrlLoading(webView(login),
            "https://portal.example/admin/files/MobileRedirectPage.html?code=code-unknown")
        assertEquals(View.GONE, webView(login).visibility)

        // When the exchange fails, the page returns at the SSO address and a toast reports the
        // failure.
        AppRun.waitFor("the sign-in page") { webView(login).visibility == View.VISIBLE }
        assertEquals(Constants.SSO_LOGIN_URL, shadowOf(webView(login)).lastLoadedUrl)
        assertEquals("Server Error or Internet Check Connectivity", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun storedTokensAreRefreshedAndHomeOpensWithoutThePage() {
        val first = signIn()
        // Waiting here makes sure the tokens are stored before the second Login starts.
        AppRun.waitFor("the sign-in") { shadowOf(first).nextStartedActivity != null }
        val before = prefs.getTokenInfoFormPreference()!!

        val again = Robolectric.buildActivity(Login::class.java).setup().get()

        // With stored tokens the page stays hidden, since Login refreshes them instead.
        assertEquals(View.GONE, webView(again).visibility)
        var started: android.content.Intent? = null
        AppRun.waitFor("MainActivity") { shadowOf(again).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        // A changed refresh token shows a new pair was fetched and saved.
        assertNotEquals(before.refresh_token, prefs.getTokenInfoFormPreference()!!.refresh_token)
    }

    @Test
    fun refusedRefreshBringsTheSignInPageBack() {
        // A refresh token the endpoint will not accept, so the refresh on start fails.
        prefs.saveTokenInfoToPreference("{\"access_token\":\"access-old\",\"refresh_token\":\"refresh-unknown\"}")

        val login = Robolectric.buildActivity(Login::class.java).setup().get()

        AppRun.waitFor("the sign-in page") { webView(login).visibility == View.VISIBLE }
        assertEquals(Constants.SSO_LOGIN_URL, shadowOf(webView(login)).lastLoadedUrl)
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
