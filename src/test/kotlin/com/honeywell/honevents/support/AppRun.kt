package com.honeywell.honevents.support

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.honeywell.honevents.Activities.CustomerLogin
import com.honeywell.honevents.Activities.EventDetails
import com.honeywell.honevents.Activities.MainActivity
import com.honeywell.honevents.R
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import standin.StandInServer

/**
 * How the tests run the app: the stand-in server with its data as in the file, the host's part
 * (Firebase's init provider), a customer signed in through CustomerLogin, the home screen and an
 * event opened from its card, each screen reached as the app starts it.
 */
object AppRun {
    const val LIAM = "liam.ortiz@customer.example"
    const val LIAM_PASSWORD = "Roadshow#2026"
    const val ASHA = "asha.rao@corp.example"
    const val ASHA_PASSWORD = "Summit#2026"
    const val SUMMIT = "event-summit"

    /**
     * Starts (once) and resets the stand-in server, serving [data] (a data file's text) where given,
     * and does what Firebase's init provider does.
     */
    fun start(data: String = "") {
        StandInServer.shared()
        StandInServer.reset(data)
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
    }

    /** The stand-in data file as JSON, for a test to change and serve with [start] or [home]. */
    fun data(): JsonObject = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject

    /** The stand-in data's text with [change] made to event-summit's part (its "agenda", "speakers", "library", ...). */
    fun summit(change: (JsonObject) -> Unit): String {
        val data = data()
        change(data.getAsJsonArray("events")[0].asJsonObject)
        return data.toString()
    }

    /**
     * A day of the stand-in data ("2026-12-18") in that date pattern, moved as the server moves its
     * data when it reads it: by the days from the data's first day, 2026-12-17, to today.
     */
    fun day(date: String, pattern: String): String =
        LocalDate.parse(date).plusDays(ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 17), LocalDate.now()))
            .format(DateTimeFormatter.ofPattern(pattern, Locale.US))

    /** Idles the main looper until [done] holds, giving the app's io threads time to answer. */
    fun waitFor(what: String = "the app", timeoutMs: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Builds and sets up the activity that [from] started last. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        var intent: android.content.Intent? = null
        waitFor("a started activity") { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        val type = Class.forName(intent!!.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Signs a customer in through CustomerLogin and returns the home screen with its events shown. */
    fun home(email: String = LIAM, password: String = LIAM_PASSWORD, data: String = ""): MainActivity {
        start(data)
        val login = Robolectric.buildActivity(CustomerLogin::class.java).setup().get()
        login.findViewById<TextView>(R.id.tv_emailid).text = email
        login.findViewById<TextView>(R.id.tv_password).text = password
        login.findViewById<Button>(R.id.btn_signin).performClick()
        val main: MainActivity = next(login)
        waitFor("the events") { main.findViewById<View>(R.id.loadingPanelLayoutId).visibility != View.VISIBLE }
        return main
    }

    /** Opens an event from its card on the home screen. */
    fun event(main: MainActivity, eventId: String = SUMMIT): EventDetails {
        val carousel = main.findViewById<RecyclerView>(R.id.rv_event_carousel)
        val index = main.eventsdatacar!!.indexOfFirst { it.id == eventId }
        carousel.scrollToPosition(index)
        waitFor("the event card") { carousel.findViewHolderForAdapterPosition(index) != null }
        carousel.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        val details: EventDetails = next(main)
        assertNotNull(details)
        return loaded(details)
    }

    /**
     * Waits until the event's screen has its sponsor answer, where its event has a Sponsors module, as a
     * user sees the loaded screen before tapping a tile: the answer sets UtilKotlin.displayname to
     * "Sponsors", so coming later it would title the screen that a tile opens, or land in the next test.
     */
    fun loaded(details: EventDetails): EventDetails {
        if (details.eventdetails?.groupmodules.orEmpty().any { it.name == "Sponsors" }) {
            waitFor("the sponsor answer") { details.sponsordata != null }
        }
        return details
    }
}
