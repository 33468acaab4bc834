/*
 * Starts PDFViewer and PdfWebview with a document address in their intent extras and checks that
 * each WebView loads that address, URL-encoded, after the online document viewer prefix.
 */
package com.honeywell.honevents

import android.content.Intent
import android.webkit.WebView
import com.honeywell.honevents.Activities.PDFViewer
import com.honeywell.honevents.Activities.PdfWebview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.net.URLEncoder

/** PDFViewer and PdfWebview, which nothing in the app opens: each shows the document its intent names. */
@RunWith(RobolectricTestRunner::class)
class PdfViewerTest {

    /**
     * The document sits on the shared StandInServer, so its address follows that server's base.
     */
    private val document = StandInServer.shared() + "/files/library/controller-guide.pdf"
    /**
     * The prefix is joined with the encoded document address, not the raw one.
     */
    private val viewer = "https://docs.google.com/gview?embedded=true&url="

    @Test
    fun pdfViewerShowsTheDocumentOfItsIntentInTheViewer() {
        val screen = Robolectric.buildActivity(PDFViewer::class.java, Intent().putExtra("pdflink", document)).setup().get()
        val page = screen.findViewById<WebView>(R.id.wv_pdfview)
        // URLEncoder with UTF-8 escapes the address's colon and slashes so the whole address fits
        // as one query value.
        assertEquals(viewer + URLEncoder.encode(document, "UTF-8"), shadowOf(page).lastLoadedUrl)
        assertEquals(true, page.settings.javaScriptEnabled)
    }

    @Test
    fun pdfWebviewShowsTheDocumentOfItsIntentInTheViewer() {
        // PdfWebview reads urldata where PDFViewer reads pdflink, and only PDFViewer's JavaScript
        // setting is checked.
        val screen = Robolectric.buildActivity(PdfWebview::class.java, Intent().putExtra("urldata", document)).setup().get()
        val page = screen.findViewById<WebView>(R.id.webview_test)
        assertEquals(viewer + URLEncoder.encode(document, "UTF-8"), shadowOf(page).lastLoadedUrl)
    }
}
