/*
 * Drives the knowledge centre screens reached from the Demo Center module: the entry list with
 * each entry's category, stall and colour, the category filter, an entry's detail with its mail
 * and floor map buttons, its follow rows, and its documents list with search. The centre helper
 * opens the list and waits for it to load. The entry helper taps the second row, the Smart
 * Building Pod. Document addresses are compared against the string form of the shared
 * StandInServer.
 */
package com.honeywell.honevents

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Activities.KCDocumentViewAll
import com.honeywell.honevents.Activities.KnowledgeCenterList
import com.honeywell.honevents.Activities.KnowledgeTransferDetail
import com.honeywell.honevents.Models.ThemeModel
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.Rows.texts
import com.honeywell.honevents.support.ScheduleRun
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** The DEMO CENTER tile: the knowledge centre's entries, their filter, an entry's detail and its documents. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeCenterTest {

    /**
     * Its string form is the base address expected at the start of each file address.
     */
    private val server = StandInServer.shared()

    @Test
    fun entriesShowInOrderWithCategoryStallAndColour() {
        val centre = centre()
        assertEquals("Demo Center", centre.findViewById<TextView>(R.id.tv_secondary_toolbarname).text.toString())
        val list = centre.findViewById<RecyclerView>(R.id.rv_knowledge_center_list)
        assertEquals(listOf("Gas Detection Lab", "Smart Building Pod"), texts(list, R.id.tv_kc_name))
        assertEquals(listOf("Safety", "Buildings"), texts(list, R.id.tv_kc_subname))
        // Each entry keeps its own stall, so the stall order follows the entries, not the stall
        // numbers.
        assertEquals(listOf("Stall D-02", "Stall D-01"), texts(list, R.id.tv_kc_stall_num))
        // 0xFF43A047 is the opaque ARGB form, as ColorDrawable reports it, so toInt is needed to
        // match the signed int.
        assertEquals(0xFF43A047.toInt(), (Rows.at(list, 0).findViewById<View>(R.id.vw_kc_category).background as ColorDrawable).color)
    }

    @Test
    fun filterKeepsTheEntriesOfTheChosenCategory() {
        val centre = centre()
        // The same ScheduleRun helpers drive this filter screen, but it opens from the centre's
        // own filter button, whose id is passed in.
        val filters = ScheduleRun.filters(centre, R.id.btn_kc_filter)
        val categories = filters.findViewById<RecyclerView>(R.id.rv_category)
        assertEquals(listOf("Safety", "Buildings"), texts(categories, R.id.tv_category_name))
        // Row 1 is Buildings, so only the entry in that category stays.
        Rows.at(categories, 1).performClick()
        ScheduleRun.apply(centre, filters)

        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.img_kc_indicator).visibility)
        assertEquals(listOf("Smart Building Pod"), texts(centre.findViewById(R.id.rv_knowledge_center_list), R.id.tv_kc_name))
    }

    @Test
    fun entryShowsItsDetailsMailsItsOwnerAndOpensItsFloorMap() {
        val entry = entry()
        // The toolbar and the name field both show the entry's name. The other fields show its
        // owner, category, stall and description.
        assertEquals(
            listOf("Smart Building Pod", "Smart Building Pod", "Priya Das", "Buildings", "Stall D-01", "Live building dashboard with occupancy and air quality."),
            listOf(R.id.tv_secondary_toolbarname, R.id.tv_kcd_name, R.id.tv_kcd_company_name, R.id.tv_kcd_subname, R.id.tv_kcd_stall_num, R.id.tv_kcd_detail)
                .map { entry.findViewById<TextView>(it).text.toString() }
        )

        entry.findViewById<View>(R.id.img_kcd_email).performClick()
        // The mail goes through a chooser. The SEND intent inside it carries the owner's address
        // as an array, and its mailto: selector is what is meant to narrow the choice to mail
        // apps.
        val mail = shadowOf(entry).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("priya.das@corp.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("mailto:", mail.selector!!.dataString)

        entry.findViewById<View>(R.id.img_kcd_loc).performClick()
        val map = shadowOf(entry).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The location button opens the floor map document of the entry's place.
        assertEquals("$server/files/floormaps/ground.pdf", map.dataString)
    }

    @Test
    fun followRowsOpenTheWebsiteAndShareWhatTheyShow() {
        val entry = entry()
        val follow = entry.findViewById<RecyclerView>(R.id.rv_kcd_followus)
        assertEquals(listOf("Follow us on Web", "Documents"), texts(follow, R.id.tv_medianame))
        // The Documents row shows the number of files where the web row shows the address.
        assertEquals(listOf("https://summit.example/demos/buildings", "2"), texts(follow, R.id.tv_medialink))

        Rows.at(follow, 0).performClick()
        val site = shadowOf(entry).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://summit.example/demos/buildings", site.dataString)

        val shared = listOf(0, 1).map {
            Rows.at(follow, it).performLongClick()
            shadowOf(entry).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        }
        // A long press shares what the row stands for: the web row shares its address, and the
        // Documents row shares the file names joined by newlines.
        assertEquals(listOf("https://summit.example/demos/buildings", "Pod overview.pdf\nSensor list.pdf"), shared)
    }

    @Test
    fun documentsListSearchesByNameAndATapOpensTheDocument() {
        val entry = entry()
        Rows.at(entry.findViewById(R.id.rv_kcd_followus), 1).performClick()
        val documents: KCDocumentViewAll = AppRun.next(entry)
        assertEquals(listOf("Pod overview.pdf", "Sensor list.pdf"), texts(documents.findViewById(R.id.rv_viewallviedos), R.id.tv_pdfname))

        documents.findViewById<TextView>(R.id.tv_viewall_video_search).text = "sensor"
        val list = documents.findViewById<RecyclerView>(R.id.rv_viewallviedos)
        // The search matches regardless of case, so sensor keeps only Sensor list.pdf, and the
        // tapped row 0 then refers to that file.
        assertEquals(listOf("Sensor list.pdf"), texts(list, R.id.tv_pdfname))
        Rows.at(list, 0).performClick()
        val opened = shadowOf(documents).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("$server/files/demos/buildings-sensors.pdf", opened.dataString)

        documents.findViewById<View>(R.id.img_clear_viewallviedeos).performClick()
        // The clear button removes the search, and both documents come back.
        assertEquals(2, texts(documents.findViewById(R.id.rv_viewallviedos), R.id.tv_pdfname).size)
    }

    @Test
    fun aDocumentThatNoAppOnThePhoneCanOpenSaysSo() {
        val entry = entry()
        Rows.at(entry.findViewById(R.id.rv_kcd_followus), 1).performClick()
        val documents: KCDocumentViewAll = AppRun.next(entry)
        // a phone without a viewer for the file
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        Rows.at(documents.findViewById(R.id.rv_viewallviedos), 0).performClick()
        assertEquals("Unable to open this document", ShadowToast.getTextOfLatestToast())
        // The failure shows a toast and leaves no started activity.
        assertNull(shadowOf(documents).nextStartedActivity)
    }

    @Test
    fun documentsListOpenedWithoutItsFileListIsEmpty() {
        // A theme is stored before the screen is built directly, with no file list passed. The
        // test expects an adapter to exist with zero items.
        PreferencesUtil(RuntimeEnvironment.getApplication()).saveThemePreference(Gson().toJson(ThemeModel("#4A90E2", "Blue", 1)))
        val documents = Robolectric.buildActivity(KCDocumentViewAll::class.java).setup().get()
        assertEquals(0, documents.findViewById<RecyclerView>(R.id.rv_viewallviedos).adapter!!.itemCount)
    }

    /** The knowledge centre as the DEMO CENTER tile opens it, with its entries loaded. */
    private fun centre(): KnowledgeCenterList {
        val centre: KnowledgeCenterList = Rows.module("Demo Center")
        AppRun.waitFor("the entries") { centre.findViewById<RecyclerView>(R.id.rv_knowledge_center_list).adapter != null }
        return centre
    }

    /** The Smart Building Pod entry, opened by a tap on its row. */
    private fun entry(): KnowledgeTransferDetail {
        val centre = centre()
        // Row 1 is the Smart Building Pod, the second entry in list order.
        Rows.at(centre.findViewById(R.id.rv_knowledge_center_list), 1).performClick()
        return AppRun.next(centre)
    }
}
