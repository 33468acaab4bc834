/*
 * Shows a tile-reveal puzzle for the current event. onCreate binds the views and requests the
 * puzzle, and onResponse turns the reply into a grid whose opened cells come from scanned QR
 * codes. Each scanned code is given a random grid position once, and those positions are saved as
 * JSON in preferences so later visits reuse them instead of reshuffling. The scan button either
 * opens QRScanner with the whole puzzle serialized or, when the last saved scan is too recent,
 * shows a wait message. The network subscription lives in a CompositeDisposable that is disposed
 * in onDestroy.
 */
package com.honeywell.honevents.Activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.PuzzleAdapter
import com.honeywell.honevents.Models.Puzzle.PuzzleState
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.MyView
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.TimeZone
import unnamed.PuzzleBaseModel
import unnamed.QRs

/**
 * Screen that owns the puzzle views; every view field stays null until onCreate looks it up, and
 * onResponse assumes that has already happened.
 */
class PuzzleActivity : AppCompatActivity() {

    var recyclerview: RecyclerView? =null
    var scan: ImageView? =null
    var myGridLayout: GridLayout? = null
    var gson: Gson = Gson()
    public lateinit var myViews: Array<MyView>
    var preferencesUtil: PreferencesUtil? = null
    var scanmsg: TextView? =null
    var scandescpmsg: TextView? =null
    var puzzlesuccesstext: TextView? =null
    var puzzlesuccessdescp: TextView? =null

    var puzzleimage: ImageView? =null
    var puzzlecountd: TextView? =null
    var puzzlescansuccess: ImageView? =null
    /**
     * Holds the puzzle request subscription so onDestroy can cancel it.
     */
    var disposable = CompositeDisposable()

