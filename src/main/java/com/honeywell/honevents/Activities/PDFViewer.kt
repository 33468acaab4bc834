/*
 * Displays a PDF by loading the Google Docs viewer in a WebView, taking the document address from
 * the pdflink extra.
 */
package com.honeywell.honevents.Activities

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.MediaController

import androidx.appcompat.app.AppCompatActivity

import com.honeywell.honevents.R

class PDFViewer : AppCompatActivity() {

    var pdfview: WebView? = null
    private var uri: Uri? = null
    private var mediacontroller: MediaController? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        pdfview = findViewById<WebView>(R.id.wv_pdfview)
        // Uri.encode percent-encodes the link so it stays a single query parameter of the viewer
        // URL.
        val viewerUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(intent.getStringExtra("pdflink"))
        pdfview?.settings?.javaScriptEnabled = true
        pdfview?.loadUrl(viewerUrl)

    }

}
