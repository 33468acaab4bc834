/*
 * Tests the event library reached from the Documents tile: MediaFilter lists categories with file
 * and link counts, LibraryActivity shows one category in a section per media kind, Viewall lists
 * one kind, and taps open MediaPlayer, Imageviewer or an outside app. The helpers library and
 * category reach these screens through Rows.module and AppRun.next; library first edits the
 * summit's library JSON so a test can shape the data. Lists fill in the background, so each helper
 * waits for the RecyclerView's adapter before reading rows. pinch sends real two-finger touch
 * events to drive the image viewer's zoom.
 */
package com.honeywell.honevents

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.honeywell.honevents.Activities.Imageviewer
import com.honeywell.honevents.Activities.LibraryActivity
import com.honeywell.honevents.Activities.MediaFilter
import com.honeywell.honevents.Activities.MediaPlayer
import com.honeywell.honevents.Activities.Viewall
import com.honeywell.honevents.Models.ThemeModel
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.Rows.text
import com.honeywell.honevents.support.Rows.texts
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The event's library from the DOCUMENTS tile: categories, a category's sections, view all, and opening its media. */
@RunWith(RobolectricTestRunner::class)
class MediaLibraryTest {

    /**
     * Its string form is the base that the expected media addresses start with.
     */
    private val server = StandInServer.shared()

    @Test
    fun libraryGroupsTheMediaByCategoryAndSearchesByCategoryName() {
        val library: MediaFilter = Rows.module("Documents")
        val list = library.findViewById<RecyclerView>(R.id.rv_cat_media)
        AppRun.waitFor("the categories") { list.adapter != null }
        assertEquals(listOf("Venue", "Product Guides", "Keynote", "Interviews"), texts(list, R.id.tv_media_cat_name))
        // Every row shows a file count; the link count shows only where a category has links, as
        // the GONE row below shows.
        assertEquals(listOf("Files : 2 ", "Files : 3 ", "Files : 2 ", "Files : 1 "), texts(list, R.id.tv_other_media_count))
        assertEquals("Links : 1 ", text(Rows.at(list, 0), R.id.tv_media_url_count))
        assertEquals(View.GONE, Rows.at(list, 2).findViewById<View>(R.id.tv_media_url_count).visibility)
        // the category that holds only audio, with its colour bar
        assertEquals(0xFF8E24AA.toInt(), (Rows.at(list, 3).findViewById<View>(R.id.vw_media_category_color).background as ColorDrawable).color)

        // Setting the text filters by category name and ignores case, since "guide" finds "Product
        // Guides"; the clear button brings all four back.
        library.findViewById<TextView>(R.id.tv_media_category_serach).text = "guide"
        assertEquals(listOf("Product Guides"), texts(library.findViewById(R.id.rv_cat_media), R.id.tv_media_cat_name))
        library.findViewById<View>(R.id.btn_clear_media_cat).performClick()
        assertEquals(4, texts(library.findViewById(R.id.rv_cat_media), R.id.tv_media_cat_name).size)
    }

    @Test
    fun scrolledRowsShowTheCountsOfTheirOwnCategory() {
        // twenty more categories: the odd ones hold one document and no link, the even ones one link and no file
        val library = library { media ->
            for (n in 1..20) media.getAsJsonArray(if (n % 2 == 1) "pdf" else "url").add(JsonParser.parseString(
                """{"id":"extra-$n","fileName":"Extra $n","data_Path":"https://summit.example/$n","category":{"name":"Extra $n","colorCode":"#757575"}}"""))
        }
        val list = library.findViewById<RecyclerView>(R.id.rv_cat_media)
        val both = listOf(View.VISIBLE, View.VISIBLE)
        val linkOnly = listOf(View.VISIBLE, View.GONE)
        val filesOnly = listOf(View.GONE, View.VISIBLE)
        // Expected rows: the first two categories hold both, then ten odd extras with a file only,
        // ten even extras with a link only, then the last two with files only, 24 rows in all;
        // each row must set both views on every bind, or a reused row keeps another category's
        // visibility.
        assertEquals(listOf(both, both) + List(10) { filesOnly } + List(10) { linkOnly } + listOf(filesOnly, filesOnly),
            (0 until list.adapter!!.itemCount).map { index ->
                Rows.at(list, index).let { row -> listOf(R.id.tv_media_url_count, R.id.tv_other_media_count).map { row.findViewById<View>(it).visibility } }
            })
    }

