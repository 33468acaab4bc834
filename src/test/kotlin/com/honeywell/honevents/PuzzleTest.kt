/*
 * Drives the puzzle module: the board built from the server's puzzle and the saved scans, the
 * two-column grid of tiles, the scan button and its wait between scans, and the QR scanner that
 * posts a scan and shows the server's answer. board() opens the board from the event grid and
 * waits for its grid. scanner() grants the camera and adds a camera before tapping scan. scanned()
 * hands the scanner a Result decoded from a freshly drawn QR code. Server state is changed through
 * ServiceBuilder calls with UtilKotlin.zumoToken, so those calls come after a sign-in. Two tests
 * move the default time zone ahead of UTC and restore it in finally so later tests keep the
 * original zone.
 */
package com.honeywell.honevents

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.honeywell.honevents.Activities.EventDetails
import com.honeywell.honevents.Activities.PuzzleActivity
import com.honeywell.honevents.Activities.QRScanner
import com.honeywell.honevents.Models.Puzzle.PuzzleRequest
import com.honeywell.honevents.Utils.PreferencesUtil
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.alertMessage
import com.honeywell.honevents.support.pressOk
import com.honeywell.honevents.support.row
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import unnamed.PuzzleBaseModel
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

/** The PUZZLE GAME module: the board, the scan button and its interval, and scanning a tile's QR code. */
@RunWith(RobolectricTestRunner::class)
class PuzzleTest {

    @Test
    fun theBoardShowsTheStoredScanAsAnOpenTile() {
        val puzzle = board()
        // The puzzle image arrives separately from the grid, so the test waits for it on its own.
        AppRun.waitFor("the puzzle image") { puzzle.findViewById<ImageView>(R.id.img_puzzle).drawable != null }
        // The single stored scan opens one tile of four.
        assertEquals("Tiles opened - 1/4", text(puzzle, R.id.tv_puzzle_count))
        assertEquals("Scan QR code to open the tile", text(puzzle, R.id.tv_puzzle_scan))
        assertEquals(View.GONE, puzzle.findViewById<View>(R.id.tv_success_message).visibility)
        val saved = PreferencesUtil(puzzle).getPuzzleFromPreference()!!
        assertEquals(listOf("qr-buildings"), saved.map { it.qrScanId })
        // A saved scan's state is the index of its tile, and only that tile's card is see-through.
        assertEquals(setOf(saved.single().state!!.toInt()), openTiles(puzzle))

        val grid = puzzle.findViewById<RecyclerView>(R.id.rv_puzzle)
        // With two columns, each tile is sized to half the grid's width and half its height, so
        // four tiles fill a 2 by 2 board.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        val tile = tile(grid, 0).findViewById<View>(R.id.constraintLayout2)
        assertEquals(grid.width / 2, tile.layoutParams.width)
        assertEquals(grid.height / 2, tile.layoutParams.height)
    }

    @Test
    fun aBoardWithEveryTileOpenShowsTheSuccess() {
        val main = AppRun.home()
        // the other codes were scanned on an earlier phone
        val scans = listOf("qr-safety", "qr-energy", "qr-robotics").map { PuzzleRequest(it, AppRun.day("2026-12-16", "yyyy-MM-dd'T12:00:00.000Z'")) }
        // blockingGet waits for the post to finish so the board reads the new state.
        ServiceBuilder.buildService().postPuzzle(UtilKotlin.zumoToken, ArrayList(scans), AppRun.SUMMIT).blockingGet()
        val puzzle = board(AppRun.event(main))
        assertEquals("Tiles opened - 4/4", text(puzzle, R.id.tv_puzzle_count))
        assertEquals(setOf(0, 1, 2, 3), openTiles(puzzle))
        assertEquals(View.VISIBLE, puzzle.findViewById<View>(R.id.tv_congrats).visibility)
        assertEquals("Congratulations!", text(puzzle, R.id.tv_congrats))
        assertEquals("You have opened every tile. Collect your prize at the help desk.", text(puzzle, R.id.tv_success_message))
        // With every tile open, the scan button no longer takes clicks.
        assertFalse(puzzle.findViewById<View>(R.id.img_scan).isClickable)
    }

