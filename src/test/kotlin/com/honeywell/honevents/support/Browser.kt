package com.honeywell.honevents.support

import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The browser's part of the SSO sign-in (the host's part: Robolectric's WebView fetches no pages):
 * fetches the page the WebView was given, posts its form with a user's name and password, and, where
 * the answer redirects, hands the redirect address to the WebView's client as a browser would.
 */
object Browser {

    /** Returns the redirect address the sign-in page answered, or null when it answered no redirect. */
    fun signIn(webView: WebView, user: String, password: String): String? {
        val page = URL(shadowOf(webView).lastLoadedUrl)
        val html = page.readText()
        val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(html)!!.groupValues[1]
        val fields = Regex("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").findAll(html)
            .map { it.groupValues[1] to unescape(it.groupValues[2]) }.toList() +
            listOf("username" to user, "password" to password)
        val post = URL(page, action).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        val form = fields.joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
        post.outputStream.use { it.write(form.toByteArray()) }
        val location = if (post.responseCode / 100 == 3) post.getHeaderField("Location") else null
        post.disconnect()
        location?.let { shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, it) }
        return location
    }

    private fun unescape(html: String) =
        html.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
}
