/*
 * Lists the media library as sections. onCreate reads a LibraryModel from the JSON extra
 * "mediatypedata" and appends one code per media list: "0" video, "1" audio, "2" images, "3" pdf
 * and "4" url. A code is added when its list is non-empty or null, or when the whole model is
 * null, so only a list known to be empty drops its section. When all five lists are non-null and
 * empty, an alert is shown and the activity finishes on "ok". Otherwise the codes, the context and
 * the model go to MedialibraryAdapter in a vertical RecyclerView. onResponse runs the same steps
 * for a given model after hiding the loading panel, and onFailure only logs and hides it.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.honeywell.honevents.Adapters.MedialibraryAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

import unnamed.LibraryModel

class LibraryActivity : AppCompatActivity() {

    var recyclerview: RecyclerView? = null
    /**
     * Codes are only ever appended, never cleared, so each run of the section checks adds to the
     * codes left by earlier runs.
     */
    var sectionCodes: ArrayList<String>? = ArrayList()
    val gson = Gson()
    var spinnerLayout: RelativeLayout? = null


    val PERMISSION_REQUEST_CODE = 1

    // Adds a section for each media type unless its list is known to be empty
    @SuppressLint("WrongConstant")
    private fun onResponse(libraryModel: LibraryModel?)
    {
        System.out.print(libraryModel)
        // spinnerLayout must already be set by onCreate, or the !! here throws.
        UtilKotlin.animateOut(spinnerLayout!!)
        UtilKotlin.animateOut(spinnerLayout!!)
        if (libraryModel == null || libraryModel.video == null || libraryModel.video!!.isNotEmpty())
        {
            this.sectionCodes?.add("0")
        }
        if (libraryModel == null || libraryModel.audio == null || libraryModel.audio!!.isNotEmpty())
        {
            this.sectionCodes?.add("1")
        }
        if (libraryModel == null || libraryModel.images == null || libraryModel.images!!.isNotEmpty())
        {
            this.sectionCodes?.add("2")
        }
        if (libraryModel == null || libraryModel.pdf == null || libraryModel.pdf!!.isNotEmpty())
        {
            this.sectionCodes?.add("3")
        }
        if (libraryModel == null || libraryModel.url == null || libraryModel.url!!.isNotEmpty())
        {
            this.sectionCodes?.add("4")
        }
        // The alert needs all five lists present and empty. For example, if all are empty but
        // images is null, the codes are ["2"] and the adapter is shown instead of the alert.
        if (libraryModel != null && libraryModel.video != null && libraryModel.video!!.isEmpty() && libraryModel.images!= null && libraryModel.images!!.isEmpty() && libraryModel.pdf!= null && libraryModel.pdf!!.isEmpty() && libraryModel.audio!= null && libraryModel.audio!!.isEmpty() && libraryModel.url != null && libraryModel.url!!.isEmpty())
        {
            UtilKotlin.NormalAlert(this, "No documents found, please contact management team") { alertAction ->
                if(alertAction == "ok")
                {
                    finish()
                }
            }
        }
        else
        {
            recyclerview?.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
            recyclerview?.adapter = MedialibraryAdapter(this.sectionCodes!!, this, libraryModel)
        }
    }

    private fun onFailure(throwable: Throwable)
    {
        Log.e("TAG", "onFailure: ")
        // A failure only hides the loading panel, so sectionCodes and the list keep whatever they
        // already held.
        UtilKotlin.animateOut(spinnerLayout!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_library)
        var media: LibraryModel? = LibraryModel()
        var backbutton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        findViewById<TextView>(R.id.tv_secondary_toolbarname).text = intent.getStringExtra("mediacatheader")
        backbutton.setOnClickListener {
            // The shared UtilKotlin value is reset to 0 only by this toolbar button, before
            // finishing, and not by the system back key.
            UtilKotlin.lastFirstVisiblePosition = 0
            finish()
        }
        UtilKotlin.themechange(this@LibraryActivity)
        this.spinnerLayout = findViewById<RelativeLayout>(R.id.loadingPanelLayoutId)
        UtilKotlin.mediapdflastFirstVisiblePosition = 0
        this.recyclerview = findViewById(R.id.rv_media_main)
          // Gson returns null when the extra is missing. A null model adds all five codes and is
          // passed to the adapter as null.
          media = gson.fromJson(intent.getStringExtra("mediatypedata"), LibraryModel::class.java)
        // For example, video [v1], audio [], images null, pdf [p1] and url [] give the codes "0",
        // "2" and "3".
        if (media == null || media.video == null || media.video!!.isNotEmpty())
        {
            this.sectionCodes?.add("0")
        }
        if (media == null || media.audio == null || media.audio!!.isNotEmpty())
        {
            this.sectionCodes?.add("1")
        }
        if (media == null || media.images == null || media.images!!.isNotEmpty())
        {
            this.sectionCodes?.add("2")
        }
        if (media == null || media.pdf == null || media.pdf!!.isNotEmpty())
        {
            this.sectionCodes?.add("3")
        }
        if (media == null || media.url == null || media.url!!.isNotEmpty())
        {
            this.sectionCodes?.add("4")
        }
        if (media != null && media.video != null && media.video!!.isEmpty() && media.images!= null && media.images!!.isEmpty() && media.pdf!= null && media.pdf!!.isEmpty() && media.audio!= null && media.audio!!.isEmpty() && media.url!= null && media.url!!.isEmpty())
        {
            UtilKotlin.NormalAlert(this@LibraryActivity, "No documents found, please contact management team") { alertAction ->
                if(alertAction == "ok")
                {
                   finish()
                }
            }
        }
        else
        {
            recyclerview?.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL, false
            )
            recyclerview?.adapter = MedialibraryAdapter(this.sectionCodes!!, this, media)
        }

    }
}
