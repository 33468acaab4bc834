/*
 * Shows one knowledge-center entry. onCreate parses a KnowledgeCenterBaseModel from the JSON extra
 * "knowledgecenterdet", fills the text views and the category color from it, and wires the email
 * and location icons to outside apps. The toolbar title comes from a separate extra, and the back
 * button finishes the activity. Row codes, built from whether the website and files fields hold
 * content, go with the same model into KCFollowAdapter for the follow-us list. The model stays in
 * the data field, so the click listeners read it when tapped.
 */
package com.honeywell.honevents.Activities

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.honeywell.honevents.Adapters.KCFollowAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.disposables.CompositeDisposable

import unnamed.KnowledgeCenterBaseModel

class KnowledgeTransferDetail : AppCompatActivity() {


    var kcdcompnayname: TextView? = null
    var kcdname: TextView? = null
    var kcdsubname: TextView? = null
    var kcdstallnum: TextView? = null
    var kcddetail: TextView? = null

    var kcdstall: ImageView? = null
    var kcdemail: ImageView? = null
    var followUsList: RecyclerView? = null
    var kcdloc: ImageView? = null
    var tv_kcd_followus: TextView? = null

    var kcdcat: View? = null
    val compositeDisposable = CompositeDisposable()
    var list: RecyclerView? = null
    val gson = Gson()
    var data = KnowledgeCenterBaseModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_knowledge_center_detail)
        var backbutton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        // Casting to String? and calling toString turns a missing extra into the text "null"
        // instead of failing.
        findViewById<TextView>(R.id.tv_secondary_toolbarname).text = (intent.getStringExtra("knowledgecentercenterdetail") as String?).toString()
        backbutton.setOnClickListener{
            finish()
        }
        UtilKotlin.themechange(this)
        kcdcompnayname = findViewById(R.id.tv_kcd_company_name)
        kcdname = findViewById(R.id.tv_kcd_name)
        kcdsubname = findViewById(R.id.tv_kcd_subname)
        kcdstallnum = findViewById(R.id.tv_kcd_stall_num)
        kcddetail = findViewById(R.id.tv_kcd_detail)
        kcdemail = findViewById(R.id.img_kcd_email)
        followUsList = findViewById(R.id.rv_kcd_followus)
        kcdloc = findViewById(R.id.img_kcd_loc)
        kcdcat = findViewById(R.id.vw_kcd_category)
        kcdstall = findViewById(R.id.img_kcd_stall)
        tv_kcd_followus?.text = ""

        data =  gson.fromJson(intent.getStringExtra("knowledgecenterdet"), KnowledgeCenterBaseModel::class.java)

        // Stall text and icon start hidden and are only made visible by the non-empty branch
        // below.
        kcdstallnum?.text = ""
        kcdstall?.visibility = View.GONE
        kcdname?.text = data.demoName
        kcdcompnayname?.text = data.ownerName
        kcdsubname?.text = data.category?.name
        // Only an exact empty string hides the stall; null or any other value takes the else
        // branch, so a value of "12" shows "Stall 12".
        if(data.stallNumber == "")
        {
            kcdstallnum?.text = ""
            kcdstall?.visibility = View.GONE
        }
        else
        {
            kcdstallnum?.text = "Stall " + data.stallNumber
            kcdstall?.visibility = View.VISIBLE

        }
        kcddetail?.text = data.description
        // Color.parseColor throws on a code it cannot read, so colorCode must be in a form it
        // accepts, such as "#RRGGBB".
        kcdcat?.setBackgroundColor(Color.parseColor(data.category?.colorCode))
        kcdemail?.setOnClickListener {
            // Null and empty addresses both give the toast, so the email intent is only built with
            // a non-empty address.
            if(data.ownerEmail == null || data.ownerEmail!!.isEmpty())
            {
                Toast.makeText(this, "Email id not available", Toast.LENGTH_SHORT).show()
            }
            else
            {
                // The selector limits the chooser to e-mail apps
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:")

                // The sent intent carries the owner address as a one-element EXTRA_EMAIL array and
                // the demo name as the subject, and the chooser lets the user pick among the
                // matching apps.
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(data.ownerEmail))
                intent.putExtra(Intent.EXTRA_SUBJECT, data.demoName)
                intent.selector = emailIntent
                startActivity(Intent.createChooser(intent, "Send email..."))
            }
        }
        kcdloc?.setOnClickListener {
            if(data.floorMap == null || data.floorMap!!.isEmpty())
            {
                Toast.makeText(this, "Floor Map not available", Toast.LENGTH_SHORT).show()
            }
            else
            {
                // The floor map value is opened as given with ACTION_VIEW, so it must be a URI
                // that some installed app handles, or startActivity throws
                // ActivityNotFoundException.
                val url = Uri.parse(data.floorMap)
                val browser = Intent(Intent.ACTION_VIEW, url)
                startActivity(browser)
            }
        }

        var layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        followUsList?.layoutManager = layoutManager
        // Codes are added in a fixed order: "1" for a non-empty website before "2" for non-empty
        // files. A website only gives ["1"], and neither gives an empty list.
        var rowCodes = ArrayList<String>()
        if(data.website != null &&  !data.website!!.isEmpty())
        {
            rowCodes.add("1")
        }
        if(data.files != null &&  !data.files!!.isEmpty())
        {
            rowCodes.add("2")
        }
        followUsList?.adapter = KCFollowAdapter(rowCodes,data)
    }
}