    @Test
    fun anEventWithoutAPuzzleSaysSo() {
        AppRun.home(AppRun.ASHA, AppRun.ASHA_PASSWORD)
        // eventid is set by hand so the activity asks for this event's puzzle without going
        // through the grid, and no puzzle comes back for it.
        UtilKotlin.eventid = "event-roadshow"
        val puzzle = Robolectric.buildActivity(PuzzleActivity::class.java).setup().get()
        press("No puzzle found, please contact management team")
        assertTrue(puzzle.isFinishing)
    }

    @Test
    fun aScanOpensATileAndTheNextScanWaitsForTheInterval() {
        val puzzle = board()
        val scanner = scanner(puzzle)
        // The scanner receives the whole puzzle, with six QR entries, as JSON in qrdata.
        val opened = Gson().fromJson(scanner.intent.getStringExtra("qrdata"), PuzzleBaseModel::class.java)
        assertEquals(6, opened.qRs!!.size)

        // handleResult is the callback the scanner view calls with a decoded code.
        scanner.handleResult(scanned("qr-safety"))
        assertEquals("Well done! A new tile is open.", AppRun.alertMessage())
        // The server now lists two scanned codes, in this order.
        val puzzleNow = ServiceBuilder.buildService().getPuzzle(UtilKotlin.zumoToken, AppRun.SUMMIT).blockingGet()!!
        assertEquals(listOf("qr-buildings", "qr-safety"), puzzleNow.qRs!!.filter { it.isScanned == true }.map { it.id })
        press("Well done! A new tile is open.")
        // OK on the alert starts a new board and finishes the scanner.
        val board = board(AppRun.next<PuzzleActivity>(scanner))
        assertTrue(scanner.isFinishing)
        assertEquals("Tiles opened - 2/4", text(board, R.id.tv_puzzle_count))
        val saved = PreferencesUtil(board).getPuzzleFromPreference()!!
        assertEquals(listOf("qr-buildings", "qr-safety"), saved.map { it.qrScanId })
        assertEquals(saved.map { it.state!!.toInt() }.toSet(), openTiles(board))

        // The scan just made starts the wait between scans, so the button shows the wait message
        // and starts nothing.
        board.findViewById<View>(R.id.img_scan).performClick()
        press("Please visit another demo before scanning again.")
        assertNull(shadowOf(board).nextStartedActivity)
    }

