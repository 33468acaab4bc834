/*
 * An Android screen that fetches the committee list for the current event from a remote service
 * and shows it in a RecyclerView, with a search bar that stays hidden until the list is dragged.
 * onCreate shows a loading panel and starts an RxJava request on an IO thread whose result comes
 * back on the main thread to onResponse or onFailure, both of which hide the panel again.
 * onResponse keeps the sorted list in data, and filter builds a new adapter from a subset of data
 * on every text change. The subscription lives in a CompositeDisposable that onDestroy disposes.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.SteeringCommitteeAdapter
import unnamed.SteeringCommitteeModel

class SteeringCommitee : AppCompatActivity() {

    var spinnerLayout: RelativeLayout? = null

    /**
     * Hides the loading panel and shows an alert; the activity finishes only when the alert's
     * callback passes "ok".
     */
    private fun onFailure(t: Throwable) {
        Log.e("TAG", "onFailure: ", t)
        UtilKotlin.animateOut(spinnerLayout!!)
        UtilKotlin.NormalAlert(this,
                "Server Error or Internet Check Connectivity",
                { if (it == "ok") finish() })
    }

    /**
     * Full list from the last non-empty response. filter always searches this list, never its own
     * earlier output, so deleting characters widens the results again; before a response arrives
     * it is empty and every search shows nothing.
     */
    var data: List<SteeringCommitteeModel> = ArrayList()

    var disposable = CompositeDisposable()

    @SuppressLint("WrongConstant")
    private fun onResponse(response: List<SteeringCommitteeModel>) {
        UtilKotlin.animateOut(spinnerLayout!!)
        // An empty response leaves data unchanged and shows an alert instead of a list.
        if (response.size != 0) {
            // Sorting compares upper-cased first names, so "bob" and "Alice" come out as Alice,
            // bob; a null firstName gives a null key, which sorts first.
            data = response.sortedBy { it.firstName?.toUpperCase() }
            speakerlist?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            speakerlist?.adapter = SteeringCommitteeAdapter(data)
        } else UtilKotlin.NormalAlert(this,
                "No speakers assigned to event, please contact management team",
                { if (it == "ok") finish() })
    }

    var speakerlist: RecyclerView? = null

    @SuppressLint("WrongConstant")
    fun filter(text: String?) {

        // Items are added in data's order, which is already sorted by first name.
        val filteredlist: MutableList<SteeringCommitteeModel> = ArrayList()

        for (item in data) {
            // Example: "Ann" and "Lee" give "ANN LEE". A null part turns into the text "null"
            // through the string template.
            val fullname = "${item.firstName?.toUpperCase()} ${item.lastName?.toUpperCase()}"
            // onTextChanged passes upper-cased text, so the first check already matches an
            // upper-case name; "an l" arrives as "AN L" and is found in "ANN LEE". An empty query
            // matches every item.
            if (fullname.contains(text.toString()) || fullname.contains(text.toString().toUpperCase()) || fullname.contains(text.toString().toLowerCase()))
                filteredlist.add(item)
        }

        filteredlist.sortedBy { it.firstName?.toUpperCase() }

        speakerlist?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        speakerlist?.adapter = SteeringCommitteeAdapter(filteredlist)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_steering_commitee)

        val searchspeaker_edit = findViewById<TextView>(R.id.tv_searchspeaker)
        val img_clear_speaklist = findViewById<ImageView>(R.id.img_clear_speaklist)
        val img_searchicon = findViewById<ImageView>(R.id.img_searchicon)
        val vw_seperatorline = findViewById<View>(R.id.vw_seperatorline)
        val secbtnback = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val Screentitle = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        speakerlist = findViewById(R.id.rv_speakerlist)

        spinnerLayout = findViewById(R.id.loadingPanelLayoutId)
        // Both callbacks hide this panel; the !! throws if the layout has no view with this id.
        UtilKotlin.animateIn(spinnerLayout!!)

        // Nothing in this class hides these views again once a drag has shown them.
        searchspeaker_edit?.visibility = View.GONE
        img_searchicon?.visibility = View.GONE
        img_clear_speaklist?.visibility = View.GONE
        vw_seperatorline?.visibility = View.GONE

        // subscribeOn runs the request on an IO thread, and observeOn delivers the callbacks on
        // the main thread so they can change views.
        disposable.add(ServiceBuilder.buildService()
                .getSteeringCommittee(
                        UtilKotlin.zumoToken,
                        UtilKotlin.eventid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { onResponse(it) },
                        { onFailure(it) }))

        Screentitle.text = UtilKotlin.displayname
        secbtnback.setOnClickListener { finish() }
        UtilKotlin.themechange(this)
        img_clear_speaklist.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty string, which restores the full
            // list.
            searchspeaker_edit.text = ""
            hideKeyboard()
        }

        // Reveal the search bar once the user starts dragging the list
        speakerlist?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("scroll", "scrolling")
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        img_searchicon?.visibility = View.VISIBLE
                        img_clear_speaklist?.visibility = View.VISIBLE
                        searchspeaker_edit?.visibility = View.VISIBLE
                        vw_seperatorline?.visibility = View.VISIBLE
                        Log.d("scroll", "dragging")
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> Log.d("scroll", "idle")
                    RecyclerView.SCROLL_STATE_SETTLING -> Log.d("scroll", "settling")
                }
            }
        })

        searchspeaker_edit.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (start == 0)
                    Log.e("105", "beforeTextChanged: ")

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Upper-casing the query lets it match the upper-cased full names built in filter.
                filter(s.toString().toUpperCase())
            }

        })
    }

    // The screen asks once, in onCreate, so its request ends with it.
    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops any pending callback so it cannot touch views after the activity is
        // gone.
        disposable.dispose()
    }

    fun hideKeyboard() {
        // Falls back to a new View when nothing has focus, so a View is always passed.
        hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * Declared inside the activity, so this Context extension can only be called from within this
     * class.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