    @Test
    fun aMediaItemWithoutACategoryKeepsTheSearchWorking() {
        // The first image loses its category; it shows as a row with an empty name, listed first.
        val library = library { media -> media.getAsJsonArray("images")[0].asJsonObject.remove("category") }
        // With that item first, Product Guides now comes before Venue.
        val all = listOf("", "Product Guides", "Venue", "Keynote", "Interviews")
        assertEquals(all, texts(library.findViewById(R.id.rv_cat_media), R.id.tv_media_cat_name))
        library.findViewById<TextView>(R.id.tv_media_category_serach).text = "guide"
        assertEquals(listOf("Product Guides"), texts(library.findViewById(R.id.rv_cat_media), R.id.tv_media_cat_name))
        library.findViewById<View>(R.id.btn_clear_media_cat).performClick()
        assertEquals(all, texts(library.findViewById(R.id.rv_cat_media), R.id.tv_media_cat_name))
    }

    @Test
    fun aCategoryShowsASectionForEachKindOfMediaItHolds() {
        val category = category("Product Guides")
        assertEquals("Product Guides", category.findViewById<TextView>(R.id.tv_secondary_toolbarname).text.toString())
        val sections = category.findViewById<RecyclerView>(R.id.rv_media_main)
        // One section per kind the category holds, in this order.
        assertEquals(listOf("Video", "Image", "Document", "Link"), texts(sections, R.id.tv_header_media))
        assertEquals("Installing the controller.mp4", text(first(sections, 0), R.id.tv_videoname))
    }

    @Test
    fun aCategoryWithoutMediaSaysSoAndClosesOnOk() {
        // LibraryActivity is built directly from an intent here, so a theme is saved first, and
        // every kind in the media JSON is empty.
        PreferencesUtil(RuntimeEnvironment.getApplication()).saveThemePreference(Gson().toJson(ThemeModel("#4A90E2", "Blue", 1)))
        val empty = """{"images":[],"video":[],"audio":[],"pdf":[],"url":[]}"""
        val category = Robolectric.buildActivity(LibraryActivity::class.java,
            Intent().putExtra("mediacatheader", "Empty").putExtra("mediatypedata", empty)).setup().get()
        assertEquals("No documents found, please contact management team", AppRun.alertMessage())
        AppRun.pressOk()
        // OK on the alert finishes the screen.
        assertTrue(category.isFinishing)
    }

    @Test
    fun viewAllListsEveryItemOfTheKindAndSearchesByFileName() {
        val category = category("Venue")
        // Section 1 of Venue holds documents; its view-all button opens Viewall titled with that
        // kind.
        Rows.at(category.findViewById(R.id.rv_media_main), 1).findViewById<View>(R.id.btn_media_viewall).performClick()
        val all: Viewall = AppRun.next(category)
        assertEquals("Document", all.findViewById<TextView>(R.id.tv_secondary_toolbarname).text.toString())
        assertEquals(listOf("Venue floor plan.pdf"), texts(all.findViewById(R.id.rv_viewallviedos), R.id.tv_pdfname))

        // "guide" matches no Venue file name, so the search here is by file name, not category.
        all.findViewById<TextView>(R.id.tv_viewall_video_search).text = "guide"
        assertEquals(emptyList<String>(), texts(all.findViewById(R.id.rv_viewallviedos), R.id.tv_pdfname))
        all.findViewById<View>(R.id.img_clear_viewallviedeos).performClick()
        assertEquals(listOf("Venue floor plan.pdf"), texts(all.findViewById(R.id.rv_viewallviedos), R.id.tv_pdfname))
    }

    @Test
    fun videoPlaysInLandscapeAndAudioInPortraitFromTheirAddress() {
        val category = category("Keynote")
        val sections = category.findViewById<RecyclerView>(R.id.rv_media_main)
        first(sections, 0).performClick()
        val videoPlayer: MediaPlayer = AppRun.next(category)
        // The video's address is its path joined to the server base.
        assertEquals("$server/files/library/welcome.mp4", shadowOf(videoPlayer.findViewById<VideoView>(R.id.videoView)).videoURIString)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, videoPlayer.requestedOrientation)

