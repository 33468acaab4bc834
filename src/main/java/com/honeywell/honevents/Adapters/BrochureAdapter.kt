/*
 * Shows brochure items in a RecyclerView, one row per FloormapModel, with its name and a thumbnail
 * loaded through Glide. Binding takes two steps: onBindViewHolder looks up the row's views and
 * stores them in adapter-wide fields, then ViewHolder.bindItems writes through those fields, so
 * the fields point at whichever row was bound last. Tapping a row asks the web service for a URL
 * for that item and opens it with an ACTION_VIEW intent. A download path asks for confirmation,
 * checks storage permissions and queues the item's url with DownloadManager, but both bind steps
 * set its button to GONE.
 */
package com.honeywell.honevents.Adapters

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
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
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.Utils.WebserviceRequestInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import unnamed.FloormapModel

class BrochureAdapter(val brochuredata:List<FloormapModel>, val brochureurls:List<String>):RecyclerView.Adapter<BrochureAdapter.ViewHolder>(){

    /**
     * Collects the subscription started by each row tap.
     */
    val compositeDisposable = CompositeDisposable()
    val UPDATE_PROGRESS = 8344
    val handler = Handler()
    /**
     * These four view fields are reassigned on every bind and only refer to the row currently
     * being bound.
     */
    var thumbnail : ImageView?=null
    var pdfname : TextView?=null
    var pdfwebview : WebView?=null
    var download : ImageView?=null
    val requestOptions = RequestOptions()
    val gson = Gson()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // These lookups must run before bindItems, because bindItems writes through the adapter
        // fields rather than its own itemView.
        thumbnail = holder.itemView.findViewById<ImageView>(R.id.img_image_viewall_thumnail)

        pdfname = holder.itemView.findViewById<TextView>(R.id.tv__image_viewall_name)
        download = holder.itemView.findViewById<ImageView>(R.id.btn__image_viewall_download)
        download?.visibility = View.GONE
        holder.bindItems(brochuredata.get(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_brocure_item, parent, false))
    }

    override fun getItemCount(): Int {
        return brochuredata.size
    }

    inner class ViewHolder(item: View):RecyclerView.ViewHolder(item){

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun bindItems (itemdata:FloormapModel,pos:Int){

            pdfname?.text = itemdata.name

            // The media_document placeholder is shown until the image at thumbnailurl has loaded.
            val requestBuilder:RequestBuilder<Drawable> = Glide.with(itemView.context).load(itemdata.thumbnailurl).placeholder(R.mipmap.media_document)

            // The !! throws if the lookup in onBindViewHolder found no view with that id.
            requestBuilder.into(thumbnail!!)
            download?.visibility = View.GONE


            download?.setOnClickListener {
                // The second lambda is the "no" answer and does nothing.
                UtilKotlin.YesNoAlert(itemView.context, "Do you want to do download this Document?", { response: String ->

                    if (ContextCompat.checkSelfPermission(itemView.context,

                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||

                        ContextCompat.checkSelfPermission(itemView.context,

                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {



                        // If either permission is missing, both are requested and nothing is
                        // downloaded on this tap, so the user has to tap again after granting
                        // them. The cast throws unless the row's context is an Activity.
                        ActivityCompat.requestPermissions(itemView.context as Activity,arrayOf(

                            Manifest.permission.READ_EXTERNAL_STORAGE,

                            Manifest.permission.WRITE_EXTERNAL_STORAGE),UtilKotlin.MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE)



                    }else {

                        // The !! on enqueue throws if this cast yields null.
                        val mgr = itemView.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

                        val request =

                            DownloadManager.Request(Uri.parse(model(itemdata).url?.url))
                        // itemdata.name is used both as the notification title and as the file
                        // name in the Downloads folder.
                        request.setTitle(itemdata.name)

                        request.setVisibleInDownloadsUi(true)   // make the download visible

                        //set download notification visibility:
                        //visible during download and after it completes

                        request.setNotificationVisibility(

                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                        //store the downloaded file in public downloads folder

                        request.setDestinationInExternalPublicDir(

                            Environment.DIRECTORY_DOWNLOADS,itemdata.name)



                        //finally enqueing the file for download

                        mgr!!.enqueue(request)

                    }
                }, { response: String ->

                })
            }

            // Each tap builds a new service and sends the token, event id, item id, the type label
            // "EVENT BROCHURE" and the literal string "null". The call runs on the io scheduler,
            // and its result is handled on the main thread.
            itemView.setOnClickListener {
                val wri: WebserviceRequestInterface = ServiceBuilder.buildService()
                compositeDisposable.add(
                    wri.getUrl(UtilKotlin.zumoToken, UtilKotlin.eventid, itemdata.id.toString(), "EVENT BROCHURE", "null")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ response -> onResponseGetURl(response) }, { error -> onFailure(error) })
                )
            }



        }

        /**
         * Returns its argument unchanged.
         */
        private fun model(itemdata: FloormapModel): FloormapModel = itemdata

        // Resolves a content URI to a file path through its "_data" column
         fun getPath(uri: Uri,ctx:Context): String? {
            // Only the "_data" column is requested, since it holds the file path.
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            // A null cursor from the query makes the method return null.
            val cursor: Cursor = ctx.contentResolver.query(uri, projection, null, null, null) ?: return null
            val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // Only the first row is read.
            cursor.moveToFirst()
            val s: String = cursor.getString(column_index)
            cursor.close()
            return s
        }

        /**
         * The response text is parsed as a URI and opened by whichever app handles ACTION_VIEW for
         * it.
         */
        private fun onResponseGetURl(response: String) {
            val uri = Uri.parse(response.toString())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            itemView.context.startActivity(intent)

        }

        /**
         * Errors from the URL request end here with no effect.
         */
        private fun onFailure(t: Throwable) {
        }

    }


}
