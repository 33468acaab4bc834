/*
 * App-wide shared state and helper routines, all held in a companion object so every screen reads
 * and writes the same values through `UtilKotlin.x` without an instance. The fields cache event,
 * schedule, category, travel and survey data plus list scroll positions and filter flags between
 * screens. The helpers show custom-layout alert dialogs, fade a spinner layout in and out, and
 * work with the device calendar provider. They also parse and format timestamps. For the calendar,
 * `addTocalender` inserts a row, `ListSelectedCalendars` finds a row id by title, and
 * `DeleteCalendarEntry` removes that id. The time-display helpers read `time_Format`, so it must
 * hold the desired clock mode before they run.
 */
package com.honeywell.honevents.Utils

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.honevents.Models.Events
import com.honeywell.honevents.Models.MyScheduleRequest
import com.honeywell.honevents.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import unnamed.Category
import unnamed.ScheduleBaseModel
import unnamed.SpeakersModel
import unnamed.SteeringCommitteeModel
import unnamed.SurveryCreateRequest
import unnamed.TravelInformationModel

class UtilKotlin {

    companion object  {

        /**
         * Replaced with a new instance on every `animateIn` call; `outAnimation` below is likewise
         * replaced by `animateOut`.
         */
        var inAnimation: AlphaAnimation? = null
        var outAnimation: AlphaAnimation? = null
        var mediapdflastFirstVisiblePosition = 0

        // variables  intialize here
        var baseUrl = System.getProperty("honevents.server")?.plus("/") ?: "https://eventsapp.example"
        var zumoToken = ""
        var eventid = ""
        var eventname = ""
        /**
         * Flags kept as the strings "true"/"false" rather than Booleans, so callers must compare
         * text.
         */
        var speakertoschedule = "false"
        var scheduletospeaker = "false"
        var tap = 0
        /**
         * Read by `getTime` and `getTimezonedate`: exactly 24 selects the 24-hour clock, and any
         * other value, including the initial 0, selects the 12-hour clock with AM/PM.
         */
        var time_Format = 0
        var displayname: String = ""
        val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1
        var header: String = ""
        var lastFirstVisiblePositionSchedule: Int = 0
        /**
         * The reference is fixed, but the list itself is mutable and shared, so entries persist
         * until a caller clears them.
         */
        val surveyrequest: MutableList<SurveryCreateRequest> = ArrayList()
        var eventdetails: SpeakersModel? = null
        var lastFirstVisiblePosition: Int? = null
        var myList: List<LocalDate>? = null
        var categoryAdddata: ArrayList<Category>? = ArrayList()
        var categoryCanceldata: ArrayList<Category>? = ArrayList()
        var eventsdata: List<Events>? = ArrayList()
        var schedulelist: List<ScheduleBaseModel>? = null
        var eventschedulelist: ArrayList<ScheduleBaseModel>? = ArrayList()
        var eventsteeringcommittee: SteeringCommitteeModel? = null
        var traveldata: List<TravelInformationModel>? = ArrayList()
        /**
         * Captured once when the companion initialises, and used by `addTocalender`; `getTime` and
         * `getTimezonedate` re-read the default zone on each call instead.
         */
        val tz = TimeZone.getDefault()
        var requestMyschedule: ArrayList<MyScheduleRequest> = ArrayList()
        var filtercancel = 0
        var filtertype = 0
        var spoonsorclosestat = false;

        /**
         * Maps an exact, upper-case menu title to a drawable-style name. Matching is
         * case-sensitive, so "Speakers" falls through to the else branch and returns the sentence
         * rather than a resource name.
         */
        fun imagename(name: String): String {
            var imgname = ""
            when (name) {
                "FLOOR MAP" -> imgname = "floor_map"
                "STEERING COMMITTEE" -> imgname = "steeringcommittee"
                "SPEAKERS" -> imgname = "speakers"
                "SPONSORS" -> imgname = "sponsors"
                "ATTENDEES" -> imgname = "attendees"
                "ACTIVITIES" -> imgname = "activities"
                "DOCUMENTS" -> imgname = "documents"
                "EVENT BROCHURE" -> imgname = "event_brochure"
                "PRESENTATION" -> imgname = "presentation"
                "DEMO CENTER" -> imgname = "demo_center"
                "HOTEL INFORMATION" -> imgname = "hotel_information"
                "TRAVEL" -> imgname = "travel"
                "VENUE MAP" -> imgname = "venue_mao"
                "SCHEDULE" -> imgname = "schedule"
                "MY SCHEDULE" -> imgname = "myshedule"
                "Q AND A" -> imgname = "q_and_a"
                "PUZZLE GAME" -> imgname = "puzzle_game"
                "SOCIAL MEDIA" -> imgname = "social_media"
                "SURVEY" -> imgname = "survey"
                else -> imgname = "There's nothing to show"
            }
            return imgname
        }

        // alertdialog for common alert
        fun alertwithoutcallback(context: Context, mainmsg: String) {
            val view = LayoutInflater.from(context).inflate(R.layout.alertdialog_custom, null)
            val builder = AlertDialog.Builder(context)
            builder.setView(view)
            // The lone button has an empty listener, so pressing it only dismisses the dialog.
            builder.setNegativeButton("OK", DialogInterface.OnClickListener { dail, id -> })

            val msg = view.findViewById(R.id.tv_alertmsg) as TextView
            msg.text = mainmsg

            builder.create().show()
        }

        /**
         * Same dialog as `alertwithoutcallback`, but pressing OK passes "ok" to `myCallback`.
         * Dismissing by other means, such as the back key, never calls it.
         */
        fun NormalAlert(context: Context, mainmsg: String, myCallback: (String) -> Unit) {
            val view = LayoutInflater.from(context).inflate(R.layout.alertdialog_custom, null)
            val builder = AlertDialog.Builder(context)
            builder.setView(view)
            builder.setNegativeButton("OK", DialogInterface.OnClickListener { dail, id -> myCallback("ok") })

            val msg = view.findViewById(R.id.tv_alertmsg) as TextView
            msg.text = mainmsg
            builder.create().show()
        }

        /**
         * YES calls `yesCallback("yes")` and NO calls `noCallback("no")`. Dismissal without a
         * button press calls neither.
         */
        fun YesNoAlert(context: Context, mainmsg: String, yesCallback: (String) -> Unit, noCallback: (String) -> Unit) {
            val view = LayoutInflater.from(context).inflate(R.layout.alertdialog_custom, null)
            val builder = AlertDialog.Builder(context)
            builder.setView(view)
            builder.setPositiveButton("YES", DialogInterface.OnClickListener { dai, id -> yesCallback("yes") })
            builder.setNegativeButton("NO", DialogInterface.OnClickListener { dail, id -> noCallback("no") })
            val msg = view.findViewById(R.id.tv_alertmsg) as TextView
            msg.text = mainmsg
            builder.create().show()
        }

        /**
         * Fades the layout from transparent to opaque over 200 ms. The animation is attached
         * before the visibility change, so the view becomes visible and animates at the same time.
         */
        internal fun animateIn(spinnerLayout: RelativeLayout) {
            inAnimation = AlphaAnimation(0f, 1f)
            inAnimation!!.duration = 200
            spinnerLayout.animation = inAnimation
            spinnerLayout.visibility = View.VISIBLE
        }

        /**
         * The view is set to GONE in the same call, so it takes no layout space while the fade-out
         * runs.
         */
        internal fun animateOut(spinnerLayout: RelativeLayout) {
            outAnimation = AlphaAnimation(1f, 0f)
            outAnimation!!.duration = 200
            spinnerLayout.animation = outAnimation
            spinnerLayout.visibility = View.GONE
        }

        /**
         * Parses the date as midnight in the device zone with the "dd/MM/yyyy" pattern and returns
         * true once the current time has passed that midnight. On the given day itself it is
         * already true after 00:00. Text that does not match the pattern throws ParseException.
         */
        @Throws(ParseException::class)
        fun comparedate(mydate: String?): Boolean {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val eventDate = sdf.parse(mydate)
            return System.currentTimeMillis() > eventDate.time
        }

        /**
         * Queries every column of every event row. Every row is scanned, and each row whose title
         * contains `eventtitle` overwrites `id_value`, so the last match in cursor order wins. If
         * nothing matches, it returns 0. An empty `eventtitle` matches every titled row.
         */
        fun ListSelectedCalendars(eventtitle: String, cont: Context): Int {
            val projection: Array<String>
            val calendars = Uri.parse("content://com.android.calendar/events")
            projection = arrayOf("_id", "title")
            val calCursor = cont.getContentResolver()!!.query(calendars, null, null, null, null)!!
            var id_value = 0
            if (calCursor.moveToFirst()) {
                val nameCol = calCursor.getColumnIndex(projection[1])
                val idCol = calCursor.getColumnIndex(projection[0])
                do {
                    val calname = calCursor.getString(nameCol)
                    val calID = calCursor.getString(idCol)
                    if (calname != null && calname.contains(eventtitle)) {
                        id_value = Integer.parseInt(calID)
                    }
                } while (calCursor.moveToNext())
                calCursor.close()
            }
            return id_value
        }

        /**
         * Deletes the event whose id is appended to the events URI and returns the provider's
         * deleted-row count, normally 1 on success and 0 when no row has that id.
         */
        fun DeleteCalendarEntry(entryID: Int, cont: Context): Int {
            val eventUri = UtilKotlin.getCalendarUriBase()
            val uri = ContentUris.withAppendedId(eventUri!!, entryID.toLong())
            return cont.getContentResolver()!!.delete(uri, null, null)
        }

        fun getCalendarUriBase(): Uri? {
            return Uri.parse("content://com.android.calendar/events")
        }

        /**
         * Inserts an event into calendar id 1 with an alarm flag, using the cached `tz` as the
         * event zone. Any exception from the insert, for example when calendar permission is
         * missing, is caught and ignored, so callers get no signal of failure.
         */
        fun addTocalender(schedulename: String, starttime: Long, scheduledescription: String, endTime: Long, eventid: String, cont: Context) {
            try {
                val contentResolver = cont.contentResolver
                val uri = Uri.parse("content://com.android.calendar/events")
                val values = ContentValues()
                values.put(CalendarContract.Events.CALENDAR_ID, 1)
                values.put(CalendarContract.Events.TITLE, schedulename)
                values.put(CalendarContract.Events.DESCRIPTION, scheduledescription)
                values.put(CalendarContract.Events.DTSTART, starttime)
                values.put(CalendarContract.Events.DTEND, endTime)
                values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.id)
                values.put(CalendarContract.Events.HAS_ALARM, 1)

                contentResolver.insert(uri, values)
            } catch (e: Exception) {
            }
        }

