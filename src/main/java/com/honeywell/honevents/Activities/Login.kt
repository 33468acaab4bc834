/*
 * Signs a user in through a single sign-on web page and moves on to the main screen once a user
 * record is stored. On start, a stored access and refresh token pair sends control to a background
 * refresh request; without one, the WebView shows the sign-in page, and its redirect carrying an
 * authorization code starts a background code-for-token exchange followed by a user lookup. Both
 * background tasks write token or user JSON into PreferencesUtil and report back on the main
 * thread. From there, loadRespectivePage or loadBusinessPage opens MainActivity and finishes this
 * activity, and every failure branch shown falls back to loadLoginPage.
 */
package com.honeywell.honevents.Activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.Constants
import com.honeywell.honevents.Utils.InternetConnection
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.Services
import com.honeywell.honevents.Utils.UtilKotlin

import java.sql.DriverManager
import java.util.Base64

import org.apache.http.NameValuePair
import org.apache.http.client.entity.UrlEncodedFormEntity
import org.apache.http.client.methods.HttpPost
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.message.BasicNameValuePair
import org.apache.http.util.EntityUtils
import org.json.JSONException
import org.json.JSONObject

class Login : AppCompatActivity() {
    /**
     * Holds the application context, which the toasts use in place of the activity.
     */
    var context: Context? = null
    var preferencesUtil: PreferencesUtil? = null
    var services: Services? = null
    var loginLayout: LinearLayout? = null
    var spinnerLayout: RelativeLayout? = null
    var backbutton: ImageView? = null
    var ssoLoginWebView: WebView? = null
    var versiontet: String? = null
    var inAnimation: AlphaAnimation? = null
    var outAnimation: AlphaAnimation? = null
    /**
     * Views are looked up before checkExistingAccessToken runs, because it and every page loader
     * dereference them with !!. The back button stays hidden until the sign-in page is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        context = applicationContext
        preferencesUtil = PreferencesUtil(applicationContext)
        services = Services(applicationContext, preferencesUtil!!)
        loginLayout = findViewById(R.id.loginLayoutId)
        spinnerLayout = findViewById(R.id.loadingPanelLayoutId)
        ssoLoginWebView = findViewById(R.id.login_view)
        backbutton = findViewById(R.id.btn_stback)
        backbutton!!.visibility = View.GONE
        backbutton!!.setOnClickListener { finish() }
        checkExistingAccessToken()
    }

    /**
     * Both tokens must be non-null and non-blank after trimming; an access token of "  " or a
     * missing refresh token goes straight to the sign-in page.
     */
    private fun checkExistingAccessToken() {
        val tokenInfo = preferencesUtil?.getTokenInfoFormPreference()
        if (tokenInfo != null && tokenInfo.access_token != null &&
                tokenInfo.access_token!!.trim().isNotEmpty() && tokenInfo.refresh_token != null &&
                tokenInfo.refresh_token!!.trim().isNotEmpty()
        ) {
            // The WebView is hidden and the spinner shown because no sign-in page is needed while
            // the stored tokens are checked.
            ssoLoginWebView!!.visibility = View.GONE
            UtilKotlin.animateIn(spinnerLayout!!)

            // The stored access token is saved on its own before any network call, so the offline
            // branch below also has it in place.
            preferencesUtil?.saveaccesstoken(tokenInfo.access_token)
            // Offline, the stored user info alone decides the next page and the token is not
            // checked against the server.
            if (InternetConnection.isAccessible(this)) {
                AsyncValidateByTokenRefreshingRunner().execute(tokenInfo.refresh_token)
            } else {
                loadRespectivePage()
            }
            return
        }
        loadLoginPage()
    }

