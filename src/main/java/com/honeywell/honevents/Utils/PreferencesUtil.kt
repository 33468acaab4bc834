/*
 * Persists app state in private SharedPreferences as JSON strings, using one preferences file per
 * tag whose single key has the same name as the file. Most save methods first add their tag to a
 * registry kept in the "tag_set" file, so that clearAllPreferences can later wipe every registered
 * file. Read methods decode the stored string with Gson into the matching model and return null
 * when nothing is stored or the string is empty. All writes use commit(), so they finish on the
 * calling thread before the method returns.
 */
package com.honeywell.honevents.Utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.honevents.Activities.Customerdetails
import com.honeywell.honevents.Models.LoginBase
import com.honeywell.honevents.Models.Puzzle.PuzzleState
import com.honeywell.honevents.Models.ThemeModel
import java.util.Calendar

class PreferencesUtil (private val context: Context) {

    /**
     * Lateinit, so reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var servicesUtil: Services
    /**
     * Value is in milliseconds: 60000 ms is 60 seconds.
     */
    var MY_SOCKET_TIMEOUT_MS = 60000

    /**
     * Read-modify-write of the whole tag registry: loads the current set, adds the name, and
     * rewrites it as one JSON array. Set semantics make repeat registrations harmless; calling
     * twice with "tag_theme" still stores it once.
     */
    private fun addTagNameToPreference(name: String) {
        var tagSet = tagNamesFromPreference
        if (tagSet.isEmpty()) {
            tagSet = HashSet()
        }
        // The getter returns a read-only Set, so it is copied into a mutable HashSet before
        // adding.
        val tempTagSet: MutableSet<String> = HashSet(tagSet)
        tempTagSet.add(name)
        val gson = Gson()
        val json = gson.toJson(tempTagSet).toString()
        val pref = context.getSharedPreferences("tag_set", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString("tag_set", json)
        editor.commit()
    }

    /**
     * Decodes the registry on every access rather than caching it, so each read sees the latest
     * commit.
     */
    private val tagNamesFromPreference: Set<String>
        get() {
            val pref = context.getSharedPreferences("tag_set", Context.MODE_PRIVATE)
            val json = pref.getString("tag_set", null)
            val gson = Gson()
            val tagSet: Set<String> = if (json != null && "" != json) {
                gson.fromJson<Set<String>>(json, object : TypeToken<Set<String?>?>() {}.type)!!
            } else {
                LinkedHashSet()
            }
            return tagSet
        }

    /**
     * The try wraps the whole loop, so an exception on one file also skips every file after it.
     * The "tag_set" file itself is not in the registry, so the list of tags survives a clear.
     */
    fun clearAllPreferences() {
        try {
            val tagList = tagNamesFromPreference
            for (tagName in tagList) {
                val pref = context.getSharedPreferences(tagName, Context.MODE_PRIVATE)
                val editor = pref.edit()
                editor.clear()
                editor.commit()
            }
        } catch (e: java.lang.Exception) {
            // failures while clearing are ignored
        }
    }

    /**
     * Returns null when nothing was saved or the saved string is empty; otherwise returns the JSON
     * array decoded into strings, e.g. ["a","b"] gives a two-element list.
     */
    fun getDashboardCalender(): ArrayList<String>?
    {
        val pref = context.getSharedPreferences("tag_dashboard_calender", Context.MODE_PRIVATE)
        val json = pref.getString("tag_dashboard_calender", null)
        val gson = Gson()
        val calendarids: ArrayList<String>
        calendarids = if (json != null && "" != json) {
            gson.fromJson(json, object : TypeToken<ArrayList<String?>?>() {}.type)
        } else return null
        return calendarids
    }

    /**
     * Reads the same file and key as getDashboardCalender, so both return whatever either save
     * method wrote last.
     */
    fun getEventDateCalender(): ArrayList<String>?
    {
        val pref = context.getSharedPreferences("tag_dashboard_calender", Context.MODE_PRIVATE)
        val json = pref.getString("tag_dashboard_calender", null)
        val gson = Gson()
        val calendarids: ArrayList<String>
        calendarids = if (json != null && "" != json) {
            gson.fromJson(json, object : TypeToken<ArrayList<String?>?>() {}.type)
        } else return null
        return calendarids
    }

    fun getPuzzleFromPreference(): ArrayList<PuzzleState>? {
        val playPref = context.getSharedPreferences("tag_puzzle", Context.MODE_PRIVATE)
        val json = playPref.getString("tag_puzzle", null)
        val gson = Gson()
        val puzzlestates: ArrayList<PuzzleState>
        puzzlestates = if (json != null && "" != json) {
            val userType = object : TypeToken<ArrayList<PuzzleState?>?>() {}.type
            gson.fromJson(json, userType)
        } else return null
        return puzzlestates
    }

    fun getThemeFromPreference(): ThemeModel? {
        val pref = context.getSharedPreferences("tag_theme", Context.MODE_PRIVATE)
        val json = pref.getString("tag_theme", null)
        val gson = Gson()
        val theme: ThemeModel
        theme = if (json != null && "" != json) {
            gson.fromJson(json, object : TypeToken<ThemeModel?>() {}.type)
        } else return null
        return theme
    }



    /**
     * Decodes into TokenInfo using the JSON written by saveTokenInfoToPreference, and returns null
     * when that file is empty or missing.
     */
    fun getTokenInfoFormPreference(): TokenInfo? {
        val pref = context.getSharedPreferences("tag_authtokens", Context.MODE_PRIVATE)
        val json = pref.getString("tag_authtokens", null)
        val gson = Gson()
        val tokeninfo: TokenInfo
        tokeninfo = if (json != null && "" != json) {
            gson.fromJson(json, object : TypeToken<TokenInfo?>() {}.type)
        } else return null
        return tokeninfo
    }

    fun getUserInfoFromPreference(): LoginBase? {
        val playPref = context.getSharedPreferences("tag_user", Context.MODE_PRIVATE)
        val json = playPref.getString("tag_user", null)
        val gson = Gson()
        val user: LoginBase
        user = if (json != null && "" != json) {
            val userType = object : TypeToken<LoginBase?>() {}.type
            gson.fromJson(json, userType)
        } else return null
        return user
    }

    /**
     * Reads the "savedTime" file written by the token and user save methods. It returns 0 when no
     * time was ever stored, so callers see 0 rather than null.
     */
    fun getlogintime(): Long? {
        val playPref = context.getSharedPreferences("savedTime", Context.MODE_PRIVATE)
        return playPref.getLong("savedTime",0)
    }

    /**
     * Unlike the other readers, this has no empty-string check and passes the stored JSON straight
     * to Gson.
     */
    fun getlogintype(): Customerdetails {
        val playPref = context.getSharedPreferences("tag_logintype", Context.MODE_PRIVATE)
        val json = playPref.getString("tag_logintype", null)
        val gsonbuilder=Gson()
        val logintype:Customerdetails=gsonbuilder.fromJson(json,Customerdetails::class.java)
        return logintype
    }

    /**
     * Calling clear() in the same edit removes the file's old entries before the new put is
     * applied, so the file holds only this one key afterwards.
     */
    fun saveDashboardCalender(data:String?) {
        addTagNameToPreference("tag_dashboard_calender")
        val pref = context.getSharedPreferences("tag_dashboard_calender", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.clear()
        editor.putString("tag_dashboard_calender", data)
        editor.commit()
    }

    /**
     * Stores the string in "tag_business" together with a timestamp kept under "savedTime" inside
     * that same file, not in the separate "savedTime" file. This method does not add its tag to
     * the registry.
     */
    fun saveDomainInfoToPreference(domainJson: String?) {
        var domainJsonEdit: String? = domainJson
        if (domainJsonEdit != null) {
            val source: String = domainJsonEdit
            // Skip leading and trailing whitespace/control characters to see if anything remains
            var end: Int = source.length - 1
            var startFound: Boolean = false
            var start: Int = 0
            while (start <= end) {
                val index: Int = if (!startFound) start else end
                val charAt: Char = source[index]
                val isBlank: Boolean = charAt <= ' '
                if (startFound) {
                    if (!isBlank) {
                        break
                    }
                    end--
                } else if (!isBlank) {
                    startFound = true
                } else {
                    start++
                }
            }
            if (source.subSequence(start, end + 1).toString().length > 0) {
                // Replaces every occurrence of a fixed phrase with a fixed short string. It runs
                // on the untrimmed source, so surrounding whitespace is kept in what is stored.
                domainJsonEdit = Regex("Universal Oil Products").replace(source, "UOP")
            }
        }
        val time :Long= Calendar.getInstance().getTimeInMillis()

        val pref = context.getSharedPreferences("tag_business", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.clear()
        editor.putString("tag_business", domainJsonEdit)
        editor.putLong("savedTime",time)
        editor.commit()
    }

    /**
     * Writes the same file and key as saveDashboardCalender, so each call overwrites what the
     * other stored.
     */
    fun saveEventDateCalender(data:String?) {
        addTagNameToPreference("tag_dashboard_calender")
        val pref = context.getSharedPreferences("tag_dashboard_calender", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.clear()
        editor.putString("tag_dashboard_calender", data)
        editor.commit()
    }

    fun savePuzzlePreference(data:String?){
        addTagNameToPreference("tag_puzzle")
        val pref = context.getSharedPreferences("tag_puzzle", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.clear()
        editor.putString("tag_puzzle", data)
        editor.commit()
    }

    fun saveThemePreference(data:String?){
        addTagNameToPreference("tag_theme")
        val pref = context.getSharedPreferences("tag_theme", Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.clear()
        editor.putString("tag_theme", data)
        editor.commit()
    }

    /**
     * Makes two separate commits, first the token and then the current time in milliseconds. A
     * failure between them can leave a new token stored with the old time.
     */
    fun saveTokenInfoToPreference(tokenInfo:String?) {
        addTagNameToPreference("tag_authtokens")
        // Registering "savedTime" lets clearAllPreferences also reset the time that getlogintime
        // reads.
        addTagNameToPreference("savedTime")
        val playTime: Long = Calendar.getInstance().getTimeInMillis()
        val tokenpref = context.getSharedPreferences("tag_authtokens", Context.MODE_PRIVATE)
        val timepref = context.getSharedPreferences("savedTime", Context.MODE_PRIVATE)
        val editor = tokenpref.edit()
        editor.clear()
        editor.putString("tag_authtokens",tokenInfo)
        editor.commit()

        val timeeditor=timepref.edit()
        timeeditor.clear()
        timeeditor.putLong("savedTime",playTime)
        timeeditor.commit()
    }

    /**
     * Follows the same two-commit pattern as saveTokenInfoToPreference, so a user save also
     * refreshes the shared time in "savedTime".
     */
    fun saveUserInfoToPreference(userInfo:String?) {
        addTagNameToPreference("tag_user")
        addTagNameToPreference("savedTime")
        val playTime: Long = Calendar.getInstance().getTimeInMillis()
        val playPref = context.getSharedPreferences("tag_user", Context.MODE_PRIVATE)
        val timePref = context.getSharedPreferences("savedTime", Context.MODE_PRIVATE)
        val editor = playPref.edit()
        editor.clear()
        editor.putString("tag_user", userInfo)
        editor.commit()

        val timeEditor=timePref.edit()
        timeEditor.clear()
        timeEditor.putLong("savedTime",playTime)
        timeEditor.commit()
    }

    /**
     * This tag is not added to the registry, so clearAllPreferences does not clear this file.
     */
    fun saveaccesstoken(tokenInfo: String?) {
        val tokenpref = context.getSharedPreferences("tag_accesstoken", Context.MODE_PRIVATE)
        val editor = tokenpref.edit()
        editor.clear()
        editor.putString("tag_accesstoken",tokenInfo)
        editor.commit()
    }

    fun savecalenderinviteData(userInfo:String?) {
        addTagNameToPreference("tag_calender_invite")
        val playPref = context.getSharedPreferences("tag_calender_invite", Context.MODE_PRIVATE)
        val editor = playPref.edit()
        editor.clear()
        // Stores the data under the key "tag_user" inside the "tag_calender_invite" file.
        // getUserInfoFromPreference reads the "tag_user" file, so it does not see this value.
        editor.putString("tag_user", userInfo)
        editor.commit()
    }

    /**
     * Serializes the object with Gson here, whereas the other save methods take JSON the caller
     * has already built. getlogintype decodes it back with Customerdetails::class.java.
     */
    fun savelogintype(usertype:Customerdetails){
        addTagNameToPreference("tag_logintype")
        val gsonBuilder=Gson()
        val json=gsonBuilder.toJson(usertype)
        val loginpref = context.getSharedPreferences("tag_logintype", Context.MODE_PRIVATE)
        val editor = loginpref.edit()
        editor.clear()
        editor.putString("tag_logintype", json)
        editor.commit()
    }
}