    /**
     * Builds the puzzle screen from the server reply on the main thread; a null model, a null
     * image list or an empty image list falls through to the alert that closes the activity.
     */
    private fun onResponse(puzzleBaseModel: PuzzleBaseModel?) {
        if (puzzleBaseModel != null && puzzleBaseModel.images != null && puzzleBaseModel.images!!.isNotEmpty()) {
            // lastIndex is the last tile index, not the tile count: a 3x4 puzzle gives 11, so the
            // shuffled list below holds 0..11 (12 positions). Both dimensions must be non-null.
            var lastIndex = puzzleBaseModel.noOfRows!!.times(puzzleBaseModel.noOfColumns!!) - 1
            // The first image is the full puzzle picture; the grid is laid over it.
            Glide.with(this).load(puzzleBaseModel.images?.get(0)?.imageURL).into(puzzleimage!!)
            // Same product as lastIndex + 1, e.g. 12 for 3 rows and 4 columns; it is null only
            // when noOfRows is null.
            var tileCount = puzzleBaseModel.let { model ->
                model.noOfRows?.let { rows ->
                    puzzleBaseModel.noOfColumns!!.times(
                        rows
                    )
                }
            }
            var openPositions: ArrayList<Int>
            var tileState: PuzzleState
            var tileStates: MutableList<PuzzleState?>
            tileStates = arrayListOf()
            var openedCodes: List<QRs>?
            var eventStates = preferencesUtil?.getPuzzleFromPreference()?.filter { it?.eventid == UtilKotlin.eventid }
            openPositions = arrayListOf()
            var list: MutableList<Int> = ArrayList()
            for (i in 0..lastIndex) {
                list.add(i)
            }
            // The shuffled order assigns positions: the i-th scanned code opens cell list[i], so
            // no two codes share a cell.
            list.shuffle()
            val scannedCodes: List<QRs>? = puzzleBaseModel.qRs?.filter{it.isScanned == true}
            // More scanned codes than lastIndex means at least one per tile, so the list is capped
            // at tileCount; this keeps list[i] below in range.
            if (scannedCodes!!.size > lastIndex) {
                openedCodes = scannedCodes!!.take(tileCount!!)
            } else {
                openedCodes = scannedCodes
            }
            // When this event has saved positions, they are used exactly as stored and no new
            // states are created here.
            if (eventStates != null && eventStates.isNotEmpty()) {
                for(item in eventStates) {
                    openPositions.add(item?.state!!.toInt())
                }
            } else {

                // First visit for this event: one state per scanned code, carrying its random
                // cell, QR id, event id and scan time, which the scan button later reads as
                // timerdate. With no scanned codes the loop does not run and an empty list is
                // saved.
                for (i in 0..openedCodes!!.size - 1) {
                    tileState = PuzzleState()
                    tileState.state = list[i].toString()
                    tileState.qrScanId = openedCodes[i].id
                    tileState.eventid = UtilKotlin.eventid
                    tileState.timerdate = openedCodes[i].scannedAt
                    tileStates.add(tileState)
                }
                var listpuz = gson.toJson(tileStates)
                preferencesUtil?.savePuzzlePreference(listpuz)
                // State is read back from preferences, so openPositions holds exactly what was stored.
                var storedStates = preferencesUtil?.getPuzzleFromPreference()?.filter{it?.eventid == UtilKotlin.eventid}
                for(item in storedStates!!) {
                    openPositions.add(item?.state!!.toInt())
                }
            }
            // This is the opened-tile count, capped at tileCount in the same way as openedCodes. The
            // puzzle counts as complete only when it equals tileCount.
            var openedTiles: List<QRs>? = puzzleBaseModel.qRs?.filter{it.isScanned == true}
            if (openedTiles!!.size > lastIndex) {
                openedTiles = openedCodes!!.take(tileCount!!)
            }

            puzzlecountd?.text = "Tiles opened - ${openedTiles?.size}/${tileCount}"
            // Posting defers the grid setup until the RecyclerView has been laid out, so the width
            // and height read below are real sizes rather than zero.
            recyclerview?.post {
                if (openedTiles?.size == tileCount) {
                    scanmsg?.text = ""
                    scandescpmsg?.text = ""
                    puzzlescansuccess?.visibility = View.VISIBLE
                    puzzlesuccesstext?.visibility = View.VISIBLE
                    puzzlesuccessdescp?.visibility = View.VISIBLE
                    puzzlesuccessdescp?.text = puzzleBaseModel.qrScanText?.puzzleCompleted
                    scan?.isClickable = false
                    // Greys out the scan icon, alongside disabling clicks, once every tile is
                    // open.
                    scan?.setColorFilter(Color.parseColor("#cdcdcd"))
                } else {
                    scanmsg?.text = "Scan QR code to open the tile"
                    scandescpmsg?.text = "To collect the puzzle pieces, first experience a Samplecorp demo. Then use the icon at the top right to scan the QR code. QR codes are located at every Samplecorp demo pod."
                    puzzlescansuccess?.visibility = View.GONE
                    puzzlesuccesstext?.visibility = View.GONE
                    puzzlesuccessdescp?.visibility = View.GONE
                }
                // Cell size is the view size split evenly, e.g. a 1080 px wide view with 4 columns
                // gives 270 px per cell; remainders are dropped by integer division.
                var width = puzzleBaseModel.noOfColumns?.let { columns -> recyclerview?.width?.div(columns) }
                var height = puzzleBaseModel.noOfRows?.let { rows -> recyclerview?.height?.div(rows) }
                recyclerview?.layoutManager =
                    puzzleBaseModel.noOfColumns?.let { columns ->
                        GridLayoutManager(
                            this,
                            columns,
                            GridLayoutManager.VERTICAL,
                            false
                        )

                    }
                // The adapter gets the cell size, the cell count and the list of opened positions,
                // so it can tell which cells are revealed.
                recyclerview?.adapter = tileCount?.let { count ->
                    PuzzleAdapter(
                        width!!, height!!,
                        count, openPositions
                    )
                }
                recyclerview?.isNestedScrollingEnabled = false
            }
            // Oldest scan first; entries without a scan time keep their relative order
            Collections.sort(puzzleBaseModel.qRs) { first, second ->
                if (first.scannedAt != null && second.scannedAt != null) first.scannedAt!!.compareTo(second.scannedAt!!) else 0
            }
            // Scanning is rate-limited: the time since the last saved state's scan must reach
            // minDuration minutes before the scanner opens.
            scan?.setOnClickListener {
                var savedStates = preferencesUtil?.getPuzzleFromPreference()
                if (savedStates != null && savedStates.isNotEmpty()) {
                    // The last entry of all stored states supplies the reference scan time.
                    var lastState = savedStates[savedStates.size-1]

                    var simpleDateFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
                    var timerdate = lastState?.timerdate
                    var dateFormat :DateFormat ? = null
                    var startDate :Date ? = null
                    try{
                        // The timestamp is tried without milliseconds first, then with them, both
                        // in UTC. dateFormat is left holding whichever formatter was tried last.
                        startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { dateFormat = this; timeZone = TimeZone.getTimeZone("UTC") }.parse(timerdate)
                    }catch (e :Exception){
                        startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { dateFormat = this; timeZone = TimeZone.getTimeZone("UTC") }.parse(timerdate)
                    }

                    // The current time is formatted and parsed with the same formatter, which
                    // drops any precision that formatter does not print, such as milliseconds with
                    // the first pattern. Both dates are therefore compared at the same resolution.
                    var endDate: Date = dateFormat!!.parse(dateFormat!!.format(Date()))

                    var elapsed :Long = endDate.time - startDate!!.time

                    // minDuration is in minutes: with 5 the limit is 300000 ms, so a last scan at
                    // 12:00:00Z and a press at 12:03:00Z gives 180000 ms and shows the wait
                    // message instead.
                    if (elapsed >= puzzleBaseModel.minDuration!!.times(60*1000)) {
                        val intent = Intent(this, QRScanner::class.java)
                        // The scanner receives the whole puzzle as JSON; this screen finishes, so
                        // it is not left on the back stack.
                        intent.putExtra("qrdata", gson.toJson(puzzleBaseModel))
                        startActivity(intent)
                        finish()
                    } else {
                        UtilKotlin.alertwithoutcallback(this, "${puzzleBaseModel.qrScanText?.qrScanIntervel}")
                    }
                } else {
                    // With nothing saved yet there is no earlier scan to wait for, so the scanner
                    // opens at once.
                    val intent = Intent(this, QRScanner::class.java)
                    intent.putExtra("qrdata", gson.toJson(puzzleBaseModel))
                    startActivity(intent)
                    finish()
                }
            }

        } else
            UtilKotlin.NormalAlert(this@PuzzleActivity,"No puzzle found, please contact management team") {
                // Only the "ok" answer closes the screen.
                when (it) {
                    "ok" -> {
                        finish()
                    }
                }
            }
    }