        // Section 1 of Keynote holds audio, played by the same MediaPlayer in portrait with a
        // placeholder shown.
        first(sections, 1).performClick()
        val audioPlayer: MediaPlayer = AppRun.next(category)
        assertEquals("$server/files/library/podcast.mp3", shadowOf(audioPlayer.findViewById<VideoView>(R.id.videoView)).videoURIString)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, audioPlayer.requestedOrientation)
        assertEquals(View.VISIBLE, audioPlayer.findViewById<View>(R.id.img_placeholder).visibility)
    }

    @Test
    fun imageLoadsAndPinchZoomStaysWithinItsBounds() {
        val category = category("Venue")
        first(category.findViewById(R.id.rv_media_main), 0).performClick()
        val viewer: Imageviewer = AppRun.next(category)
        val image = viewer.findViewById<ImageView>(R.id.imageurlview)
        // the placeholder shows until the picture comes, which may be while the screen is set up
        AppRun.waitFor("the image", 30000) { shadowOf(image.drawable).createdFromResId != R.mipmap.default_media_image }
        // the served picture is square, fitted to the view's width
        val picture = (image.drawable as BitmapDrawable).bitmap
        // A square picture fitted to the width is width by width.
        assertEquals(listOf(image.width, image.width), listOf(picture.width, picture.height))

        // Each outward pinch widens the span tenfold, 300 to 3000; two would give 100, but the
        // scale stops at 10. Three inward ones go 10, 1, 0.1, then stop at 0.1.
        repeat(2) { pinch(viewer, 300f, 3000f) }
        assertEquals(10f, image.scaleX, 0f)
        assertEquals(10f, image.scaleY, 0f)
        repeat(3) { pinch(viewer, 3000f, 300f) }
        assertEquals(0.1f, image.scaleX, 0f)
    }

    @Test
    fun documentsAndLinksOpenTheirAddressInAnotherApp() {
        val category = category("Venue")
        val sections = category.findViewById<RecyclerView>(R.id.rv_media_main)
        first(sections, 1).performClick()
        val opened = shadowOf(category).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // A document's address is joined to the server base, while the link below opens as stored.
        assertEquals("$server/files/library/floor-plan.pdf", opened.dataString)

        first(sections, 2).performClick()
        val browsed = shadowOf(category).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browsed.action)
        assertEquals("https://summit.example", browsed.dataString)
    }

    /** The library with its categories shown, served from the summit's library with [change] made to it. */
    private fun library(change: (JsonObject) -> Unit): MediaFilter {
        // AppRun.summit applies the change to the summit data, which AppRun.home then serves for
        // the sign-in.
        val data = AppRun.summit { change(it.getAsJsonObject("library")) }
        val library: MediaFilter = Rows.module("Documents", AppRun.event(AppRun.home(data = data)))
        val list = library.findViewById<RecyclerView>(R.id.rv_cat_media)
        AppRun.waitFor("the categories") { list.adapter != null }
        return library
    }

    /** One category of the library, opened by a tap on its row. */
    private fun category(name: String): LibraryActivity {
        val library: MediaFilter = Rows.module("Documents")
        val list = library.findViewById<RecyclerView>(R.id.rv_cat_media)
        AppRun.waitFor("the categories") { list.adapter != null }
        // Finds the row by the index of its name in the list's texts.
        Rows.at(list, texts(list, R.id.tv_media_cat_name).indexOf(name)).performClick()
        return AppRun.next(library)
    }

    /** The first item of the category's section at [position]. */
    private fun first(sections: RecyclerView, position: Int): View = Rows.at(Rows.at(sections, position).findViewById(R.id.rv_each_media), 0)

    /** Two fingers down [from] pixels apart, moved to [to] pixels apart and lifted, as the screen delivers them. */
    private fun pinch(activity: Activity, from: Float, to: Float) {
        // All events of one gesture share this down time.
        val down = SystemClock.uptimeMillis()
        fun event(action: Int, span: Float, time: Long, pointers: Int = 2): MotionEvent {
            val properties = Array(pointers) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            // Pointers sit either side of x 160: (it * 2 - 1) is -1 or 1, so span 300 puts them at
            // 10 and 310; with one pointer only the first is placed.
            val coords = Array(pointers) { MotionEvent.PointerCoords().apply { x = 160f + (it * 2 - 1) * span / 2; y = 240f; pressure = 1f; size = 1f } }
            return MotionEvent.obtain(down, time, action, pointers, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        }
        // Pointer index 1 shifted into the action's index bits marks the second finger.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        // The first finger goes down alone, then the second joins, as a screen delivers them.
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from, down, 1))
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or second, from, down))
        // Ten moves 16 ms apart with the span growing evenly; for 300 to 3000, step 5 gives 1650.
        for (step in 1..10) activity.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, down + step * 16L))
        // The second finger lifts after the last move at 160 ms, then the first.
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or second, to, down + 176))
        activity.dispatchTouchEvent(event(MotionEvent.ACTION_UP, to, down + 180, 1))
    }
}