    /**
     * Opens MainActivity with no extras and finishes, so Back from there does not return here.
     */
    private fun loadBusinessPage() {
        UtilKotlin.animateOut(spinnerLayout!!)

        Log.d("userInfo","loadBusinessPage : ")
        val intent = Intent(this@Login, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Same as loadBusinessPage but passes the business name under the extra key "selBusinessVal".
     */
    private fun loadEventPage(businessName: String) {
        UtilKotlin.animateOut(spinnerLayout!!)
        val intent = Intent(this@Login, MainActivity::class.java)
        intent.putExtra("selBusinessVal", businessName)
        startActivity(intent)
        finish()
    }

    /**
     * Shows the sign-in page fresh: web history, cache, saved form data and all cookies are
     * cleared so no earlier session carries into this sign-in.
     */
    fun loadLoginPage() {
        backbutton!!.visibility = View.VISIBLE
        spinnerLayout!!.visibility = View.VISIBLE
        ssoLoginWebView!!.visibility = View.VISIBLE
        ssoLoginWebView!!.clearHistory()
        ssoLoginWebView!!.clearCache(true)
        ssoLoginWebView!!.settings.saveFormData = false
        ssoLoginWebView!!.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        // Offline, only a toast is shown and the WebView stays visible with the spinner on;
        // nothing is loaded.
        if (InternetConnection.isAccessible(this)) {
            ssoLoginWebView!!.loadUrl(Constants.SSO_LOGIN_URL)
            ssoLoginWebView!!.settings.javaScriptEnabled = true
            ssoLoginWebView!!.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Only these sign-in, password and terms pages get the fade-out animation; the
                    // spinner is hidden after every finished page either way.
                    if (url.contains(";jsessionid=") || url.contains("/cwaRendered/login3.jsp?") ||
                            url.contains("ForgotPassword.jsp?") || url.contains("terms-and-conditions")
                    ) {
                        UtilKotlin.animateOut(spinnerLayout!!)
                    }
                    spinnerLayout!!.visibility = View.GONE
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    spinnerLayout!!.visibility = View.VISIBLE
                }

                override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
                ) {
                    // A load error replaces the page with a blank one and shows a toast, so the
                    // user sees no broken page.
                    view.loadUrl("about:blank")
                    Toast.makeText(context, "Error received", Toast.LENGTH_SHORT).show()
                    Log.e("Error Sek -->", "Error ->$errorCode:Description -> $description")
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // The SSO redirect carries the authorization code after the first '='
                    if (url.contains("html?code=")) {
                        // Everything after the first '=' is taken, so "...html?code=abc" gives
                        // "abc" and "...html?code=abc&x=1" gives "abc&x=1".
                        val code = url.substring(url.indexOf("=") + 1)
                        spinnerLayout!!.visibility = View.VISIBLE
                        ssoLoginWebView!!.visibility = View.GONE
                        UtilKotlin.animateIn(spinnerLayout!!)
                        view.loadUrl("about:blank")

                        // Returning true tells the WebView not to load the redirect itself; the
                        // code goes to the background exchange instead.
                        AsyncGetAccessToken().execute(code)
                        return true
                    }
                    // Any other URL is loaded into the same WebView, keeping navigation inside the
                    // app.
                    view.loadUrl(url)
                    return false
                }
            }
        } else {
            Toast.makeText(context, "No Internet Connection Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Chooses the next screen from stored user info: a non-empty user.eid opens MainActivity,
     * while missing info or an eid of "" shows the sign-in page again.
     */
    fun loadRespectivePage() {

        Log.d("TAG", "message123")
        DriverManager.println("other message")
        val userInfo = preferencesUtil?.getUserInfoFromPreference()
        Log.d("userInfo", "userInfo11 : " + Gson().toJson(userInfo))
        if (userInfo != null) {
            Log.d("userInfo", "userInfo.getUserId() : " + userInfo.user?.eid)
            if (userInfo.user?.eid != null && userInfo.user.eid.length > 0) {
                loadBusinessPage()
            } else {
                Log.e("Error", "User id information is empty.")
                loadLoginPage()
            }
        } else {
            Log.d("userInfo", "userInfo : " + Gson().toJson(userInfo))
            loadLoginPage()
        }
    }

    /**
     * Opens LandingPage and finishes this activity.
     */
    fun loadlandingpage() {
        val intent = Intent(this@Login, LandingPage::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Back inside the WebView steps back once and then calls loadLoginPage, which clears history
     * and loads the sign-in URL again; with no history the activity closes. Other keys go to the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (ssoLoginWebView!!.canGoBack()) {
                        ssoLoginWebView!!.goBack()
                        loadLoginPage()
                    } else {
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The status flag is ignored; every call routes through loadRespectivePage.
     */
    fun onSuccessResponse(status: Boolean) {
        loadRespectivePage()
    }

    /**
     * Trades the stored refresh token, passed as the first parameter, for a new token pair on a
     * background thread.
     */
    inner class AsyncValidateByTokenRefreshingRunner :
        AsyncTask<String?, Void, String?>() {
        override fun doInBackground(vararg params: String?): String? {
            val httpClient = DefaultHttpClient()
            val httpPost = HttpPost(Constants.SSO_TOKEN_URL)
            val authHeader: String
            // The client credentials string is Base64-encoded for a Basic Authorization header.
            val encodedKeyAccess: ByteArray? = org.apache.commons.codec.binary.Base64.encodeBase64(
                "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".toByteArray()
            )
            authHeader = String(encodedKeyAccess!!)

            httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded")
            httpPost.addHeader("Authorization", "Basic $authHeader")
            try {
                val tokenParam: MutableList<NameValuePair> = java.util.ArrayList()
                tokenParam.add(BasicNameValuePair("grant_type", "refresh_token"))
                tokenParam.add(BasicNameValuePair("refresh_token", params[0]))
                tokenParam.add(BasicNameValuePair("scope", "openid profile email"))
                httpPost.entity = UrlEncodedFormEntity(tokenParam)
                val httpResponse = httpClient.execute(httpPost)
                // The raw response body is returned; any exception yields an empty string, which
                // onPostExecute treats as failure.
                return EntityUtils.toString(httpResponse.entity)
            } catch (e: Exception) {
                Log.e("Error", "Exception ->$e")
            }
            return ""
        }

        /**
         * Runs on the main thread. A blank result, a body that is not JSON, or JSON lacking either
         * access_token or refresh_token all lead to the sign-in page; otherwise the whole body is
         * saved as token info and routing continues.
         */
        override fun onPostExecute(result: String?) {
            try {
                if (result != null && result.trim { it <= ' ' }.isNotEmpty()) {
                    Log.d("Refresh", "Refresh JSON received")
                    val jsonResult = JSONObject(result)
                    if (jsonResult.has("access_token") && jsonResult.has("refresh_token")) {
                        preferencesUtil?.saveTokenInfoToPreference(result)
                    } else {
                        loadLoginPage()
                        return
                    }
                    loadRespectivePage()
                } else {
                    loadLoginPage()
                }
            } catch (e: JSONException) {
                loadLoginPage()
                Log.e("Error", "Exception ->$e")
            }
        }
    }

    /**
     * Runs two requests in sequence on a background thread: the code exchange, then the user
     * lookup, which is skipped when no access token came back. The result is the token from the
     * user lookup, or null.
     */
    inner class AsyncGetAccessToken : AsyncTask<String, Void, String?>() {
        override fun doInBackground(vararg params: String): String? {
            val accessToken = getAccessToken(*params)
            return if (accessToken != null && accessToken.isNotEmpty()) getLocalEID(accessToken) else null
        }

        /**
         * Needs API level 26 because it uses java.util.Base64.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun getAccessToken(vararg params: String): String? {
            val httpClient = DefaultHttpClient()
            var accessToken: String? = null
            // make POST request to the given URL
            val httpPost = HttpPost(Constants.SSO_TOKEN_URL)
            val encodedKeyAccess = Base64.getEncoder().encodeToString("YOUR_CLIENT_ID".toByteArray())
            httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");
            httpPost.addHeader("Authorization", "Basic $encodedKeyAccess")
            Log.d("qwe", "hello$httpPost")
            try {
                val tokenParam: MutableList<NameValuePair> = java.util.ArrayList()
                tokenParam.add(BasicNameValuePair("client_id", "YOUR_CLIENT_ID"))
                tokenParam.add(BasicNameValuePair("client_secret", "YOUR_CLIENT_SECRET"))
                tokenParam.add(BasicNameValuePair("grant_type", "authorization_code"))
                tokenParam.add(BasicNameValuePair("code", params[0]))
                tokenParam.add(
                    BasicNameValuePair(
                        "redirect_uri",
                        "https://portal.example/admin/files/MobileRedirectPage.html"
                    )
                )
                httpPost.entity = UrlEncodedFormEntity(tokenParam)

                Log.d("qwe", "hello$httpPost")
                val httpResponse = httpClient.execute(httpPost)
                val sTokenInfo = EntityUtils.toString(httpResponse.entity)
                // The raw body is saved as token info before it is parsed, so a body without an
                // access_token is stored as well.
                preferencesUtil?.saveTokenInfoToPreference(sTokenInfo)
                Log.d("Login Res", "Login Res received")

                val resObj = JSONObject(sTokenInfo)
                // resObj[...] is JSONObject.get, which throws when the key is missing; the catch
                // below then leaves accessToken null.
                preferencesUtil?.saveaccesstoken(resObj["access_token"].toString())
                accessToken = resObj["access_token"].toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
                Log.e("Error", "getAccessToken -> $ex")
            }
            return accessToken
        }

        /**
         * Runs on the main thread, so the toast and page changes are allowed here.
         */
        override fun onPostExecute(result: String?) {
            // A null result means the token exchange or EID lookup failed: the sign-in page is
            // shown again, with a message, for another try.
            if (result != null) {
                Log.d("SSS", "accessToken received")
                loadBusinessPage()
            } else {
                Toast.makeText(context, "Server Error or Internet Check Connectivity", Toast.LENGTH_SHORT).show()
                loadLoginPage()
            }
        }

        /**
         * Posts to the mobile login endpoint with the access token in the "cwatoken" header. The
         * server base comes from the system property "honevents.server" when set, else the
         * built-in default.
         */
        private fun getLocalEID(accessToken: String): String? {
            val httpClient = DefaultHttpClient()
            val httpPost = HttpPost((System.getProperty("honevents.server") ?: "https://portal.example") + "/api/mobile/v2/login")
            httpPost.setHeader("cwatoken", accessToken)
            var token: String? = null
            try {
                val response = httpClient.execute(httpPost)
                val res = EntityUtils.toString(response.entity)
                // Login type and user info are stored only after the body parses as JSON, and
                // before "token" is read; a parsable body without "token" is still saved but
                // returns null.
                val jsonObject = JSONObject(res)
                val logintype = Customerdetails()
                logintype.logintype = "employee"
                preferencesUtil?.savelogintype(logintype)
                preferencesUtil?.saveUserInfoToPreference(res)
                token = jsonObject["token"].toString()
            } catch (e: Exception) {
                Log.e("Error", "getLocalEID-> $e")
            }
            return token
        }
    }
}
