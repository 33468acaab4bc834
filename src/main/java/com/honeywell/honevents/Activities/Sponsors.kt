/*
 * Shows the sponsors grouped by category. onCreate shows a loading spinner and fetches the sponsor
 * list with the stored token and event id. onResponse or onFailure then hides the spinner.
 * onResponse either builds one section per category, in a fixed order, for the RecyclerView, or
 * shows an alert that closes the screen on "ok". compositeDisposable holds the subscription until
 * onDestroy.
 */
package com.honeywell.honevents.Activities

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Adapters.SponsorsAdapter
import com.honeywell.honevents.Models.SponsorType
import com.honeywell.honevents.Models.SponsorsModel
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class Sponsors : AppCompatActivity() {

    /**
     * Set in onCreate before the request starts, so the callbacks' non-null assertions on it hold.
     */
    var spinnerLayout: RelativeLayout? = null
    var recyclerView: RecyclerView? = null
    val compositeDisposable = CompositeDisposable()

    private fun onFailure(t: Throwable) {
        UtilKotlin.animateOut(spinnerLayout!!)
        Log.e("TAG", "onFailure: ", t)
    }

    private fun onResponse(response: ArrayList<SponsorsModel>?) {
        UtilKotlin.animateOut(spinnerLayout!!)
        // Only a non-null list with no entries takes this early alert; a null response goes on
        // below.
        if (response != null && response.size == 0) {
            UtilKotlin.NormalAlert(this, "No sponsors found, please contact management team") {
                if (it == "ok") finish()
            }
            return
        }

        val sponsorTypes = ArrayList<SponsorType>()
        // distinctBy keeps the first entry of each category, so that entry supplies the section's
        // colour.
        val distinctResponse = response?.distinctBy { it.category }
        // Fixed display order of the sponsor categories
        val categoryOrder = mutableListOf("Platinum", "Gold", "Silver", "Bronze", "Contributing", "Diamond Partners Expo", "Others")
        val orderedMap = distinctResponse?.associateBy { it.category }
        // Categories outside categoryOrder are never shown, and a listed category absent from the
        // response maps to null.
        val orderedSponsors = categoryOrder.map { category -> orderedMap?.get(category) }

        for (index in 0..orderedSponsors.size - 1) {
            val sponsortype = SponsorType()
            // For a null slot the category is compared with 0, which matches nothing, so the empty
            // list skips the section. Only entries with isSponsor set are kept, sorted by company.
            // For example, two Gold entries and one Silver entry give a Gold section, then a
            // Silver one.
            val sponsorsModels = response?.filter { sponsorModel ->
                sponsorModel.category == (orderedSponsors[index]?.category ?: 0) && sponsorModel.isSponsor == true
            }?.sortedBy { it.company }

            if (sponsorsModels?.size != 0) {
                sponsortype.setSponsor(sponsorsModels)
                sponsortype.setSponsortype(orderedSponsors[index]?.category)
                sponsortype.setSponsorcolor(orderedSponsors[index]?.colorCode)
                sponsorTypes.add(sponsortype)
            }
        }

        // If every listed category ends up empty, this shows the same alert as an empty response.
        if (sponsorTypes.size != 0) {
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            recyclerView?.setLayoutManager(layoutManager)
            val sponsorsAdapter = SponsorsAdapter(sponsorTypes)
            recyclerView?.setAdapter(sponsorsAdapter)
        } else {
            UtilKotlin.NormalAlert(this, "No sponsors found, please contact management team") {
                if (it == "ok") finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sponsors)

        val backButton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val name = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        name.text = UtilKotlin.displayname
        backButton.setOnClickListener { finish() }
        UtilKotlin.themechange(this)

        spinnerLayout = findViewById<RelativeLayout>(R.id.loadingPanelLayoutId)
        UtilKotlin.animateIn(spinnerLayout!!)

        recyclerView = findViewById<RecyclerView>(R.id.rv_sponsors_main)

        // subscribeOn runs the network call on an IO thread, and observeOn delivers both callbacks
        // on the main thread, where they touch views.
        val sponsorsrequest = ServiceBuilder.buildService().getSponsors(UtilKotlin.zumoToken, UtilKotlin.eventid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(::onResponse, ::onFailure)
        compositeDisposable.add(sponsorsrequest)
    }

    // The screen asks once, in onCreate, so its request ends with it.
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }
}