    private fun onFailure(t: Throwable?) {

    }

    /**
     * Converts the screen width to dp and divides it by the wanted column width, e.g. 1080 px at
     * density 3.0 is 360 dp, and 100 dp columns give 3.6 + 0.5, truncated to 4.
     */
    fun calculateNoOfColumns(context: Context, columnWidthDp: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
        return (screenWidthDp / columnWidthDp + 0.5).toInt() // +0.5 for correct rounding to int.
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_puzzle)
        recyclerview = findViewById<RecyclerView?>(R.id.rv_puzzle)
        scan = findViewById<ImageView?>(R.id.img_scan)
        puzzleimage = findViewById<ImageView?>(R.id.img_puzzle)
        scanmsg = findViewById<TextView?>(R.id.tv_puzzle_scan)
        scandescpmsg = findViewById<TextView?>(R.id.tv_puzzle_scan_descp)
        puzzlescansuccess = findViewById<ImageView?>(R.id.img_success)
        puzzlesuccesstext = findViewById<TextView?>(R.id.tv_congrats)
        puzzlesuccessdescp = findViewById<TextView?>(R.id.tv_success_message)
        puzzlecountd = findViewById<TextView?>(R.id.tv_puzzle_count)
        // Prompt and success views start blank and hidden until onResponse decides which set to
        // show.
        scanmsg?.text = ""
        scandescpmsg?.text = ""
        puzzlescansuccess?.visibility = View.GONE
        puzzlesuccesstext?.visibility = View.GONE
        puzzlesuccessdescp?.visibility = View.GONE

        var back_button = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        var displayname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        displayname.text = UtilKotlin.displayname
        back_button.setOnClickListener { view ->
            finish()
        }
        UtilKotlin.themechange(this)
        // Must exist before the request completes, since onResponse reads and writes stored states
        // through it.
        preferencesUtil = PreferencesUtil(applicationContext)
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // onResponse touches views; errors go to onFailure.
        disposable.add(ServiceBuilder.buildService().getPuzzle(UtilKotlin.zumoToken,UtilKotlin.eventid).observeOn(AndroidSchedulers.mainThread())
           .subscribeOn(Schedulers.io()). subscribe(Consumer {
                this@PuzzleActivity.onResponse(it)
            }, Consumer { this@PuzzleActivity.onFailure(it) }))

    }

    override fun onDestroy() {
        // Cancels the pending request so onResponse is not called after the activity is gone.
        disposable.dispose()
        super.onDestroy()
    }

}