    @Test
    fun aScanIsPostedWithItsTimeInUtc() {
        val zone = TimeZone.getDefault()
        // Kolkata is ahead of UTC by five and a half hours, so a local time labelled with Z would
        // fall hours outside the before..after window.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val scanner = scanner(board())
            val before = System.currentTimeMillis()
            scanner.handleResult(scanned("qr-safety"))
            val after = System.currentTimeMillis()
            press("Well done! A new tile is open.")
            val scannedAt = ServiceBuilder.buildService().getPuzzle(UtilKotlin.zumoToken, AppRun.SUMMIT).blockingGet()!!
                .qRs!!.first { it.id == "qr-safety" }.scannedAt!!
            // The stored time, parsed as an ISO instant, must fall between the clock readings
            // taken around handleResult.
            assertTrue("scanned at $scannedAt", Instant.parse(scannedAt).toEpochMilli() in before..after)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theWaitCountsFromTheLastScanInUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val main = AppRun.home()
            // scanned two minutes ago on an earlier phone
            val twoMinutesAgo = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now().minusSeconds(120))
            ServiceBuilder.buildService().postPuzzle(UtilKotlin.zumoToken, arrayListOf(PuzzleRequest("qr-safety", twoMinutesAgo)), AppRun.SUMMIT).blockingGet()
            val puzzle = board(AppRun.event(main))
            puzzle.findViewById<View>(R.id.img_scan).performClick()
            press("Please visit another demo before scanning again.")
            assertNull(shadowOf(puzzle).nextStartedActivity)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun leavingWhileAScanIsPostedShowsNoAlert() {
        val puzzle = board()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Camera info for camera 0 lets the scanner find a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        puzzle.findViewById<View>(R.id.img_scan).performClick()
        val scanner = Robolectric.buildActivity(QRScanner::class.java, shadowOf(puzzle).nextStartedActivity).setup()
        scanner.get().handleResult(scanned("qr-safety"))
        // The scanner is paused, stopped and destroyed while its post is still out.
        scanner.pause().stop().destroy()
        // the answer arrives after the user has left
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun codesThatCannotOpenATileSaySo() {
        val scanner = scanner(board())
        // A code that is not in the puzzle gives only a toast, no alert.
        scanner.handleResult(scanned("qr-somewhere-else"))
        assertEquals("INVALID QR CODE", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // A code not yet active, an expired one and one already scanned each get their own alert,
        // pressed in turn.
        scanner.handleResult(scanned("qr-closing"))
        press("This QR code is not active yet.")
        scanner.handleResult(scanned("qr-preview"))
        press("This QR code has expired.")
        scanner.handleResult(scanned("qr-buildings"))
        press("You have already scanned this QR code.")
        // OK on the already-scanned alert goes back to the board.
        assertEquals(PuzzleActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)
        val puzzleNow = ServiceBuilder.buildService().getPuzzle(UtilKotlin.zumoToken, AppRun.SUMMIT).blockingGet()!!
        // None of the rejected codes adds a scan on the server.
        assertEquals(listOf("qr-buildings"), puzzleNow.qRs!!.filter { it.isScanned == true }.map { it.id })
    }

    @Test
    fun theFlashButtonTogglesTheFlashAndCloseLeaves() {
        val scanner = scanner(board())
        val view = scanner.findViewById<android.view.ViewGroup>(R.id.content_scanner).getChildAt(0) as ZXingScannerView
        // The flash can be toggled only once the camera preview has become the view's first child.
        AppRun.waitFor("the camera") { view.getChildAt(0) != null }
        scanner.findViewById<View>(R.id.imgVw_scan_flash).performClick()
        assertTrue(view.flash)
        scanner.findViewById<View>(R.id.imgVw_scan_flash).performClick()
        assertFalse(view.flash)
        scanner.findViewById<View>(R.id.closeImage).performClick()
        assertTrue(scanner.isFinishing)
    }

    /** Liam's summit board, opened from the grid. */
    private fun board(details: EventDetails = AppRun.event(AppRun.home())): PuzzleActivity {
        // Without an argument, each call signs in afresh and opens the event from the home screen.
        return board(Rows.module<PuzzleActivity>("Puzzle Game", details))
    }

    private fun board(puzzle: PuzzleActivity): PuzzleActivity {
        // The board counts as ready once its grid has an adapter.
        AppRun.waitFor("the board") { puzzle.findViewById<RecyclerView>(R.id.rv_puzzle).adapter != null }
        return puzzle
    }

    /** Presses the scan button on a phone with a camera that the user lets the app use. */
    private fun scanner(puzzle: PuzzleActivity): QRScanner {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        puzzle.findViewById<View>(R.id.img_scan).performClick()
        val scanner: QRScanner = AppRun.next(puzzle)
        // The board finishes when the scanner starts, so each scan leads to a newly built board.
        assertTrue(puzzle.isFinishing)
        return scanner
    }

    /** What the camera hands the scanner view for a printed QR code of [code]: the decoded Result. */
    private fun scanned(code: String): Result {
        // A 200 by 200 QR matrix becomes black and white pixels, index it giving column it % width
        // and row it / width; for example, pixel 401 is column 1, row 2. The reader then decodes
        // those pixels into a real Result.
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200)
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE }
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(matrix.width, matrix.height, pixels))))
    }

    /** Presses OK on the alert that says [message]. */
    private fun press(message: String) {
        assertEquals(message, AppRun.alertMessage())
        AppRun.pressOk()
    }

    /** The tiles whose card is see-through. */
    private fun openTiles(puzzle: PuzzleActivity): Set<Int> {
        val grid = puzzle.findViewById<RecyclerView>(R.id.rv_puzzle)
        // A tile counts as open when the alpha of its card's background colour is 0.
        return (0 until grid.adapter!!.itemCount).filter { Color.alpha(tile(grid, it).cardBackgroundColor.defaultColor) == 0 }.toSet()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Grid rows must be CardView, or this cast fails.
     */
    private fun tile(grid: RecyclerView, position: Int) = AppRun.row(grid, position) as CardView
}
