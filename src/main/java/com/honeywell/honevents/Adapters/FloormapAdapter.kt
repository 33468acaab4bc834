/*
 * Shows floor map documents as a RecyclerView list in which each row shows a Glide-loaded
 * thumbnail and a name, and tapping a row opens a link with ACTION_VIEW. onBindViewHolder finds
 * the row's views, stores them in fields on the adapter, and then calls bindItems, which reads
 * those fields, so the lookup has to happen first. There is also a download path that asks for
 * confirmation, checks storage permissions and queues the file with DownloadManager, but the
 * button for it is set to GONE at bind time. The item count comes from floordata, while the row
 * link is read from floorurl at the same position, so floorurl needs at least as many entries.
 */
package com.honeywell.honevents.Adapters

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.FloorDataurl
import unnamed.FloormapModel

class FloormapAdapter(val floordata: List<FloormapModel>,val floorurl: List<FloorDataurl>) : RecyclerView.Adapter<FloormapAdapter.ViewHolder>() {


    val requestOptions = RequestOptions()

    val UPDATE_PROGRESS = 8344
    val handler = Handler()
    /**
     * These row views belong to the adapter, not to a holder, and every bind overwrites them, so
     * bindItems always works on the views of the row bound most recently.
     */
    var thumbnail:ImageView? = null
    var pdfname:TextView? = null
    var mapdetail:TextView? = null
    var download:ImageView? =null
    var pdfwebview:WebView? = null
    val gson = Gson()


    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        thumbnail= holder.itemView.findViewById(R.id.img_pdf_thumnail)
        pdfname = holder.itemView.findViewById(R.id.tv_pdfname)
        download = holder.itemView.findViewById(R.id.btn_pdf_audio)
        mapdetail = holder.itemView.findViewById(R.id.tv_mapdetail)
        download?.setVisibility(View.GONE)
        mapdetail?.setVisibility(View.GONE)


        holder.bindItems(floordata[position],position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {



        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_viewall_doc_item,parent,false)
        return ViewHolder(v)
    }
    override fun getItemCount(): Int {

        return floordata.size
    }



    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {



        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun bindItems(itemdata: FloormapModel,pos:Int) {




            Glide.with(itemView.context)
                    .load(itemdata.thumbnailurl)
                    .into(thumbnail!!)
            pdfname?.text = itemdata.name

            download?.setVisibility(View.GONE)

            download?.setOnClickListener {

                // The first block holds the download work and the second block is empty.
                UtilKotlin.YesNoAlert(itemView.context,"Do you want to do download this Document?", {
                    // Both the read and the write storage permission must already be granted; if
                    // either is missing, the code asks for both and this tap queues nothing.
                    if(ContextCompat.checkSelfPermission(itemView.context,Manifest.permission.READ_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED&&ContextCompat.checkSelfPermission(itemView.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)== PackageManager.PERMISSION_GRANTED){

                        val downloadManager = itemView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                        val uri = Uri.parse(itemdata.url?.url)

                        val dwnrequest = DownloadManager.Request(uri)

                        dwnrequest.setTitle(itemdata.name)
                        dwnrequest.setVisibleInDownloadsUi(true)
                        dwnrequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        // The file is saved in the public Downloads folder and takes the item name
                        // as its file name.
                        dwnrequest.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,itemdata.name)

                        downloadManager!!.enqueue(dwnrequest)


                    }else{
                        // The cast needs the row's context to be an Activity.
                        ActivityCompat.requestPermissions(itemView.context as Activity,
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE),UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)
                    }
                },{
                })


            }

            itemView.setOnClickListener {

                // The link comes from floorurl at the bound position, so row 3 opens floorurl[3]
                // whatever floordata[3] contains.
                val uri = Uri.parse(floorurl[pos].url.toString())
                val intent = Intent(Intent.ACTION_VIEW, uri)
                itemView.context.startActivity(intent)

            }



        }

    }


    /**
     * Queries the content URI for the MediaStore DATA column and returns that column from the
     * first row, or null when the query gives no cursor.
     */
    fun getPath(uri: Uri,ctx: Context): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = ctx.contentResolver.query(uri, projection, null, null, null)
                ?: return null
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val s: String = cursor.getString(column_index)
        cursor.close()
        return s
    }

}
