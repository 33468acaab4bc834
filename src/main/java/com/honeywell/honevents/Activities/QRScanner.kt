/*
 * Shows a camera QR scanner and checks each scanned code against the QR list passed in as JSON
 * under the "qrdata" extra. The scanner calls handleResult once it is registered in onResume; that
 * method checks the code's start and expiry times and its scanned flag, then either shows an alert
 * or hands the code to transact. transact picks a board cell for the scan, appends a PuzzleState
 * to the list kept in preferences and posts the scan to the server. The post's callbacks, and
 * every alert's OK, open PuzzleActivity and finish this screen. The camera starts in onResume and
 * is stopped in onPause and before any alert or post.
 */
package com.honeywell.honevents.Activities

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.zxing.Result
import com.honeywell.honevents.Models.Puzzle.PuzzleRequest
import com.honeywell.honevents.Models.Puzzle.PuzzleState
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import me.dm7.barcodescanner.zxing.ZXingScannerView
import unnamed.PuzzleBaseModel
import unnamed.QRs
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class QRScanner : AppCompatActivity(), ZXingScannerView.ResultHandler {

    /**
     * Because it sits in the companion object, the value is shared by every instance and stays for
     * the life of the process; transact sets it.
     */
    companion object {
        // id of the last QR code sent to the server
        var lastScannedId: String = ""
    }

    var scannerFrame: FrameLayout? = null
    var flashButton: ImageView? = null
    var closeButton: ImageView? = null
    /**
     * The flash button toggles this, and onResume applies it again because the camera restarts
     * there.
     */
    private var mFlash = false
    private var mScannerView: ZXingScannerView? = null
    var preferencesUtil: PreferencesUtil? = null
    private val PERMISSION_REQUEST_CODE = 200
    private val FLASH_STATE = "FLASH_STATE"
    private val AUTOFOCUS_STATE = "AUTOFOCUS_STATE"
    /**
     * Nothing in this class changes it after declaration; onResume applies it and
     * onSaveInstanceState writes it out.
     */
    private var mAutofocus = true
    private var resultText: String = ""
    /**
     * Holds each post subscription so that onDestroy can dispose them all at once.
     */
    val compositeDisposable = CompositeDisposable()
    val gson = Gson()
    /**
     * Replaced in onCreate by the parsed extra; later code reads its QR list, its alert texts and
     * its row and column counts.
     */
    var puzzledata: PuzzleBaseModel = PuzzleBaseModel()

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Error callback of the post subscription. A missing invalidQR text is shown as the word
     * "null", because toString on a null value returns "null".
     */
    private fun onFailure(t: Throwable) {
        UtilKotlin.NormalAlert(this, puzzledata.qrScanText?.invalidQR.toString()) { s ->
            if (s == "ok") {
                startActivity(Intent(this, PuzzleActivity::class.java))
                finish()
            }
        }
    }

    /**
     * Success callback of the post. The response body is not read; the camera is stopped and only
     * the success alert is shown.
     */
    private fun onResponse(response: String?) {
        mScannerView?.stopCamera()
        UtilKotlin.NormalAlert(this, puzzledata.qrScanText?.qrScanSuccess.toString()) { s ->
            if (s == "ok") {
                startActivity(Intent(this, PuzzleActivity::class.java))
                finish()
            }
        }
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            PERMISSION_REQUEST_CODE
        )
    }

    /**
     * The Cancel button has no listener, so it only closes the dialog.
     */
    private fun showMessageOKCancel(
        message: String,
        okListener: DialogInterface.OnClickListener
    ) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    override fun handleResult(rawResult: Result?) {
        // SimpleDateFormat.parse throws a ParseException when the text does not match the pattern,
        // so an entry with a malformed time aborts this call.
        fun toDate(dateStr: String, format: String, timezone: TimeZone): Date {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            formatter.timeZone = timezone
            return formatter.parse(dateStr)
        }

        // Resumed at the start so the scanner keeps delivering codes after an unmatched scan;
        // every other path stops the camera afterwards.
        mScannerView?.resumeCameraPreview(this)
        // No time zone is set yet, so the device zone is used for both formatting and parsing.
        // Parsing the formatted text back gives the current instant, cut to milliseconds.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val currentDate = Date()
        println(dateFormat.format(currentDate))
        //getting data from current device time
        val cdateTime = dateFormat.format(currentDate)
        if (rawResult == null) {
            return
        }

        preferencesUtil?.getPuzzleFromPreference()
        // NORMAL DATE TIME OBJECT
        val dateTime = dateFormat.parse(cdateTime)
        dateFormat.timeZone = TimeZone.getTimeZone("gmt")

        // Entries already marked as scanned whose id equals the string form of the scan result.
        val alreadyScanned = puzzledata.qRs?.filter {it.isScanned == true}?.let { scanned ->
            scanned.filter {it.id == rawResult.toString() }
        }
        // Entries whose id equals the decoded text. Only the first match is used below.
        val searchItem : List<QRs>? = puzzledata.qRs?.filter {
            it.id == rawResult.text
        }
        // The camera keeps running here, so the user can simply scan another code.
        if (searchItem?.size == 0) {

            Toast.makeText(this, "INVALID QR CODE", Toast.LENGTH_SHORT).show()
        } else {
            //getting start time utc from the string
            val startDateTimeUTC = searchItem?.get(0)?.startDateTimeUTC?.let { toDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("UTC")) }
            //getting expiredateutc from scan item
            val expriyDateUTC = searchItem?.get(0)?.expiryDateTimeUTC?.let { toDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("UTC")) }

            // The error branch is taken when the current time is before the start time, after the
            // expiry time, or when the code is already scanned.
            if (startDateTimeUTC!!.time > dateTime.time || expriyDateUTC!!.time < dateTime.time || (alreadyScanned != null && !alreadyScanned.isEmpty()) || searchItem.isNullOrEmpty())
            {
                mScannerView?.stopCamera()
                var errorMsg = ""

                // Each later check overwrites the message set by an earlier one. A code that is
                // both expired and already scanned therefore shows qrAlredyScanned.
                if (!searchItem.isNullOrEmpty()) {

                    if(startDateTimeUTC.time > dateTime.time) {
                        errorMsg = puzzledata.qrScanText?.qrNotStarted.toString()
                    }
                    if(expriyDateUTC!!.time < dateTime.time) {
                        errorMsg = puzzledata.qrScanText?.qrExpired.toString()
                    }
                    if(alreadyScanned != null && !alreadyScanned.isEmpty()) {
                        errorMsg = puzzledata.qrScanText?.qrAlredyScanned.toString()
                    }

                    UtilKotlin.NormalAlert(this, errorMsg) { s ->
                        if (s == "ok") {
                            startActivity(Intent(this, PuzzleActivity::class.java))
                            finish()
                        }
                    }
                } else {
                    errorMsg = puzzledata.qrScanText?.invalidQR.toString()
                    UtilKotlin.NormalAlert(this, errorMsg) { s ->
                        if (s == "ok") {
                            startActivity(Intent(this, PuzzleActivity::class.java))
                            finish()
                        }
                    }
                }


            }
            else {
                // All checks passed, so the decoded text goes on to be recorded and posted.
                val text = rawResult.text
                transact(text)
            }
        }

    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        setContentView(R.layout.activity_qrscanner)
        scannerFrame = findViewById<FrameLayout>(R.id.content_scanner)
        flashButton = findViewById<ImageView>(R.id.imgVw_scan_flash)
        closeButton = findViewById<ImageView>(R.id.closeImage)
        // The view is added to the layout below but has no camera until onResume calls
        // startCamera.
        mScannerView = ZXingScannerView(this)
        //QR Data
        puzzledata = gson.fromJson(intent.getStringExtra("qrdata"), PuzzleBaseModel::class.java)
        preferencesUtil = PreferencesUtil(applicationContext)
        // The view is attached whether or not permission is granted yet;
        // onRequestPermissionsResult deals with the user's answer.
        if (!checkPermission()) {
            requestPermission()
        }
        scannerFrame!!.addView(mScannerView)
        mScannerView?.setFlash(mFlash)
        mScannerView?.setAutoFocus(true)
        mScannerView?.setClipBounds(null)

        // Each tap flips the flag and applies it to the running camera right away.
        flashButton!!.setOnClickListener {
            mFlash = !mFlash
            mScannerView?.setFlash(mFlash)
        }

        closeButton!!.setOnClickListener{
            finish()
        }
    }


    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    override fun onDestroy() {
        // Disposing stops pending post callbacks from reaching an activity that is already
        // destroyed.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty result array, as from an interrupted request, counts as a denial.
                val cameraAccepted = grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (cameraAccepted) Toast.makeText(
                    applicationContext,
                    "Permission Granted",
                    Toast.LENGTH_SHORT
                ).show() else {
                    Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                        .show()
                    // Only when the permission is still missing does the dialog appear; its OK
                    // asks for the permission again.
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        showMessageOKCancel(
                            "You need to allow access permissions",
                            DialogInterface.OnClickListener { dialog, which ->
                                print(dialog)
                                print(which)
                                requestPermission()
                            })
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The result handler is registered again on each resume, before the camera starts, so
        // scans go to this activity.
        mScannerView?.setResultHandler(this)
        mScannerView?.setFlash(mFlash)
        mScannerView?.setAutoFocus(mAutofocus)
        mScannerView?.startCamera()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(FLASH_STATE, mFlash)
        outState.putBoolean(AUTOFOCUS_STATE, mAutofocus)
    }

    fun transact(qrid : String) {
        mScannerView?.stopCamera()

        // Unlike in handleResult, this timestamp is written in UTC, and it is both sent to the
        // server and stored with the board entry.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")// get date format
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val currentDate = Date()
        println(dateFormat.format(currentDate))
        val cdateTime = dateFormat.format(currentDate)
        // NORMAL DATE TIME OBJECT
        mScannerView?.stopCamera()
        resultText = qrid
        lastScannedId = qrid
        //puzzle api request
        val states = ArrayList<PuzzleRequest>()
        val request = PuzzleRequest()
        print(cdateTime)
        request.qrScanId = qrid
        request.scannedAt = cdateTime
        states.add(request)

        //getting no of boxes in board
        val columns: Int = puzzledata.noOfColumns!!
        val rows: Int = puzzledata.noOfRows!!
        val blocksCount = rows * columns
        //gettting the saved data from shared preferences if empty
        val jsonData = preferencesUtil?.getPuzzleFromPreference()

        // With no saved entries of this event there is nothing to collide with, so the first draw
        // is always kept.
        if(jsonData != null && jsonData.none { it?.eventid == UtilKotlin.eventid }) {
            // nextInt(blocksCount) returns a value from 0 to blocksCount minus 1, for example 0 to
            // 19 for 20 cells.
            val rand = SecureRandom()
            val boardValue = rand.nextInt(blocksCount)
            val ps = PuzzleState()
            ps.qrScanId = qrid
            ps.state = boardValue.toString()
            ps.eventid = UtilKotlin.eventid
            ps.timerdate = cdateTime
            jsonData.add(ps)
            // The whole list, including entries of other events, is written back as one JSON
            // string.
            val json = gson.toJson(jsonData)
            preferencesUtil?.savePuzzlePreference(json)

            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // the alerts can be shown.
            compositeDisposable.add(
                ServiceBuilder.buildService()
                    .postPuzzle(UtilKotlin.zumoToken, states, UtilKotlin.eventid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        this::onResponse, this::onFailure
                    )
            )
        } else {

            // The stored list is read again; the new entry is appended to this full list, so
            // entries of other events are kept.
            val savedData = preferencesUtil?.getPuzzleFromPreference()
            val eventSpecificData = savedData?.filter { it?.eventid == UtilKotlin.eventid }
            // Counts passes of the loop, which runs at most as many times as this event has
            // entries.
            var attempt = 1
            // The draw is made among the cells that no entry of this event holds yet, so it is
            // accepted at once. With every cell taken, nothing is saved or posted, and the camera
            // stays stopped.
            for (x in 1..eventSpecificData!!.size) {
                // The draw subtracts the cells this event already holds. For example, with 12
                // cells and cells 2, 5 and 9 taken, one of the other nine cells is picked at
                // random.
                val boardValue = ((0 until blocksCount) - eventSpecificData.mapNotNull { it?.state?.toIntOrNull() }).shuffled(SecureRandom()).firstOrNull() ?: break
                var itemCheck : List<PuzzleState>? =  eventSpecificData.filter{ it?.state == boardValue.toString()}
                if (itemCheck.isNullOrEmpty()) {
                    val ps = PuzzleState()
                    ps.qrScanId = qrid
                    ps.state = boardValue.toString()
                    ps.eventid = UtilKotlin.eventid
                    ps.timerdate = cdateTime
                    savedData!!.add(ps)
                    val json = gson.toJson(savedData)
                    preferencesUtil?.savePuzzlePreference(json)
                    compositeDisposable.add(
                        ServiceBuilder.buildService()
                            .postPuzzle(UtilKotlin.zumoToken, states, UtilKotlin.eventid)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                this::onResponse, this::onFailure
                            )
                    )
                    break;
                } else {
                    print("hello")
                    // After as many attempts as this event has entries, the loop stops with
                    // nothing saved.
                    if (attempt == eventSpecificData.size) {
                        break;
                    }
                }
                attempt += 1
            }

        }

    }


}
