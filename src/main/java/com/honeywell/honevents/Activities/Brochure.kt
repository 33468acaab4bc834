/*
 * Shows an event's brochures in a two-column grid after two rounds of network calls. onCreate
 * shows a loading spinner and asks the service for the brochure list. onResponse then sends one
 * URL request per brochure, and onResponseGetURl collects the answers in brochureurls. When the
 * number of URLs equals the list size, loadrv sorts the list by orderNo, hands both lists to
 * BrochureAdapter and hides the spinner. Requests run on the io scheduler and answer on the main
 * thread, and compositeDisposable holds them so onDestroy can drop them.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.honeywell.honevents.Adapters.BrochureAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.FloormapModel

class Brochure : AppCompatActivity() {

    var recyclerview: RecyclerView?=null
    var spinnerLayout: RelativeLayout?=null
    val compositeDisposable = CompositeDisposable()

    /**
     * Number of grid columns; the same value goes to both the layout manager and the spacing
     * decoration.
     */
    val spanCount = 2 // 2 columns
    val spacing = 50

    /**
     * Starts empty and is replaced by the server's list; onResponseGetURl compares its size with
     * the number of URLs received.
     */
    var brochuredata: List<FloormapModel>?=ArrayList()
    var brochureurls= mutableListOf<String>()

    var context: Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_floor_map)
        recyclerview= findViewById(R.id.rv_floormap)
        var ivback_sb= findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        var tv_screenName= findViewById<TextView>(R.id.tv_secondary_toolbarname)
        tv_screenName.text=UtilKotlin.displayname
        ivback_sb.setOnClickListener {

            finish()

        }
        spinnerLayout=findViewById(R.id.loadingPanelLayoutId)
        // The spinner stays up until loadrv or onFailure hides it.
        UtilKotlin.animateIn(spinnerLayout!!)
        context=this
        UtilKotlin.themechange(this)


        //get the data from api
        compositeDisposable.add(ServiceBuilder.buildService()
                .getBrochure(UtilKotlin.zumoToken,UtilKotlin.eventid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onResponse, this::onFailure))
    }



    // Without the list or one brochure's address the grid can never be shown, so the screen gives
    // the server alert, whose OK closes it.
    private fun onFailure(t: Throwable) {

        Log.e("TAG", "onFailure: ",t )
        UtilKotlin.animateOut(spinnerLayout!!)
        UtilKotlin.NormalAlert(this, "Server Error or Internet Check Connectivity") { if (it == "ok") finish() }
    }
    @SuppressLint("WrongConstant")
    private fun onResponse(response: List<FloormapModel>?) {
        brochuredata =response
        // A null or empty list leaves nothing to show, so the alert's OK closes the screen.
        if(response.isNullOrEmpty())
        {
            UtilKotlin.NormalAlert(this,"No brochure found, please contact management team"){

                if(it=="ok"){

                    finish()

                }

            }

        }
        else
        {
            // One request per brochure, keyed by its id. They share the failure handler, so a
            // single failed request brings up the server alert.
            for(i in 0..response!!.size - 1)
            {
                compositeDisposable.add(ServiceBuilder.buildService()
                        .getUrl(UtilKotlin.zumoToken,UtilKotlin.eventid,response[i].id.toString(),"EVENT BROCHURE","null")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(this::onResponseGetURl, this::onFailure))
            }
        }




    }
    @SuppressLint("WrongConstant")
    private fun onResponseGetURl(response:String) {

        brochureurls.add(response)

        // Waits for one URL per brochure. For example, 3 brochures need 3 replies before loadrv
        // runs; a failed request gives the alert of onFailure instead.
        if( brochuredata!=null && brochuredata!!.size== brochureurls.size){

            loadrv()

        }



    }


    fun loadrv(){

        ContextCompat.getDrawable(this, R.drawable.horizonatl_divider)

        recyclerview?.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing))

        // The grid shows brochures in orderNo order, whatever order the server sent them in.
        val list=brochuredata?.sortedBy {it.orderNo}
        recyclerview?.layoutManager= GridLayoutManager(this,spanCount,GridLayoutManager.VERTICAL,false)
        recyclerview?.adapter= BrochureAdapter(
                list as MutableList<FloormapModel>,brochureurls
        )

        // The spinner is hidden last, so it stays over the grid until the adapter is set.
        UtilKotlin.animateOut(spinnerLayout!!)

    }

    // The screen asks once, from onCreate, so its requests end with it and answer no closed screen.
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

}