        /**
         * Formats the instant in the device zone and locale as, for example, "Mar 05, 2024". A
         * null `time` throws on the `!!`.
         */
        fun getDate(time: Long?): String? {
            val date = SimpleDateFormat("MMM dd, yyyy").format(Date(time!!))
            return "" + date
        }

        fun getTimezonedate(time: Long?): String? {
            Date()
            Calendar.getInstance(Locale.ENGLISH)
            SimpleDateFormat("HH:mm:ss")
            val tz = TimeZone.getDefault()
            val string = tz.displayName
            val words = string.split(" ")
            val acronym = words.map { it[0] }.joinToString("")
            SimpleDateFormat()

            // With `time_Format` 24, a time of 14:05:09 yields "14:05:09 ". Otherwise it yields
            // "02:05:09 PM ". Both results end in a trailing space.
            if (UtilKotlin.time_Format == 24) {
                val date = SimpleDateFormat("HH:mm:ss").format(Date(time!!))
                return date + " "
            } else {
                val date = SimpleDateFormat("hh:mm:ss a").format(Date(time!!)).uppercase()
                return date + " "
            }

        }

        fun getcategoty(data: String): ArrayList<Category>? {
            val gson = Gson()
            var categorylist1: ArrayList<Category>? = null
            if (data != "") {
                val type = object : TypeToken<ArrayList<Category>>() {}.type
                var objList: ArrayList<Category>? = null
                objList = gson.fromJson(data, type)
                categorylist1 = objList
            }
            return categorylist1

        }

