/*
 * Opens the document named by the urldata extra inside a WebView, through the embedded Google Docs
 * viewer.
 */
package com.honeywell.honevents.Activities

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.honeywell.honevents.R

class PdfWebview : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_webview)

        // Any?.toString turns a missing extra into the text null rather than throwing.
        val documentUrl = (intent.getStringExtra("urldata") as String?).toString()

        val webView = findViewById<WebView>(R.id.webview_test)
        webView.getSettings().setJavaScriptEnabled(true)
        val urlstring = "https://docs.google.com/viewer?url=" + documentUrl
        System.out.print(urlstring)

        // The address that is loaded uses gview, with the link percent-encoded by Uri.encode.
        val viewerUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(documentUrl)
        webView.loadUrl(viewerUrl)

    }

}
