/*
 * Shows a vertical list of social-media entries fetched for the current event. onCreate fills the
 * toolbar title from UtilKotlin's shared display name, shows a loading panel, and requests
 * getSocialMedia with the shared token and event id. The results come back on the main thread to
 * onResponse or onFailure, and both of these hide the panel. onResponse sorts the entries by
 * orderNo before passing them to FollowusAdapter. spinnerLayout must be assigned before the
 * request starts, because both callbacks dereference it with !!.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Adapters.FollowusAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FollowSocialMedia : AppCompatActivity() {
    val PERMISSION_REQUEST_CODE = 1
    var carouseldata: ArrayList<String>? = ArrayList<String>()
    var layoutManager: RecyclerView.LayoutManager? = null
    var spinnerLayout: RelativeLayout? = null
    var recyclerview: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_media)
        val back = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val selectedmenu = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        recyclerview = findViewById(R.id.rv_follow_socialmedia)
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        selectedmenu.text = UtilKotlin.displayname
        back.setOnClickListener {
            // Clears the shared scroll position in UtilKotlin so whatever reads it next starts
            // from 0.
            UtilKotlin.lastFirstVisiblePosition = 0
            finish()
        }
        UtilKotlin.themechange(this)
        val mCompositeDisposable = CompositeDisposable()
        spinnerLayout = findViewById(R.id.loadingPanelLayoutId)
        // The panel is only hidden again in onResponse or onFailure, so it stays visible until the
        // request finishes.
        UtilKotlin.animateIn(spinnerLayout!!)
        val request = ServiceBuilder.buildService()
        // subscribeOn puts the network call on the IO scheduler whatever its place in the chain.
        // observeOn sends both callbacks to the main thread so they can touch views.
        mCompositeDisposable.add(request.getSocialMedia(UtilKotlin.zumoToken, UtilKotlin.eventid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ res -> onResponse(res)

            }, {t ->  onFailure(t) } ))
    }

    /**
     * A failure only hides the loading panel, so the list stays empty and no error is shown.
     */
    private fun onFailure(t: Throwable) {
        UtilKotlin.animateOut(spinnerLayout!!)
    }

    @SuppressLint("WrongConstant")
    private fun onResponse(response: List<unnamed.FollowSocialMedia>) {
        UtilKotlin.animateOut(spinnerLayout!!)
        recyclerview?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // sortedBy returns a new list in ascending order and is stable, so entries with equal
        // orderNo keep the server's order; for example, orderNo 3, 1, 2 is shown as 1, 2, 3.
        recyclerview?.adapter = FollowusAdapter(response.sortedBy { it.orderNo })
    }
}
