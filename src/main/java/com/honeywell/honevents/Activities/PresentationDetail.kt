/*
 * Shows the details of one presentation that arrives as JSON with the launching intent. onCreate
 * parses it with Gson into data, turns its start and end timestamps into a date line and a time
 * range, and fills the title, category, description and category color views. The attached
 * documents are listed vertically through PresentationDocumentAdapter.
 */
package com.honeywell.honevents.Activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.PresentationDocumentAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.disposables.CompositeDisposable
import unnamed.Documents
import unnamed.PresentationBaseModel

class PresentationDetail : AppCompatActivity() {

    val compositeDisposable=CompositeDisposable()
    val gson:Gson=Gson()
    var data=PresentationBaseModel()

    var prename: TextView?=null
    var categoryname: TextView?=null
    var date: TextView?=null
    var time: TextView?=null
    var detail: TextView?=null
    var documents: RecyclerView?=null
    var list: RecyclerView?=null
    var vw_predet_category_color : View?=null
    var tv_kcd_followus: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_presentation_detail)

        val backBtn = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val screenname = findViewById<TextView>(R.id.tv_secondary_toolbarname)

        screenname.text="Details"

        backBtn.setOnClickListener{
            finish()
        }
        UtilKotlin.themechange(this)
        prename=findViewById(R.id.tv_predet_name)
        categoryname=findViewById(R.id.tv_predet_category)
        date=findViewById(R.id.tv_predet_date)
        time=findViewById(R.id.tv_predet_time)
        detail=findViewById(R.id.tv_predet_detail)
        documents=findViewById(R.id.rv_predet_documents)
        vw_predet_category_color=findViewById(R.id.vw_predet_category_color)
        documents?.isFocusable= false
        tv_kcd_followus?.text = ""

        // The extra under the key presentationdetail must be a JSON string for
        // PresentationBaseModel, written by the screen that starts this one.
        data=gson.fromJson(intent.getStringExtra("presentationdetail"),PresentationBaseModel::class.java)



        // All three calls use the same input pattern, in which the quoted 'Z' is matched as a
        // literal letter. The output pattern hh:mm a uses a 12-hour clock, so an hour of 14 prints
        // as 02 with PM. The string template turns a null timestamp into the text null.
        val formattedstime= UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a","${data.startDateTime}")
        val formattedetime=UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","hh:mm a","${data.endDateTime}")
        // The date is taken from the start timestamp only, so a session that runs past midnight
        // still shows its first day.
        val formateddate=UtilKotlin.timeformatchanger("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'","dd MMM yyyy","${data.startDateTime}")

        prename?.text=data.title
        categoryname?.text=data.category?.name
        date?.text=formateddate
        time?.text = "$formattedstime - $formattedetime"
        val description = data.description
        // A null or empty description hides the detail view instead of leaving a blank gap.
        if (!description.isNullOrEmpty()) {
            detail?.text = data.description
        }else{
            detail?.visibility=View.GONE

        }
        // Color.parseColor expects a string such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for one it cannot read.
        vw_predet_category_color?.setBackgroundColor(Color.parseColor(data.category?.colorCode))
        val layoutmanager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        documents?.layoutManager=layoutmanager
        documents?.adapter=PresentationDocumentAdapter(data.document?.documents as MutableList<Documents>)
    }
}
