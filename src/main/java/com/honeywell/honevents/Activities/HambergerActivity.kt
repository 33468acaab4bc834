/*
 * Side-menu screen that lists the fixed items "Events" and "Settings" through HambergerAdapter,
 * together with the user info stored in preferences. Sign-out clears every stored preference and
 * the shared event data, then opens LandingPage and closes this screen. The close button finishes
 * the screen with a left slide animation. The companion holds mPosition and selectedhambergeritem,
 * which every instance shares.
 */
package com.honeywell.honevents.Activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Adapters.HambergerAdapter
import com.honeywell.honevents.Models.LoginBase
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.UtilKotlin

class HambergerActivity : AppCompatActivity() {
    var version: String = ""
    var preferencesUtil: PreferencesUtil? = null
    var userBean: LoginBase? = null
    /**
     * Filled in onCreate; because it is an instance field, a recreated activity starts with an
     * empty list and the items are not added twice.
     */
    val menuitems: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hamberger)
        val tv_signout = findViewById<TextView>(R.id.tv_signout)
        val cancel = findViewById<ImageView>(R.id.hamclose)
        val versiontext = findViewById<TextView>(R.id.tv_versionnum)
        preferencesUtil = PreferencesUtil(applicationContext)
        menuitems.add("Events")
        menuitems.add("Settings")
       // This can be null if nothing is stored; it is passed to the adapter as-is.
       userBean = preferencesUtil?.getUserInfoFromPreference()
        val hamrecycler = findViewById<RecyclerView>(com.honeywell.honevents.R.id.rv_hamitems)
            hamrecycler
            ?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        (hamrecycler)
            ?.adapter =HambergerAdapter(menuitems,userBean)
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package; the catch below
            // only prints the stack trace.
            this.packageManager.getPackageInfo(packageName, 0)

            versiontext.text = ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()

        }
        tv_signout.setOnClickListener {
           // Both the stored preferences and the shared eventsdata are cleared before LandingPage
           // starts, so no event list from the signed-out session is left in UtilKotlin.
           preferencesUtil?.clearAllPreferences()
            UtilKotlin.eventsdata = null
            startActivity(Intent(this, LandingPage::class.java))
            finish()
        }
        cancel.setOnClickListener {
            finish()
            // Called after finish to set the exit animation for this screen.
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out)
        }

    }
    /**
     * These are static for the whole process: every instance shares them, and they reset only when
     * the process restarts.
     */
    companion object{
        var mPosition:Int = 0
        var selectedhambergeritem = ""

    }

}