        /**
         * Appends a zone abbreviation built from the first letter of each word of the default
         * zone's display name; for example, "India Standard Time" gives "IST". With `time_Format`
         * 24 the result looks like "14:05:09 IST", otherwise "02:05:09 PM IST".
         */
        fun getTime(time: Long?): String? {
            val string = TimeZone.getDefault().displayName
            val words = string.split(" ")
            val acronym = words.map { it[0] }.joinToString("")
            SimpleDateFormat()
            if (UtilKotlin.time_Format == 24) {
                val date = SimpleDateFormat("HH:mm:ss").format(Date(time!!)).uppercase()
                return date + " " + acronym
            } else {
                val date = SimpleDateFormat("hh:mm:ss a").format(Date(time!!)).uppercase()
                return date + " " + acronym
            }
        }

        /**
         * Tries the pattern with milliseconds first, then the pattern without them. Because 'Z' is
         * quoted as a literal, the text is read in the device's default zone, not as UTC. If the
         * second pattern also fails, ParseException reaches the caller.
         */
        @Throws(ParseException::class)
        fun dateTime(dateTime: String): Long {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val mSDate = sdf.parse(dateTime)
                return mSDate!!.getTime()
            } catch (e: Exception) {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                val mSDate = sdf.parse(dateTime)
                return mSDate.getTime()
            }
        }

        /**
         * Formatting and re-parsing with the same formatter and zone gives back the same instant.
         * The result therefore equals parsing the text directly in the default zone with the
         * matching pattern.
         */
        fun dateTimewithlocalzone(dateTime: String): Long {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                val date = format.parse(dateTime)
                val dateFormatAsString = format.format(date)
                val zonedDateTime = format.parse(dateFormatAsString)
                return zonedDateTime.time
            } catch (e: Exception) {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                val date = format.parse(dateTime)
                val dateFormatAsString = format.format(date)
                val zonedDateTime = format.parse(dateFormatAsString)
                return zonedDateTime.time
            }

        }

        /**
         * Parsing as UTC and formatting again reproduces the same wall-clock text. Re-parsing that
         * text in the default zone returns the instant at which that wall time occurs locally. For
         * example, "…T10:00:00.000Z" on a UTC+5:30 device returns the instant of 04:30 UTC.
         */
        fun dateTimewithzone(dateTime: String): Long {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                // parse the input as UTC
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date = format.parse(dateTime)
                val dateFormatAsString = format.format(date)
                // reparse the same text in the default time zone
                format.timeZone = TimeZone.getDefault()
                val zonedDateTime = format.parse(dateFormatAsString)

                return zonedDateTime.time
            } catch (e: Exception) {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                // parse the input as UTC
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date = format.parse(dateTime)
                val dateFormatAsString = format.format(date)
                // reparse the same text in the default time zone
                format.timeZone = TimeZone.getDefault()
                val zonedDateTime = format.parse(dateFormatAsString)
                return zonedDateTime.time
            }

        }

        /**
         * Same conversion as `dateTimewithzone`, then shifts the result by `timezoneinmins`
         * minutes; for example, 330 adds 330 × 60 × 1000 = 19,800,000 ms, and a negative value
         * shifts earlier.
         */
        @Throws(ParseException::class)
        fun dateTimewithzoneoffset(dateTime: String, timezoneinmins: Long): Long {
            try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                // parse the input as UTC
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date = format.parse(dateTime)
                val dateFormatAsString = format.format(date)
                // reparse the same text in the default time zone
                format.timeZone = TimeZone.getDefault()
                val zonedDateTime = format.parse(dateFormatAsString)

                return zonedDateTime.time + (timezoneinmins * 60 * 1000)
            } catch (e: Exception) {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                // parse the input as UTC
                format.timeZone = TimeZone.getTimeZone("UTC")
                val date = format.parse(dateTime)
                val dateFormatAsString = format.format(date)
                // reparse the same text in the default time zone
                format.timeZone = TimeZone.getDefault()
                val zonedDateTime = format.parse(dateFormatAsString)
                return zonedDateTime.time + (timezoneinmins * 60 * 1000)
            }

        }

        /**
         * Formats the instant with the caller's pattern in the device zone and locale. An invalid
         * pattern throws IllegalArgumentException, and a null `time` throws on the `!!`.
         */
        fun converttimestamp(time: Long?, format: String): String? {
            val sdf = SimpleDateFormat(format)
            val netDate = Date(time!!);
            return "" + sdf.format(netDate)
        }

        /**
         * On any failure with `originalformat`, the input is re-parsed with the ISO pattern
         * without milliseconds. An exception in that fallback is not caught and reaches the
         * caller.
         */
        fun timeformatchanger(originalformat: String? = null, targetformat: String? = null, datetime: String? = null): String {
            try {
                val formatorg = SimpleDateFormat(originalformat)
                val formatnew = SimpleDateFormat(targetformat)
                val date_data = formatorg.parse(datetime)
                return formatnew.format(date_data)
            } catch (e: Exception) {
                val formatorg = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                val formatnew = SimpleDateFormat(targetformat)
                val date_data = formatorg.parse(datetime)
                return formatnew.format(date_data)
            }
        }

        /**
         * Removes every character except letters, digits and spaces, turns the remaining spaces
         * into underscores and caps the result at 40 characters. For example, "Q&A Session!"
         * becomes "QA_Session".
         */
        fun replacewithhypen(name: String): String {
            val cleaned = name.replace("[^a-zA-Z0-9 ]".toRegex(), "")
            if (cleaned.length < 40) {
                return cleaned.replace("[^A-Za-z0-9\'']".toRegex(), "_").substring(0, cleaned.length)
            } else {
                return cleaned.replace("[^A-Za-z0-9\'']".toRegex(), "_").substring(0, 40)
            }

        }

        /**
         * Returns the first 100 characters, or the whole string when it is shorter.
         */
        fun hundredchar(name: String): String {
            if (name.length < 100) {
                return name.substring(0, name.length)
            } else {
                return name.substring(0, 100)
            }
        }

        /**
         * Compares dot-separated numeric versions segment by segment and returns 1, -1 or 0. For
         * "1.10" against "1.9", the first segments tie at 1, then 10 > 9 gives 1. A missing
         * trailing segment counts as 0, so "1.0" equals "1".
         */
        fun versionCompare(v1: String, v2: String): Int {
            // vnum stores each numeric
            // part of version
            var vnum1 = 0
            var vnum2 = 0

            // loop untill both string are
            // processed
            var i = 0
            var j = 0
            while (i < v1.length || j < v2.length) {

                // storing numeric part
                // of version 1 in vnum1
                while (i < v1.length && v1[i] != '.') {
                    vnum1 = vnum1 * 10 + (v1[i] - '0')
                    i++
                }

                // storing numeric part
                // of version 2 in vnum2
                while (j < v2.length && v2[j] != '.') {
                    vnum2 = vnum2 * 10 + (v2[j] - '0')
                    j++
                }
                if (vnum1 > vnum2)
                    return 1
                if (vnum2 > vnum1)
                    return -1

                // if equal, reset variables and
                // go for next numeric part
                vnum1 = 0
                vnum2 = 0
                // Steps past the '.' separator. Running past the end is harmless because the loop
                // conditions check the lengths.
                i++
                j++
            }
            return 0
        }

        /**
         * Colours the toolbar, when the activity has one, and the status bar with the colour
         * string stored in preferences. The system-bar flag is added before setting
         * `statusBarColor` because the window only draws that colour when the flag is set.
         */
        fun themechange(con: Activity) {
            val toolbar = con.findViewById<View>(R.id.toolbar_color)
            val theme = PreferencesUtil(con).getThemeFromPreference()
            toolbar?.setBackgroundColor(Color.parseColor(theme?.color))
            val window = con.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor(theme?.color)
        }

    }


}
