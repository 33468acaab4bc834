/*
 * Robolectric tests of the survey module: the question list, the per-question answer screen and
 * the poll results screen. Helpers open the module for a user, tap a question to reach a Survey
 * screen, submit to reach whichever screen follows, and read back the answers stored on the
 * server. Every tap that leaves a screen finishes it, so each step gets the new activity through
 * AppRun.next rather than reusing the old one. The tests cover star, checkbox, free text and
 * yes/no questions, row state kept while scrolling, poll percentages and a question kind that is
 * not handled.
 */
package com.honeywell.honevents

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.honeywell.honevents.Activities.Survey
import com.honeywell.honevents.Activities.SurveyMain
import com.honeywell.honevents.Activities.SurveyPolling
import com.honeywell.honevents.Utils.Constants
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.PIA
import com.honeywell.honevents.support.PIA_PASSWORD
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.WORKSHOP
import com.honeywell.honevents.support.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.Questions

/** The SURVEY module: the question list, answering each kind of question, and a poll's results. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {

    /**
     * Title colour of a question the user has already answered; unanswered titles are black.
     */
    private val grey = Color.parseColor("#707070")

    @Test
    fun listsTheQuestionsMarkingRecommendedPollsAndAnsweredOnes() {
        val main = surveyMain()
        val list = main.findViewById<RecyclerView>(R.id.rv_survey_main)
        // The summit has six questions for Liam, the last being a live poll.
        assertEquals(6, list.adapter!!.itemCount)
        // Recommended questions get " (Recommended)" added to their title.
        assertEquals("How would you rate the summit overall? (Recommended)", text(row(list, 0), R.id.tv_surveytitle))
        assertEquals("Any other comments?", text(row(list, 4), R.id.tv_surveytitle))
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.tv_polling_live).visibility)
        assertEquals(View.VISIBLE, row(list, 5).findViewById<View>(R.id.tv_polling_live).visibility)
        assertEquals("live", text(row(list, 5), R.id.tv_polling_live))
        // Liam has answered the track question and the poll
        assertEquals(grey, title(list, 1).currentTextColor)
        assertEquals(grey, title(list, 5).currentTextColor)
        assertEquals(Color.BLACK, title(list, 0).currentTextColor)

        row(list, 1).performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Survey::class.java.name, opened.component!!.className)
        // The question travels as JSON in "surveydata" and the saved answer as plain text in
        // "surveyanswer".
        assertEquals("survey-track", Gson().fromJson(opened.getStringExtra("surveydata"), Questions::class.java).id)
        assertEquals("Buildings", opened.getStringExtra("surveyanswer"))
        // The list screen finishes when a question opens, so coming back gives a new SurveyMain.
        assertTrue(main.isFinishing)
    }

    @Test
    fun showsTheSavedAnswerTickedAndBackLeavesWithoutPosting() {
        val survey = question(surveyMain(), 1)
        assertEquals("Which track was most useful?", text(survey.window.decorView, R.id.tv_survey_question))
        val options = options(survey)
        assertEquals(listOf("Buildings", "Safety", "Industrial AI"), (0..2).map { text(row(options, it), R.id.tv_survey_options) })
        // The saved answer, Buildings, comes in already ticked.
        assertTrue(radio(options, 0).isChecked)
        assertFalse(radio(options, 1).isChecked)

        row(options, 2).performClick()
        // Options are single choice here: ticking Industrial AI unticks Buildings.
        assertTrue(radio(options, 2).isChecked)
        assertFalse(radio(options, 0).isChecked)
        survey.findViewById<View>(R.id.btn_secondary_toolbar_back).performClick()
        val main: SurveyMain = AppRun.next(survey)
        assertTrue(survey.isFinishing)
        // Going back posts nothing, so the server still holds Buildings.
        assertEquals("Buildings", answers()["survey-track"])
        // Back starts a fresh list screen, which loads its questions again.
        AppRun.waitFor("the questions") { main.findViewById<RecyclerView>(R.id.rv_survey_main).adapter != null }
    }

    @Test
    fun answersEachKindOfQuestionAndPostsIt() {
        var main = surveyMain()

        // Star: the second row is "Good", a rating of 4
        var survey = question(main, 0)
        assertEquals("Excellent", text(row(options(survey), 0), R.id.tv_survey_options))
        // Submitting with nothing chosen shows a toast and starts no screen.
        survey.findViewById<View>(R.id.btn_survey_submit).performClick()
        assertEquals("Please answer the question", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(survey).nextStartedActivity)
        row(options(survey), 1).performClick()
        // A successful submit returns to a new list screen, which the next question is opened
        // from.
        main = submit(survey)

        // Checkbox: several options
        survey = question(main, 2)
        // Ticking rows 1 and 2 is stored as "Sustainability,Robotics", joined by a comma with no
        // space.
        box(options(survey), 1).performClick()
        box(options(survey), 2).performClick()
        main = submit(survey)

        // Free Text with its character count
        survey = question(main, 4)
        assertEquals("0/250 Characters", text(survey.window.decorView, R.id.tv_charcount))
        survey.findViewById<EditText>(R.id.tv_survey_free_text).setText("Great venue")
        // The counter shows the text's length, so "Great venue" gives 11 of 250.
        assertEquals("11/250 Characters", text(survey.window.decorView, R.id.tv_charcount))
        main = submit(survey)

        // YesNo: two buttons
        survey = question(main, 3)
        // A yes/no question puts its buttons in the container's first child instead of an options
        // list.
        val buttons = survey.findViewById<ViewGroup>(R.id.cst_surver).getChildAt(0) as ViewGroup
        assertEquals("Yes", (buttons.getChildAt(0) as TextView).text.toString())
        buttons.getChildAt(1).performClick()
        // The chosen button's text turns white.
        assertEquals(Color.WHITE, (buttons.getChildAt(1) as TextView).currentTextColor)
        main = submit(survey)

        // Liam's earlier track and poll answers stay, joined by the four new ones, one answer per
        // question id.
        assertEquals(
            mapOf(
                "survey-track" to "Buildings", "poll-priority" to "Energy savings", "survey-overall" to "4",
                "survey-topics" to "Sustainability,Robotics", "survey-comments" to "Great venue", "survey-again" to "No"
            ),
            answers()
        )
        val list = list(main)
        (0..5).forEach { assertEquals(grey, title(list, it).currentTextColor) }
    }

    @Test
    fun aLongCheckboxListKeepsEveryTickWhileScrolling() {
        val survey = question(surveyMain(), 2)
        val options = options(survey)
        // Twelve options make a list long enough for rows to be recycled as it scrolls.
        assertEquals(12, options.adapter!!.itemCount)
        box(options, 0).performClick()
        box(options, 11).performClick()
        // each row shows its own option's tick, also a row recycled from another option
        assertEquals(listOf(true) + List(10) { false } + true, (0..11).map { box(options, it).isChecked })
        submit<SurveyMain>(survey)
        // The ticked options are joined in list order.
        assertEquals("Cybersecurity,Workforce skills", answers()["survey-topics"])
    }

    @Test
    fun aLongListMarksOnlyTheAnsweredAndLastOpenedQuestionsWhileScrolling() {
        // Adds 14 free text questions to the six already there, giving 20 rows.
        val data = AppRun.summit { summit ->
            (1..14).forEach { summit.getAsJsonArray("survey").add(JsonParser.parseString("""{ "id": "survey-extra-$it", "question": "Extra question $it", "type": "Free Text", "options": [] }""")) }
        }
        // Question 1 is opened and left without answering, making it the last opened.
        val survey = question(surveyMain(data = data), 1)
        survey.findViewById<View>(R.id.btn_secondary_toolbar_back).performClick()
        val list = list(AppRun.next(survey))
        assertEquals(20, list.adapter!!.itemCount)
        // each row shows its own question's state, also a row recycled from another question
        assertEquals(listOf(1, 5), (0..19).filter { title(list, it).currentTextColor == grey })
        // The check image's background is set only on answered rows.
        assertEquals(listOf(1, 5), (0..19).filter { row(list, it).findViewById<View>(R.id.img_survey_check).background != null })
        // Only the last opened question gets the selected tint as its row background.
        assertEquals(listOf(1), (0..19).filter { (row(list, it).background as? ColorDrawable)?.color == Constants.surveyselectedTint })
    }

    @Test
    fun aVoteShowsThePollsResultsAndDoneReturnsToTheQuestions() {
        // Asha votes on the live poll, row 5.
        val survey = question(surveyMain(AppRun.ASHA, AppRun.ASHA_PASSWORD), 5)
        row(options(survey), 1).performClick()
        // Submitting a poll leads to the results screen rather than the list, which is why
        // submit's return type is generic.
        val polling: SurveyPolling = submit(survey)
        val results = polling.findViewById<RecyclerView>(R.id.rv_polling)
        AppRun.waitFor("the results") { results.adapter != null }
        assertEquals("What is your top priority for 2027?", text(polling.window.decorView, R.id.tv_survey_polling_question))

        // Liam's earlier vote and Asha's
        assertEquals("Energy savings", text(row(results, 0), R.id.tv_pollingOption))
        assertEquals(Color.BLACK, row(results, 0).findViewById<TextView>(R.id.tv_pollingOption).currentTextColor)
        assertEquals("Worker safety  (You Voted)", text(row(results, 1), R.id.tv_pollingOption))
        // With Liam's vote and Asha's, each of the two chosen options holds one of two votes, 50%,
        // and the third has none, 0%.
        assertEquals(listOf("50%", "50%", "0%"), (0..2).map { text(row(results, it), R.id.tv_pollingPercentage) })
        val bar = row(results, 1).findViewById<ProgressBar>(R.id.progressBar_polling)
        assertEquals(50, bar.progress)
        // The user's own option's bar is pollingGreen; the 0% option's bar is pollingRed.
        assertEquals(Constants.pollingGreen, bar.progressTintList!!.defaultColor)
        assertEquals(Constants.pollingRed, row(results, 2).findViewById<ProgressBar>(R.id.progressBar_polling).progressTintList!!.defaultColor)

        polling.findViewById<View>(R.id.btn_polling_done).performClick()
        // Done leads back to a question list, which must load before the test ends.
        list(AppRun.next(polling))
        assertTrue(polling.isFinishing)
    }

    @Test
    fun aQuestionOfAnotherKindIsComingSoon() {
        // Pia's workshop has one question of a kind the answer screen does not handle.
        val main: SurveyMain = Rows.module("Survey", AppRun.event(AppRun.home(PIA, PIA_PASSWORD), WORKSHOP))
        val list = list(main)
        assertEquals(listOf("Rank the lab's test rigs"), (0 until list.adapter!!.itemCount).map { text(row(list, it), R.id.tv_surveytitle) })
        row(list, 0).performClick()
        assertEquals("Coming soon!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        // The tap shows a toast, starts nothing and keeps the list open.
        assertFalse(main.isFinishing)
    }

    /** Signs in, opens the summit and its SURVEY module, and waits for the questions. */
    private fun surveyMain(email: String = AppRun.LIAM, password: String = AppRun.LIAM_PASSWORD, data: String = ""): SurveyMain {
        return Rows.module<SurveyMain>("Survey", AppRun.event(AppRun.home(email, password, data))).also { list(it) }
    }

    /**
     * Waits for the questions, which load asynchronously, before handing back the list.
     */
    private fun list(main: SurveyMain): RecyclerView {
        val list = main.findViewById<RecyclerView>(R.id.rv_survey_main)
        AppRun.waitFor("the questions") { list.adapter != null }
        return list
    }

    /**
     * Tapping a row starts the answer screen, handed back through AppRun.next.
     */
    private fun question(main: SurveyMain, position: Int): Survey {
        row(list(main), position).performClick()
        return AppRun.next(main)
    }

    /**
     * The caller picks the type of the next screen: SurveyMain after most questions, SurveyPolling
     * after a poll.
     */
    private fun <T : Activity> submit(survey: Survey): T {
        survey.findViewById<View>(R.id.btn_survey_submit).performClick()
        return AppRun.next(survey)
    }

    /**
     * The answer screen builds its options inside the container, as its first child.
     */
    private fun options(survey: Survey) = survey.findViewById<ViewGroup>(R.id.cst_surver).getChildAt(0) as RecyclerView

    private fun radio(options: RecyclerView, position: Int) =
        row(options, position).findViewById<RadioButton>(R.id.survey_radioButton)

    private fun box(options: RecyclerView, position: Int) = row(options, position).findViewById<CheckBox>(R.id.survey_checkBox)

    private fun title(list: RecyclerView, position: Int) = row(list, position).findViewById<TextView>(R.id.tv_surveytitle)

    /**
     * Reads Liam's or Asha's stored answers for the summit with the session's token, blocking
     * until they arrive, as question id to answer; if an id repeats, the last answer wins.
     */
    private fun answers(): Map<String?, String?> =
        ServiceBuilder.buildService().getAnswers(UtilKotlin.zumoToken, AppRun.SUMMIT).blockingGet()!!
            .associate { it.surveyId to it.answer }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun row(list: RecyclerView, position: Int) = AppRun.row(list, position)
}
