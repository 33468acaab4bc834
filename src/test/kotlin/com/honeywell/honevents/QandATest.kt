/*
 * Robolectric tests drive the question screens through their real views and check the results both
 * on screen and on the server, through the app's own service. Each test opens the module with
 * qanda, which also waits for the list to finish loading. Clicking a row through detail leads to
 * QnaDetail, and a submit or delete there hands back a fresh QandA that listed waits on again.
 * Confirm alerts are answered with yes, which idles the main looper so their follow-up work has
 * run. questions() reads back what the server stored, in the form the app sent it.
 */
package com.honeywell.honevents

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.QandA
import com.honeywell.honevents.Activities.QnaAsk
import com.honeywell.honevents.Activities.QnaDetail
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** The Q AND A module: the user's questions, asking and editing one, and a question's detail. */
@RunWith(RobolectricTestRunner::class)
class QandATest {

    /**
     * Both questions fall on the same day, so the order rests on the time alone: the 12:40 PM
     * question must sit above the 10:15 AM one.
     */
    @Test
    fun listsTheQuestionsNewestFirst() {
        val qanda = qanda(AppRun.ASHA, AppRun.ASHA_PASSWORD)
        val list = qanda.findViewById<RecyclerView>(R.id.rv_qna_listing)
        assertEquals(2, list.adapter!!.itemCount)
        val newest = row(list, 0)
        // The expected date comes from AppRun.day with the same pattern the row uses, so the check
        // does not depend on how the run formats month names.
        assertEquals(AppRun.day("2026-12-16", "MMM dd yyyy"), text(newest, R.id.tv_qnalist_date))
        assertEquals("12:40 PM", text(newest, R.id.tv_qnalist_time))
        assertEquals("Is there parking at the venue?", text(newest, R.id.tv_qnalist_question))
        // Each row's label follows whether the question has an admin answer; the detail test for
        // row 1 shows that answer.
        assertEquals("Not Answered", text(newest, R.id.tv_qnalist_answered))
        assertEquals("Will the keynote slides be shared?", text(row(list, 1), R.id.tv_qnalist_question))
        assertEquals("Answered", text(row(list, 1), R.id.tv_qnalist_answered))
        // With questions present, the small ask link shows and the large ask button stays hidden;
        // the empty state in the next test reverses this.
        assertEquals(View.VISIBLE, qanda.findViewById<View>(R.id.tv_qna_ask).visibility)
        assertEquals(View.GONE, qanda.findViewById<View>(R.id.btn_ask_que).visibility)
    }

    @Test
    fun asksAQuestionFromTheEmptyState() {
        // This user has no questions, so the list is hidden and the suggestion and ask button take
        // its place.
        val qanda = qanda("omar.haddad@partner.example", "Partner#2026")
        assertEquals(View.GONE, qanda.findViewById<View>(R.id.rv_qna_listing).visibility)
        assertEquals(View.VISIBLE, qanda.findViewById<View>(R.id.tv_suggest).visibility)
        qanda.findViewById<View>(R.id.btn_ask_que).performClick()
        val ask: QnaAsk = AppRun.next(qanda)
        assertEquals("Ask your question", text(ask.window.decorView, R.id.tv_ask_que_lbl))
        // The counter starts at zero out of the 250 character limit.
        assertEquals("0/250 Characters", text(ask.window.decorView, R.id.tv_qna_charcount))

        // an empty question posts nothing
        ask.findViewById<View>(R.id.btn_qna_submit).performClick()
        // An empty question only raises a toast: no activity is started and the ask screen stays
        // open.
        assertEquals("Please enter the question", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(ask).nextStartedActivity)

        ask.findViewById<TextView>(R.id.tv_qna_question_text).text = "Where is lunch served?"
        // 22 is the length of "Where is lunch served?": words of five, two, five and seven
        // characters plus three spaces; the counter follows text set in code, not only typed text.
        assertEquals("22/250 Characters", text(ask.window.decorView, R.id.tv_qna_charcount))
        ask.findViewById<View>(R.id.btn_qna_submit).performClick()
        // Submitting finishes the ask screen and starts a new list screen, which listed waits on
        // before its rows are read.
        val list = listed(AppRun.next(ask))
        assertTrue(ask.isFinishing)
        assertEquals("Where is lunch served?", text(row(list, 0), R.id.tv_qnalist_question))
        // The list shows the text as typed, but the server keeps it form-encoded, with each space
        // as + and the question mark as %3F; single() also proves that exactly one question was
        // posted.
        assertEquals("Where+is+lunch+served%3F", questions().single().question)
    }

