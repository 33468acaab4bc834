/*
 * Downloads an image URL into the public pictures folder through DownloadManager once
 * WRITE_EXTERNAL_STORAGE is granted. askPermissions is the entry point. If the permission is held,
 * it downloads at once. If not, it either shows a rationale dialog whose Allow button requests the
 * permission, or requests it directly, and in both cases nothing is downloaded, so the caller must
 * call again after the grant. downloadImage queues the request and starts a thread that polls the
 * download's row and passes each status through statusMessage into the file-level msg and lastMsg.
 */
package com.honeywell.honevents.Adapters

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.honeywell.honevents.Utils.UtilKotlin
import java.io.File

@TargetApi(android.os.Build.VERSION_CODES.M)
fun askPermissions(ctx: Context,imgurl : String) {
    if (ContextCompat.checkSelfPermission(ctx,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
        // Casting ctx to Activity throws ClassCastException for any other Context, so only the
        // path where the permission is already granted accepts a non-Activity context.
        if (ActivityCompat.shouldShowRequestPermissionRationale(ctx as Activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AlertDialog.Builder(ctx).setTitle("Permission required")
                    .setMessage("Permission required to save photos from the Web.")
                    .setPositiveButton("Allow") { di, _ -> requestPermissionAndFinish(ctx, di) }
                    .setNegativeButton("Deny") { di, _ -> cancelDialog(di) }
                    .show()
        } else {
            // The result comes back to the Activity under UtilKotlin's request code. Nothing in
            // this file retries the download.
            ActivityCompat.requestPermissions(ctx,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
        }
    } else {
            downloadImage(imgurl,ctx)
    }
}

private fun requestPermissionAndFinish(context: Context, di: DialogInterface) {
    ActivityCompat.requestPermissions(context as Activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
    // The screen stays open, so the user can download again once the permission is granted.
    di.dismiss()
}

private fun cancelDialog(di: DialogInterface) {
    di.cancel()
}


/**
 * File-level state, shared by every polling thread and overwritten on each poll.
 */
private var lastMsg: String = ""
private var msg: String? = ""
 private fun downloadImage(url: String, ctx: Context) {
    // directory.toString() gives back the DIRECTORY_PICTURES constant, which
    // setDestinationInExternalPublicDir below takes as the folder type.
    val directory = File(Environment.DIRECTORY_PICTURES)
    if (!directory.exists()) {
        directory.mkdirs()
    }

    val downloadManager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val downloadUri = Uri.parse(url)
    val request = DownloadManager.Request(downloadUri).apply {
        // The file name is the text after the last '/', so ".../img/a.jpg" gives "a.jpg". A URL
        // with no '/' keeps the whole string, because lastIndexOf returns -1 and -1 + 1 is 0.
        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(url.substring(url.lastIndexOf("/") + 1))
                .setDescription("")
                .setDestinationInExternalPublicDir(directory.toString(),
                        url.substring(url.lastIndexOf("/") + 1))
    }

    // The id returned by enqueue is the only link between this request and the query rows read
    // below.
    val downloadId = downloadManager.enqueue(request)
    val query = DownloadManager.Query().setFilterById(downloadId)
    // Poll the download status until the download has finished
    Thread(Runnable {
        var downloading = true
        // Paused, pending and running states keep looping, with no delay between queries. Only
        // success, failure or a missing row end the loop.
        while (downloading) {
            val cursor = downloadManager.query(query)
            // A cancelled or removed download has no row left, and the polling stops.
            if (!cursor.moveToFirst()) {
                cursor.close()
                break
            }
            val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            // The flag stops the loop only after this pass finishes, so the final status is still
            // turned into a message.
            if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                downloading = false
            }

            msg = statusMessage(url,directory,
                    cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)))
            // statusMessage always returns a String, so msg is non-null here, and lastMsg changes
            // only when the text differs.
            if (msg != lastMsg) {
                lastMsg = msg ?: ""
            }

            cursor.close()
        }
    }).start()
}


/**
 * Maps a DownloadManager status code to user text. The success text is rebuilt from the directory,
 * a separator and the name after the last '/'. Unknown codes fall to the last branch.
 */
private fun statusMessage(url: String, directory: File, status: Int): String {
    return when (status) {
        DownloadManager.STATUS_FAILED -> "Download has been failed, please try again"
        DownloadManager.STATUS_PAUSED -> "Paused"
        DownloadManager.STATUS_PENDING -> "Pending"
        DownloadManager.STATUS_RUNNING -> "Downloading..."
        DownloadManager.STATUS_SUCCESSFUL -> "Image downloaded successfully in $directory" + File.separator + url.substring(url.lastIndexOf("/") + 1)
        else -> "There's nothing to download"
    }
}
