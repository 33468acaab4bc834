/*
 * Queues a file from a URL with DownloadManager into a public pictures directory, then watches its
 * status on a background thread. The file name comes from the URL's last path segment. Each polled
 * status is turned into a message by statusMessage and kept in the file-level msg and lastMsg.
 */
package com.honeywell.honevents.Adapters

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

private fun downloadImage(url: String, ctx: Context){
    val file= File(Environment.DIRECTORY_PICTURES)
    if(!file.exists()){
        file.mkdirs()
    }

    val downloadManager =ctx.getSystemService(
        Context.DOWNLOAD_SERVICE) as DownloadManager
    val downloadUri = Uri.parse(url)
    val request = DownloadManager.Request(downloadUri)
    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        .setAllowedOverRoaming(false)
        .setTitle(url.substring(url.lastIndexOf("/")+1))
        .setDescription("")//download file description set up here if required
        .setDestinationInExternalPublicDir(file.toString(),url.substring(url.lastIndexOf("/")+1))
    val downloadId=downloadManager.enqueue(request)
    val query= DownloadManager.Query().setFilterById(downloadId)
    // Poll the download status until it completes
    Thread(Runnable{
        var downloading=true
        while(downloading){
            val cursor =downloadManager.query(query)
            cursor.moveToFirst()
            if(cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))==DownloadManager.STATUS_SUCCESSFUL){
                downloading=false
            }
            msg = statusMessage(url,file,cursor.getInt(cursor.getColumnIndex(
                DownloadManager.COLUMN_STATUS)))
            // lastMsg changes only when the status text differs from the one kept before.
            if(msg!=lastMsg){
              lastMsg = msg ?: ""
            }
            cursor.close()
        }
    }).start()

}
private var msg:String?="";
private var lastMsg:String = ""
private fun statusMessage(url: String, directory: File, status:Int): String {

    return when(status) {
        DownloadManager.STATUS_FAILED-> "Download has been failed, please try again";
        DownloadManager.STATUS_PAUSED-> "Paused";
        DownloadManager.STATUS_PENDING-> "Pending";
        DownloadManager.STATUS_RUNNING-> "Downloading..."
        // On success the message names the saved path: the directory, a separator, then the file
        // name.
        DownloadManager.STATUS_SUCCESSFUL-> "Image downloaded successfully in $directory" + File.separator + url.substring(url.lastIndexOf("/")+1)
        else -> "There's nothing to download"
    }
}
