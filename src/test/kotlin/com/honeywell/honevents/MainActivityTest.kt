/*
 * Tests MainActivity, the home screen: the greeting and initials, the event carousel and its
 * order, the minimum-version check, and the deep links of tapped notifications. Server data comes
 * from StandInServer; a test edits AppRun.data() and resets the server with it before the screen
 * is built. AppRun.home signs a user in and gives back a home screen, and loaded waits until the
 * loading panel is no longer visible, the sign that events arrived. notificationTap builds the
 * intent a tap would send by passing a message through the real messaging service.
 */
package com.honeywell.honevents

import android.app.Activity
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.honeywell.honevents.Activities.LandingPage
import com.honeywell.honevents.Activities.Login
import com.honeywell.honevents.Activities.MainActivity
import com.honeywell.honevents.Activities.QnaDetail
import com.honeywell.honevents.Activities.ScheduleDetails
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.PushNotifications.MyFirebaseMessagingService
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Browser
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** The home screen: the signed-in user's greeting and events, the version check, and the notification deep links. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun loaded(main: MainActivity): MainActivity {
        // Events load in the background; the loading panel leaves VISIBLE once they are shown.
        AppRun.waitFor("the events") { main.findViewById<View>(R.id.loadingPanelLayoutId).visibility != View.VISIBLE }
        return main
    }

    /** Opens MainActivity as a tap on a received notification with these values would. */
    private fun notificationTap(vararg values: Pair<String, String>): MainActivity {
        // The real service builds the notification, so its routing of the data values is part of
        // what is tested.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val message = RemoteMessage.Builder("x@fcm.googleapis.com").addData("title", "Summit")
        values.forEach { (key, value) -> message.addData(key, value) }
        service.onMessageReceived(message.build())
        val notifications = service.getSystemService(NotificationManager::class.java)
        // The shadow of the PendingIntent gives the intent it holds without sending it.
        val tap = shadowOf(shadowOf(notifications).allNotifications.last().contentIntent).savedIntent
        return loaded(Robolectric.buildActivity(MainActivity::class.java, tap).setup().get())
    }

    @Test
    fun employeeHomeGreetsTheUserAndShowsTheirEventsByStart() {
        AppRun.start()
        // the server answers Asha's events latest first
        val data = AppRun.data()
        val asha = data.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("events")
        // Removes the first event and appends it, so the server's order no longer matches start
        // order and the screen must sort.
        asha.add(asha.remove(0))
        StandInServer.reset(data.toString())
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        // The redirect is not checked; AppRun.next(login) then gives the screen Login starts.
        Browser.signIn(login.findViewById(R.id.login_view), "asha.rao", AppRun.ASHA_PASSWORD)

        val main = loaded(AppRun.next(login))

        assertEquals("Hello Asha Rao !", text(main, R.id.tv_hello_user))
        assertEquals("AR", text(main, R.id.tv_main_firstnamelastname))
        // Sign-in also leaves a token in UtilKotlin's shared static state.
        assertTrue(UtilKotlin.zumoToken.startsWith("zumo-"))
        // Despite the reversed server order, the carousel lists the events by start again.
        assertEquals(listOf("event-summit", "event-roadshow"), main.eventsdatacar!!.map { it.id })
        assertEquals(2, main.findViewById<RecyclerView>(R.id.rv_event_carousel).adapter!!.itemCount)
        // a company address sees the linked events of scope 1 and 2
        assertEquals(listOf("event-summit", "event-roadshow"), UtilKotlin.eventsdata!!.map { it.id })
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_no_main_event).visibility)
    }

    @Test
    fun customerHomeIsFetchedByEmailAndPassword() {
        // With no arguments AppRun.home signs in the default customer by email and password.
        val main = AppRun.home()

        assertEquals("Hello Liam Ortiz !", text(main, R.id.tv_hello_user))
        assertEquals("LO", text(main, R.id.tv_main_firstnamelastname))
        assertEquals(listOf("event-summit"), main.eventsdatacar!!.map { it.id })
        // findViewHolderForAdapterPosition gives null for rows not laid out; the first card is
        // laid out once loading ends.
        val card = main.findViewById<RecyclerView>(R.id.rv_event_carousel).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Samplecorp Technology Summit 2026", card.findViewById<TextView>(R.id.tv_eventname).text.toString())
        assertEquals("Allotted seat : F-3", card.findViewById<TextView>(R.id.tv_seatnumber).text.toString())
    }

    @Test
    fun userWithoutEventsSeesTheNoEventsText() {
        // This account has no events, so the empty-text branch is taken.
        val main = AppRun.home("nora.kim@corp.example", "Welcome#2026")

        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_no_main_event).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rv_event_carousel).visibility)
    }

    @Test
    fun newerMinimumVersionAsksForAnUpdateAndReturnsToLanding() {
        AppRun.home()
        val data = AppRun.data()
        // A minimum version above the app's own makes the check on start fail.
        data.getAsJsonObject("appversions").addProperty("minSupportedVer_Android", "2.0.23")
        StandInServer.reset(data.toString())

        // A plain start, with the user AppRun.home left stored in preferences.
        val main = loaded(Robolectric.buildActivity(MainActivity::class.java).setup().get())

        assertEquals("Update app from app store!", AppRun.alertMessage())
        AppRun.pressOk()
        assertEquals(LandingPage::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Pressing OK also clears the stored user, not only returning to the landing screen.
        assertNull(PreferencesUtil(main).getUserInfoFromPreference())
    }

    @Test
    fun qnaNotificationOpensThatQuestion() {
        AppRun.home()

        // pnvalue picks the screen: "qna" opens QnaDetail for pnquestionid, while "enrollment"
        // below opens ScheduleDetails for pnscheduleid.
        val main = notificationTap("pneventid" to AppRun.SUMMIT, "pnvalue" to "qna", "pnquestionid" to "qna-wifi",
            "pneventname" to "Samplecorp Technology Summit 2026")

        val detail: QnaDetail = AppRun.next(main)
        assertEquals("What is the Wi-Fi password?", text(detail, R.id.tv_qna_det_question))
        assertEquals("It is printed on the back of your badge.", text(detail, R.id.tv_qna_det_answer))
    }

    @Test
    fun enrollmentNotificationOpensThatSessionWithItsAttendance() {
        AppRun.home()

        val main = notificationTap("pneventid" to AppRun.SUMMIT, "pnvalue" to "enrollment",
            "pnscheduleid" to "session-ai")

        val schedule: ScheduleDetails = AppRun.next(main)
        assertEquals("AI in Operations", text(schedule, R.id.tv_schedule_detail_name))
        // The attendance records travel as a JSON string extra and are parsed back with Gson.
        val records = schedule.intent.getStringExtra("scheduleenrollmentdeataildata")
        val attendance = Gson().fromJson(records, Array<AttendingModel>::class.java)
        assertEquals(listOf("session-ai"), attendance.map { it.scheduleId })
        // The switch reads Yes because the user holds a record for this session.
        assertEquals("Yes", text(schedule, R.id.switch_schedule_detail_attend))
    }
}
