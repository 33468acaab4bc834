/*
 * Loads an event's floor maps in two stages. onCreate requests the floor list, and onResponse then
 * requests an address for each floor. onResponseGetURl collects the answers in floorurl until it
 * is as long as floormapdata, and then loadrv sorts both lists by orderNo and gives them to the
 * adapter. A spinner shows from onCreate until loadrv or a failure alert hides it. Requests run on
 * the io scheduler and deliver on the main thread, so the shared lists are only changed there, and
 * every subscription goes into compositeDisposable.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Adapters.FloormapAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.net.URL
import unnamed.FloorDataurl
import unnamed.FloormapModel

class FloorMap : AppCompatActivity() {
    var recyclerview: RecyclerView? = null
    var spinnerLayout: RelativeLayout? = null
    var context: Context = this@FloorMap
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    var floormapdata: MutableList<FloormapModel>? = ArrayList()
    var sortedfloormapdata: List<FloormapModel>? = ArrayList()
    var floorurl: MutableList<FloorDataurl>? = ArrayList()

    /**
     * Reads the whole response from a fixed address into memory in 1024-byte chunks and returns it
     * as Base64 text. Any exception is logged and gives null; on Android this includes the
     * exception thrown for network use on the main thread.
     */
    private fun getByteArrayFromImageURL(url: String): String? {
        try {
            val imageURL = URL("https://blobstorage.example/024e419c-cda9-450a-8666-a6a903422b87/FLOOR MAP/04415777-14ba-460b-872d-4f6c1cccea60.pdf?sv=2017-04-17&sr=b&sig=YOUR_SAS_SIGNATURE&se=2021-06-16T17%3A20%3A37Z&sp=r")
            val connection = imageURL.openConnection()
            val input = connection.getInputStream()
            val byteBuffer = ByteArrayOutputStream()
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            var len = 0
            // read gives the count of bytes filled, or -1 at the end; only len bytes are written
            // because the last chunk may be short.
            while (input.read(buffer, 0, bufferSize).also { len = it } != -1) {
                byteBuffer.write(buffer, 0, len)
            }
            byteBuffer.flush()
            val encodedString =
                Base64.encodeToString(byteBuffer.toByteArray(), Base64.DEFAULT)
            return encodedString
        } catch (e: Exception) {
            Log.d("Error", e.toString())
        }
        return null
    }

    // Without the floor list or one floor's address the list can never be shown, so the screen
    // gives the server alert, whose OK closes it.
    private fun onFailure(t: Throwable) {
        Log.e("TAG", "onFailure: ", t)
        UtilKotlin.animateOut(spinnerLayout!!)
        UtilKotlin.NormalAlert(this, "Server Error or Internet Check Connectivity") { if (it == "ok") finish() }
    }

    /**
     * Same alert as onFailure, here for the first request that fetches the floor list.
     */
    private fun onFailureFloormap(t: Throwable?) {
        Log.e("TAG", "onFailureFloormap: ", t)
        UtilKotlin.animateOut(spinnerLayout!!)
        UtilKotlin.NormalAlert(this, "Server Error or Internet Check Connectivity") { if (it == "ok") finish() }
    }

    @SuppressLint("WrongConstant")
    private fun onResponse(response: MutableList<FloormapModel>?){
        // floormapdata must hold the list before any address arrives, because onResponseGetURl
        // compares its size with that of floorurl.
        floormapdata=response
        if (response != null&&response.isNotEmpty()) {
            // Each request captures its index i, so its callback reads that floor's orderNo.
            // Answers can come back in any order, which is why each entry carries orderNo and is
            // sorted later.
            for (i in 0..response.size-1) {

                val apiService = ServiceBuilder.buildService()
                val request = apiService.getUrl(UtilKotlin.zumoToken, UtilKotlin.eventid, response.get(i).id.toString(),"FLOOR MAP","null")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                compositeDisposable.add(
                    request.subscribe({ s ->
                        val order = floormapdata!!.get(i).orderNo
                        // A floor without orderNo adds no entry; floorurl then never reaches the
                        // size of floormapdata, and loadrv is not called. A failed request gives
                        // the alert of onFailure.
                        if (order != null) {
                            onResponseGetURl(s, order.toInt())
                        }
                    }, { e ->
                        onFailure(e!!)
                    })
                )
            }
        }else{
            // A null or empty floor list shows this alert, and OK closes the screen.
            UtilKotlin.NormalAlert(this@FloorMap,"No maps found, please contact management team"){
                if (it=="ok"){
                    finish()
                }
            }
        }
    }
    @SuppressLint("WrongConstant")
    private fun onResponseGetURl(response: String?,order:Int){
        // A null response is stored as the text "null".
        var dataurl = FloorDataurl(order ,response.toString())
        floorurl?.add(dataurl)
        // With three floors, loadrv runs when the third address arrives, whatever the order of
        // arrival.
        if (floormapdata?.size==floorurl?.size){
            loadrv()
        }

    }
    @SuppressLint("WrongConstant")
    fun loadrv(){
        // Sorting both lists by the same key aligns them. If orderNo values are distinct, floors
        // 2, 1, 3 with addresses answered as 3, 1, 2 both come out as 1, 2, 3, so index k of each
        // list refers to the same floor.
        sortedfloormapdata=floormapdata?.sortedBy { it.orderNo}
        var sortedfloor = floorurl?.sortedBy { it.orderNo }
        if (recyclerview != null) {

            recyclerview?.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)

            recyclerview?.setAdapter(
                sortedfloor?.let {
                    FloormapAdapter(
                        sortedfloormapdata as MutableList<FloormapModel>,
                        it
                    )
                }
            )
        }

        // The spinner is hidden even when recyclerview is null.
        UtilKotlin.animateOut(spinnerLayout!!)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_floor_map)
        recyclerview = findViewById(R.id.rv_floormap)
        var backbutton: ImageView= findViewById(R.id.btn_secondary_toolbar_back)
        var secondary_bar_name : TextView=findViewById(R.id.tv_secondary_toolbarname)
        secondary_bar_name.text =UtilKotlin.displayname
        backbutton.setOnClickListener {
            finish()
        }
        spinnerLayout=findViewById(R.id.loadingPanelLayoutId)
        UtilKotlin.animateIn(spinnerLayout!!)
        // Assigns the same activity again; context already held it from its initializer.
        context=this
        UtilKotlin.themechange(this)
        val apiService = ServiceBuilder.buildService()
        val request = apiService.getFloormap(UtilKotlin.zumoToken,UtilKotlin.eventid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        compositeDisposable.add(
            request.subscribe({ s ->
                onResponse(s)
            }, { e ->
                onFailureFloormap(e)
            })
        )

    }

    // The screen asks once, from onCreate, so its requests end with it and answer no closed screen.
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }


}
