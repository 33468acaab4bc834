/*
 * Shows the app version, lets the user pick one of three toolbar colour themes, and lists event
 * links when UtilKotlin.eventsdata has entries. onCreate reads the saved theme from
 * PreferencesUtil, paints the toolbar and status bar with it, saves Grey when nothing is stored
 * yet, and hands the theme list and the current choice to ThemeAdapter. The adapter reports a pick
 * through onClickAdd, which only repaints both bars. Back opens Login instead of finishing.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Adapters.LinkAdapter
import com.honeywell.honevents.Adapters.ThemeAdapter
import com.honeywell.honevents.Adapters.onClickTheme
import com.honeywell.honevents.Models.ThemeModel
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.UtilKotlin

/**
 * Implements onClickTheme so that ThemeAdapter can call onClickAdd when a theme is tapped.
 */
class Settings : AppCompatActivity() , onClickTheme {

    var gson = Gson()

    var preferencesUtil: PreferencesUtil? = null

    var recyclerView: RecyclerView? = null
    var toolbar: View? = null
    var versionnum: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)


        recyclerView = findViewById(R.id.rv_themese)


        val back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val toolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)

        val rvlink: RecyclerView = findViewById<RecyclerView>(R.id.rv_link)

        val links: View = findViewById<TextView>(R.id.linktext)
        // Both link views start hidden and are shown further down only when eventsdata has
        // entries.
        rvlink.visibility = View.GONE
        links.visibility = View.GONE


        versionnum = findViewById(R.id.versionnum)
        var pInfo: PackageInfo? = null
        try {
            // If the lookup throws, the version view keeps whatever text the layout gives it.
            pInfo = packageManager.getPackageInfo(packageName, 0)
            versionnum?.text = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        toolbarname.text = "Settings"
        toolbar = findViewById<View>(R.id.toolbar_color)
        // Starts Login without finishing, so this screen stays on the back stack underneath.
        back.setOnClickListener {
            val i = Intent(this@Settings, Login::class.java)
            startActivity(i)
        }

        preferencesUtil = PreferencesUtil(applicationContext)
        var themePrefs = preferencesUtil!!.getThemeFromPreference()
        // Before any theme is saved, the bars show the Grey default that is saved below.
        toolbar?.setBackgroundColor(Color.parseColor(themePrefs?.color ?: "#404040"))

        val window: Window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Uses the same Grey fallback for the status bar; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // the window paint the status bar with statusBarColor.
        window.statusBarColor = Color.parseColor(themePrefs?.color ?: "#404040")

        val themes = ArrayList<ThemeModel>()
        // The numbers 0, 1 and 2 match each theme's place in the list built below.
        val grey = ThemeModel("#404040","Grey",0)
        val blue = ThemeModel("#4A90E2","Blue",1)
        val purple = ThemeModel("#7D4A8A","Purple",2)

        themes.add(grey)
        themes.add(blue)
        themes.add(purple)

        // On first run Grey is saved as the default, and the adapter gets it as the selected theme.
        if (themePrefs == null) {

            val themeString = gson.toJson(grey)
            preferencesUtil?.saveThemePreference(themeString)
            themePrefs = grey
        }else{
            // Reads the same stored preference again, which gives the value already read above.
            themePrefs = preferencesUtil?.getThemeFromPreference()
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = ThemeAdapter(themes,this,themePrefs)

        // When eventsdata is null, ?.size gives null, not 0, so the else branch runs; let then
        // yields a null adapter and the shown list stays empty.
        if (UtilKotlin.eventsdata?.size == 0){

            rvlink.visibility = View.GONE
            links.visibility = View.GONE
        }else{
            rvlink.visibility = View.VISIBLE
            links.visibility = View.VISIBLE
            rvlink.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            rvlink.adapter =
                UtilKotlin.eventsdata?.let { LinkAdapter(it) }
        }


    }

    /**
     * Repaints the toolbar and status bar with the picked colour; nothing in this method saves the
     * choice.
     */
    override fun onClickAdd(value: ThemeModel?) {
        toolbar?.setBackgroundColor(Color.parseColor(value?.color))
        val window: Window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor(value?.color)
    }
}
