/*
 * Shows the event's speakers in a scrollable list loaded from a network service, with a search
 * field that appears once the user starts dragging the list. onCreate hides the search controls,
 * shows a loading spinner and starts the speakers request. The request runs on an io thread and
 * delivers its result on the main thread to onResponse or onFailure, and both of them hide the
 * spinner. onResponse stores the list, sorted by upper-cased first name, in data. filter reads
 * data on every text change to show the matching entries.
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
import com.honeywell.honevents.Adapters.SpeakerListAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.SpeakersModel

class SpeakerList : AppCompatActivity() {
    var speakerlist: RecyclerView? = null
    /**
     * Holds the full speaker list sorted by first name. It starts empty, so any filter run before
     * the response arrives shows nothing.
     */
    var data: List<SpeakersModel> = ArrayList()
    var spinnerLayout: RelativeLayout? = null
    var traversefromSpeakerToSchedule = "true"
    /**
     * Holds the speakers request subscription so that onDestroy can end it.
     */
    val mCompositeDisposable = CompositeDisposable()

    // Hides the soft keyboard attached to the given view
    fun Context.hideKeyboard(view: View) {

        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboard() {
        // Uses the focused view's window token, or a fresh View when no view has focus.
        hideKeyboard(currentFocus ?: View(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_speakerslist)
        val searchtext = findViewById<TextView>(R.id.tv_searchspeaker)
        val clearicon = findViewById<ImageView>(R.id.img_clear_speaklist)
        val searchicon = findViewById<ImageView>(R.id.img_searchicon)
        val seperatorlineview = findViewById<View>(R.id.vw_seperatorline)
        val toolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        val backbutton = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        speakerlist = findViewById(R.id.rv_speakerlist)
        spinnerLayout = findViewById(R.id.loadingPanelLayoutId)
        // The spinner is shown before the request starts, and onResponse and onFailure both
        // animate it out.
        UtilKotlin.animateIn(spinnerLayout!!)
        // The search controls start hidden, and the scroll listener's dragging case reveals them.
        searchtext?.visibility = View.GONE
        searchicon?.visibility = View.GONE
        clearicon?.visibility = View.GONE
        seperatorlineview?.visibility = View.GONE

        // The request runs on an io thread, but its result is observed on the main thread because
        // onResponse and onFailure touch views.
        mCompositeDisposable.add(
                ServiceBuilder.buildService().getSpeakers(UtilKotlin.zumoToken, UtilKotlin.eventid)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ onResponse(it) }, { onFailure(it) }))
        toolbarname.text = UtilKotlin.displayname

        backbutton.setOnClickListener {
            // Sets the shared speakertoschedule flag to "false" before closing the screen.
            UtilKotlin.speakertoschedule = "false"
            finish()
        }
        UtilKotlin.themechange(this)

        clearicon.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty query, and every name contains
            // the empty string, so the full list comes back.
            searchtext.text = ""
            hideKeyboard()
        }

        speakerlist?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Log.d("scroll", "scrolling")
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the dragging state changes the UI, and nothing here hides the search
                // controls again once they are shown.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        searchicon?.visibility = View.VISIBLE
                        clearicon?.visibility = View.VISIBLE
                        searchtext?.visibility = View.VISIBLE
                        seperatorlineview?.visibility = View.VISIBLE
                        Log.d("scroll", "dragging")
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> Log.d("scroll", "settling")
                    RecyclerView.SCROLL_STATE_IDLE -> Log.d("scroll", "idle")
                }

            }
        })

        searchtext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (start == 0) {
                    Log.e("105", "beforeTextChanged: ")
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Upper-cases the query to match the upper-cased names, so typing "jo" searches
                // for "JO".
                val searchquery = s.toString().uppercase()
                filter(searchquery)
            }

            override fun afterTextChanged(s: Editable) {}
        })

    }

    private fun onFailure(t: Throwable) {
        Log.e("TAG", "onFailure: ", t)
        UtilKotlin.animateOut(spinnerLayout!!)
        // The dialog callback closes the screen only when its answer is "ok".
        UtilKotlin.NormalAlert(this, "Server Error or Internet Check Connectivity") {
            if (it == "ok") {
                finish()
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun onResponse(response: List<SpeakersModel>) {
        UtilKotlin.animateOut(spinnerLayout!!)

        // An empty response shows an alert instead of a list, and data stays empty.
        if (response.isNotEmpty()) {
            // A null firstName gives a null key, which sortedBy places before all non-null names.
            data = response.sortedBy { it.firstName?.uppercase() }
            val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            speakerlist?.layoutManager = linearLayoutManager
            val adapter = SpeakerListAdapter(data)
            speakerlist?.adapter = adapter
        } else {
            UtilKotlin.NormalAlert(this, "No speakers assigned to event, please contact management team") {
                if (it == "ok") {
                    finish()
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun filter(text: String?) {
        val filteredNames: MutableList<SpeakersModel> = mutableListOf()
        for (s in data) {
            // Builds one string such as "JANE DOE", where a null first or last name is written out
            // as "null".
            val combinedname = "${s.firstName?.uppercase()} ${s.lastName?.uppercase()}"
            // Keeps the speaker if the combined name contains the query as given, upper-cased or
            // lower-cased.
            if (combinedname.contains(text.toString()) || combinedname.contains(text.toString().uppercase()) || combinedname.contains(text.toString().lowercase())
            ) {
                filteredNames.add(s)
            }
        }

        filteredNames.sortedBy { it.firstName?.uppercase() }
        // Each call installs a new layout manager and adapter over the matches, replacing the list
        // that was shown before.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        speakerlist?.layoutManager = linearLayoutManager
        val adapter = SpeakerListAdapter(filteredNames)
        speakerlist?.adapter = adapter

    }

    override fun onDestroy() {
        // Requests still running end with the screen, so their answers reach no closed screen.
        mCompositeDisposable.dispose()
        super.onDestroy()
    }
}
