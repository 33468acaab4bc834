package com.honeywell.honevents.support

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.honeywell.honevents.Activities.EventDetails
import com.honeywell.honevents.Activities.EventSchedule
import com.honeywell.honevents.Activities.Filters
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.calendar.CalendarStandIn

/**
 * How the schedule and speaker tests reach their screens: event-summit's grid, the calendar
 * permission that the host grants, the phone's calendar (the stand-in), the date bar and the rows.
 */
object ScheduleRun {

    /**
     * Signs Liam in and opens event-summit, with the phone's calendar and the flags of a new process;
     * the server serves [data] where given.
     */
    fun event(data: String = ""): EventDetails {
        UtilKotlin.speakertoschedule = "false"
        UtilKotlin.scheduletospeaker = "false"
        Robolectric.setupContentProvider(CalendarStandIn::class.java, "com.android.calendar")
        return AppRun.event(AppRun.home(data = data))
    }

    /** The entry of that summit list ("agenda", "speakers", "activities") with that id. */
    fun entry(summit: JsonObject, list: String, id: String): JsonObject =
        summit.getAsJsonArray(list).map { it.asJsonObject }.first { it["id"].asString == id }

    /** What the host does when a screen asks for permissions: grants them and answers the screen. */
    fun grant(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission
        // the host's permission screen takes the request that the screen started
        if (shadowOf(activity).peekNextStartedActivity()?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
            shadowOf(activity).nextStartedActivity
        }
        shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** The agenda opened from event-summit's grid and loaded once the permission is granted. */
    fun agenda(): EventSchedule {
        val schedule: EventSchedule = Rows.module("Schedule", event())
        loaded(schedule)
        return schedule
    }

    /**
     * Taps ([tap]) on [from] what opens a screen, lets that screen ask for its data ([grant]: after
     * the host has granted its permissions) and closes it before the stand-in server answers, as a
     * user who leaves at once; then lets the server answer the few requests that the screen makes
     * one after the other.
     */
    fun <T : Activity> leftWhileLoading(from: Activity, grant: Boolean = false, tap: () -> Unit): T {
        tap()
        var opened: Intent? = null
        AppRun.waitFor("the screen") { shadowOf(from).nextStartedActivity?.also { opened = it } != null }
        // the screen's requests wait on this scheduler until the screen is closed
        val io = TestScheduler()
        RxJavaPlugins.setIoSchedulerHandler { io }
        try {
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(opened!!.component!!.className) as Class<T>, opened).setup()
            if (grant) grant(screen.get())
            screen.pause().stop().destroy()
            repeat(3) {
                io.triggerActions()
                shadowOf(Looper.getMainLooper()).idle()
            }
            return screen.get()
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
    }

    /** Grants the calendar permission and waits for the date bar. */
    fun loaded(screen: Activity) {
        grant(screen)
        AppRun.waitFor("the date bar") { screen.findViewById<RecyclerView>(R.id.rv_schedule_date).adapter != null }
        settled(screen)
    }

    /** Taps the date bar's cell of that day of the data ("2026-12-18", shown moved) and waits for its sessions. */
    fun day(screen: Activity, date: String) {
        row(screen.findViewById(R.id.rv_schedule_date), R.id.tv_schedule_date, AppRun.day(date, "dd")).performClick()
        settled(screen)
    }

    /** Waits until the screen is laid out again, with its lists. */
    fun settled(screen: Activity) = AppRun.waitFor("the layout") { !screen.window.decorView.isLayoutRequested }

    /** Opens Filters from the screen's filter button. */
    fun filters(screen: Activity, button: Int = R.id.btn_filter): Filters {
        screen.findViewById<View>(button).performClick()
        return AppRun.next(screen)
    }

    /** Taps a category of Filters. */
    fun tick(filters: Filters, category: String) {
        row(filters.findViewById(R.id.rv_category), R.id.tv_category_name, category).performClick()
        settled(filters)
    }

    /** The categories of Filters that are ticked. */
    fun ticked(filters: Filters): List<String> = rows(filters.findViewById(R.id.rv_category)) {
        if (it.findViewById<CheckBox>(R.id.cb_category).isChecked) text(it, R.id.tv_category_name) else null
    }.filterNotNull()

    /** Taps Apply and hands Filters' result back to the screen that opened it, as the host does. */
    fun apply(screen: Activity, filters: Filters) {
        filters.findViewById<View>(R.id.tv_cb_apply).performClick()
        shadowOf(screen).receiveResult(filters.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        settled(screen)
    }

    /** The titles of the sessions listed for the selected day. */
    fun titles(screen: Activity): List<String> = rows(screen.findViewById(R.id.rv_scheduledata), R.id.tv_schedule_list_name)

    /** The session row with that title. */
    fun session(screen: Activity, title: String): View =
        row(screen.findViewById(R.id.rv_scheduledata), R.id.tv_schedule_list_name, title)

    /** What [read] finds in each row of the list, every row scrolled into view in turn. */
    fun <T> rows(list: RecyclerView, read: (View) -> T): List<T> =
        (0 until (list.adapter?.itemCount ?: 0)).map { read(shown(list, it)) }

    /** The texts of that view in the rows of the list. */
    fun rows(list: RecyclerView, textId: Int): List<String> = rows(list) { text(it, textId) }

    /** The row that shows that text, scrolled into view. */
    fun row(list: RecyclerView, textId: Int, text: String): View {
        val at = rows(list, textId).indexOf(text)
        if (at < 0) throw AssertionError("no row shows $text")
        return shown(list, at)
    }

    private fun shown(list: RecyclerView, at: Int): View {
        list.scrollToPosition(at)
        AppRun.waitFor("row $at") { !list.isLayoutRequested && list.findViewHolderForAdapterPosition(at) != null }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    /** The latest alert: its BUTTON_POSITIVE is YES, its BUTTON_NEGATIVE is OK or NO. */
    fun alert(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

    fun message(dialog: AlertDialog): String = dialog.findViewById<TextView>(R.id.tv_alertmsg).text.toString()

    /** The titles of the events in the phone's calendar. */
    fun calendarTitles(): List<String> {
        val cursor = RuntimeEnvironment.getApplication().contentResolver
            .query(Uri.parse("content://com.android.calendar/events"), arrayOf("title"), null, null, null)!!
        return generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList().also { cursor.close() }
    }
}
