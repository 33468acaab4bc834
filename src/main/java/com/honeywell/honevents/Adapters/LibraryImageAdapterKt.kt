/*
 * Downloads an image through DownloadManager and polls its status from a background thread. Each
 * status code is turned into a text message stored in file-level variables. downloadImage queues
 * the request and starts the polling thread, which calls statusMessage on each pass.
 */
@file:JvmName("LibraryImageAdapterKt")

package com.honeywell.honevents.Adapters

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment

import java.io.File

/**
 * Written from the polling thread on every pass.
 */
private var msg: String? = ""

private var lastMsg = ""

/**
 * The saved name is the text after the last "/" of url, so "a/b/photo.png" gives "photo.png", and
 * a url with no slash gives the whole url.
 */
private fun downloadImage(url: String, ctx: Context) {
    // A relative path holding only the Pictures folder name; its string is later passed as the
    // public directory type.
    val dpath = File(Environment.DIRECTORY_PICTURES)

    if(!dpath.exists())
    {
        dpath.mkdirs()
    }

    val downloadmanager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val uri = Uri.parse(url)
    val request = DownloadManager.Request(uri)

    // Allows Wi-Fi or mobile data but not roaming, and titles the download with the last path
    // segment.
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        .setAllowedOverRoaming(false)
        .setTitle(url.substring(url.lastIndexOf("/") + 1))
        .setDescription("")

        .setDestinationInExternalPublicDir(dpath.toString(), url.substring(url.lastIndexOf("/") + 1))



    val id = downloadmanager.enqueue(request)

//// gets download status
    val query = DownloadManager.Query().setFilterById(id)
    // Each pass queries this download's row by ID, with no delay between passes.
    Thread {
        // polls the download until it has succeeded
        var downloading = true
        while (downloading) {
            val cursor: Cursor = downloadmanager.query(query)
            cursor.moveToFirst()

            // The loop ends only once the status reads STATUS_SUCCESSFUL.
            if(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL){
                downloading = false
            }

            // lastMsg changes only when the new message differs from the previous one.
            msg = statusMessage(url, dpath, cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)))
            if (msg != lastMsg) {
                lastMsg = msg ?: ""
            }
            cursor.close()
        }
    }.start()
}

/**
 * Unknown codes give "There's nothing to download"; on success with directory "Pictures" and url
 * "a/photo.png", the message ends in "Pictures/photo.png".
 */
private fun statusMessage(url: String, directory: File, status: Int): String {
    var msg = ""
    when (status) {
        DownloadManager.STATUS_FAILED -> msg = "Download has been failed, please try again"
        DownloadManager.STATUS_PAUSED -> msg = "Paused"
        DownloadManager.STATUS_PENDING -> msg = "Pending"
        DownloadManager.STATUS_RUNNING -> msg = "Downloading..."
        DownloadManager.STATUS_SUCCESSFUL -> msg = "Image downloaded successfully in $directory" + File.separator + url.substring(url.lastIndexOf("/") + 1)
        else -> msg = "There's nothing to download"
    }
    return msg
}
