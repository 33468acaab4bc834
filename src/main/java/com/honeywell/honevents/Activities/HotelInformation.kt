/*
 * Shows hotel details for the current event, using the token and event id held in UtilKotlin.
 * onCreate binds the views and requests the hotel information. If the reply has a banner,
 * onResponse fills the banner, logo and text, and starts two more URL requests: one sets the map
 * image and the other wires the document tile. All subscriptions go into one CompositeDisposable,
 * which is disposed in onDestroy, and results arrive on the main thread so they can touch views.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.HotelInformationBaseModel

class HotelInformation : AppCompatActivity() {
    /**
     * Holds every request this screen starts, so that one dispose call in onDestroy cancels all of
     * them together.
     */
    val compositeDisposable = CompositeDisposable()
    val gson = Gson()

    /*Connector variables*/
    var hotelname: TextView? = null
    var hotelamnityheader: TextView? = null
    var icon: ImageView? = null
    var bannerimage: ImageView? = null
    var location: ImageView? = null
    var hotelamenities: ConstraintLayout? = null
    var hoteldocument: ConstraintLayout? = null
    var hoteldetail: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hotel_information)

        /*Toolbar*/
        val back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val heading = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        // The toolbar title comes from shared UtilKotlin state, not from the intent.
        heading.text = UtilKotlin.displayname

        back.setOnClickListener {
            finish()
        }

        /*Themes*/
        UtilKotlin.themechange(this)

        /*Connector*/
        bannerimage = findViewById(R.id.img_hotel_banner)
        icon = findViewById(R.id.img_hotel_logo)
        hotelname = findViewById(R.id.tv_hotelname)
        location = findViewById(R.id.img_hotel_location)
        hoteldocument = findViewById(R.id.cst_hotelmap_document)
        hotelamenities = findViewById(R.id.cst_hotelamenities)
        hotelamnityheader = findViewById(R.id.tv_hotel_amenities)
        hoteldetail?.visibility = View.GONE


        // Work runs on the io scheduler and results come back on the main thread, so onResponse
        // and the other handlers may update views directly.
        val observable =
            ServiceBuilder.buildService().getHotelInformation(UtilKotlin.zumoToken, UtilKotlin.eventid)
        compositeDisposable.add(
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ onResponse(it) }, { onFailure(it) })
        )
    }

    private fun onFailure(t: Throwable?) {
        print(t)
    }

    private fun onResponse(response: HotelInformationBaseModel?) {
        if ((response?.banner == null) && (response?.banner == null)) {
            // The dialog callback closes the screen only when it receives "ok". Any other value
            // leaves the screen open and empty.
            UtilKotlin.NormalAlert(
                this,
                "No Hotel information found to this event, please contact management team"
            )
            {
                if (it == "ok") {
                    finish()
                }
            }
        } else {
            // The map image request and the map document request below run independently, and
            // either may finish first. Each one updates only its own view.
            val mapimagerequest = ServiceBuilder.buildService().getUrl(
                UtilKotlin.zumoToken,
                UtilKotlin.eventid,
                response?.banner?.id.toString(),
                "HOTEL INFORMATION",
                "MAPIMAGE"
            )
            compositeDisposable.add(
                mapimagerequest
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ onResponseMapImage(it) }, { onFailure(it) })
            )

            val mapdocumentrequest = ServiceBuilder.buildService().getUrl(
                UtilKotlin.zumoToken,
                UtilKotlin.eventid,
                response?.banner?.id.toString(),
                "HOTEL INFORMATION",
                "MAPDOCUMENT"
            )
            compositeDisposable.add(
                mapdocumentrequest
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ onResponseMapDocument(it) }, { onFailuremap(it) })
            )


            // bannerimage and icon were set in onCreate before the first request, so they are not
            // null by the time this runs.
            Glide.with(this).load(
                response?.banner?.banner?.url
            ).into(bannerimage!!)

            Glide.with(this).load(
                response?.banner?.logo?.url
            ).into(icon!!)

            hotelname?.text = response?.banner?.details
            hotelamnityheader?.text = response?.banner?.aHeader

            // The listener keeps this response and checks its amenities when tapped, so an empty
            // list shows an alert instead of opening the list screen.
            hotelamenities?.setOnClickListener(View.OnClickListener { it ->
                if (response?.amenities.isNullOrEmpty()) {
                    UtilKotlin.alertwithoutcallback(this, "No amenities available")
                } else {
                    val intent = Intent(
                        this,
                        HotelAmenitiesList::class.java
                    )
                    // The whole response is serialized to JSON, not only its amenities, so the
                    // receiving screen gets the full model under this extra key.
                    val amenityModel = gson.toJson(response)
                    intent.putExtra("amenititesdata", amenityModel)
                    startActivity(intent)

                }


            })

        }
    }

    private fun onFailuremap(t: Throwable?) {
        print(t)
    }

    private fun onResponseMapImage(it: String?) {
        Glide.with(this).load(
            it
        ).into(location!!)
    }

    @SuppressLint("WrongConstant")
    private fun onResponseMapDocument(response: String) {
        // This tile gets no click listener from this class until the document URL reply arrives,
        // so taps made before then do nothing here.
        hoteldocument?.setOnClickListener(View.OnClickListener {


            if (response == "") {
                UtilKotlin.alertwithoutcallback(this, "No document available")
            } else {
                // The reply is parsed as a URI and passed to whichever app handles ACTION_VIEW for
                // it.
                val uri = Uri.parse(
                    response
                )
                val intent =
                    Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }


        })

    }

    // The screen asks once, from onCreate, so its requests end with it.
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }


}