    @Test
    fun editsAnUnansweredQuestionAsPlainText() {
        // Row 0 is the newest question, the unanswered one.
        val detail = detail(qanda(AppRun.ASHA, AppRun.ASHA_PASSWORD), 0)
        // Without an answer, the placeholder is written into the label itself instead of a
        // separate answer view.
        assertEquals("Admin Answer: Not answered yet", text(detail.window.decorView, R.id.tv_admin_answer))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.btn_qna_det_edit).visibility)
        detail.findViewById<View>(R.id.btn_qna_det_edit).performClick()
        // Editing asks for confirmation first; yes checks the wording before it presses the
        // positive button.
        yes("Do you want to edit the question?")
        val ask: QnaAsk = AppRun.next(detail)
        assertEquals("Edit your question", text(ask.window.decorView, R.id.tv_ask_que_lbl))
        // The same ask screen serves editing, with its own label and the old text filled in.
        assertEquals("Is there parking at the venue?", text(ask.window.decorView, R.id.tv_qna_question_text))

        ask.findViewById<TextView>(R.id.tv_qna_question_text).text = "Is there parking for buses?"
        ask.findViewById<View>(R.id.btn_qna_submit).performClick()
        val list = listed(AppRun.next(ask))
        assertEquals("Is there parking for buses?", text(row(list, 0), R.id.tv_qnalist_question))
        // The new text is stored under the same id and encoded the same way, so an edit replaces
        // the question rather than adding another one.
        assertEquals("Is+there+parking+for+buses%3F", questions().first { it.id == "qna-parking" }.question)
    }

    @Test
    fun showsAnAnsweredQuestionMailsItAndDeletesIt() {
        // Row 1 is the answered question.
        val detail = detail(qanda(AppRun.ASHA, AppRun.ASHA_PASSWORD), 1)
        val view = detail.window.decorView
        assertEquals(AppRun.day("2026-12-16", "MMM dd yyyy"), text(view, R.id.tv_qna_det_date))
        assertEquals("10:15 AM", text(view, R.id.tv_qna_det_time))
        assertEquals("Will the keynote slides be shared?", text(view, R.id.tv_qna_det_question))
        // With an answer, the label stands alone and the answer goes into its own view.
        assertEquals("Admin Answer:", text(view, R.id.tv_admin_answer))
        assertEquals("Yes, they are in Presentation after the session.", text(view, R.id.tv_qna_det_answer))
        // An answered question can no longer be edited.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.btn_qna_det_edit).visibility)

        detail.findViewById<View>(R.id.btn_qna_det_email).performClick()
        // The email button starts a chooser that wraps the actual ACTION_SEND intent.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The body puts the question and the answer under their own headings, with a blank line
        // between the two parts.
        assertEquals(
            "Question: \nWill the keynote slides be shared?\n\nAnswer from Admin: \nYes, they are in Presentation after the session.",
            mail.getStringExtra(Intent.EXTRA_TEXT)
        )
        // the user fills in the address
        assertEquals(0, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.size)

        detail.findViewById<View>(R.id.btn_qna_det_delete).performClick()
        yes("Confirm delete?")
        // A confirmed delete finishes the detail and starts a fresh list.
        val list = listed(AppRun.next(detail))
        assertTrue(detail.isFinishing)
        // One row is left, and the server keeps only the unanswered parking question.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(listOf("qna-parking"), questions().map { it.id })
    }

    @Test
    fun timesShowOnTheTwelveHourClockInThePhonesZone() {
        // The default zone is saved so that the finally block can restore it; otherwise later
        // tests in the same JVM would format times in Kolkata time.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val qanda = qanda(AppRun.ASHA, AppRun.ASHA_PASSWORD)
            // The question that shows 12:40 PM in the list test shows here five and a half hours
            // later, at 06:10 PM, because times are formatted in the phone's zone.
            assertEquals("06:10 PM", text(row(qanda.findViewById(R.id.rv_qna_listing), 0), R.id.tv_qnalist_time))
            // The detail screen follows the same zone as the list row.
            assertEquals("06:10 PM", text(detail(qanda, 0).window.decorView, R.id.tv_qna_det_time))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aFailedDeleteHidesTheSpinnerAndStays() {
        val detail = detail(qanda(AppRun.ASHA, AppRun.ASHA_PASSWORD), 0)
        // deleted meanwhile on another device
        ServiceBuilder.buildService().deleteQna(UtilKotlin.zumoToken, "qna-parking").blockingGet()
        detail.findViewById<View>(R.id.btn_qna_det_delete).performClick()
        // The yes is pressed without idling the looper, unlike yes(), so the spinner's appearance
        // can still be watched one task at a time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // the spinner shows while the delete is on its way, and hides when it fails
        val spinner = detail.findViewById<View>(R.id.loadingPanelLayoutId)
        // Running one main-looper task at a time stops at the task that shows the spinner, so the
        // next wait checks a real change from visible to gone.
        while (spinner.visibility != View.VISIBLE) shadowOf(Looper.getMainLooper()).runOneTask()
        AppRun.waitFor("the failed delete") { spinner.visibility == View.GONE }
        // A failed delete leaves the detail open and starts no list.
        assertFalse(detail.isFinishing)
        assertNull(shadowOf(detail).nextStartedActivity)
    }

    /**
     * Opens the module from a signed-in home screen and returns it only once its first load has
     * finished.
     */
    private fun qanda(email: String, password: String): QandA {
        return Rows.module<QandA>("Q and A", AppRun.event(AppRun.home(email, password))).also { listed(it) }
    }

    /** Waits until the list or the empty state is shown. */
    private fun listed(qanda: QandA): RecyclerView {
        // The loading panel being gone is the signal that either the list or the empty state is
        // now on screen.
        AppRun.waitFor("the questions") { qanda.findViewById<View>(R.id.loadingPanelLayoutId).visibility == View.GONE }
        return qanda.findViewById(R.id.rv_qna_listing)
    }

    /**
     * Clicking a row starts QnaDetail for that question; row 0 is the newest.
     */
    private fun detail(qanda: QandA, position: Int): QnaDetail {
        row(qanda.findViewById(R.id.rv_qna_listing), position).performClick()
        return AppRun.next(qanda)
    }

    /** Says yes to the alert that asks [message]. */
    private fun yes(message: String) {
        assertEquals(message, AppRun.alertMessage())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling lets the work started by the positive button run before the caller reads the next
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the questions the server holds for the event with the signed-in token, so tests can
     * check stored state rather than only the screen.
     */
    private fun questions() = ServiceBuilder.buildService().getAllqna(UtilKotlin.zumoToken, AppRun.SUMMIT).blockingGet()

    /**
     * Reads the TextView's text as a plain String so it can be compared with assertEquals.
     */
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun row(list: RecyclerView, position: Int) = AppRun.row(list, position)
}
