/*
 * Shows a list of Documents in which each row displays a thumbnail loaded with Glide and the file
 * name, with the download and map-detail views hidden. Tapping a row requests a URL for that
 * document on an io thread and opens the returned string through an ACTION_VIEW intent on the main
 * thread. The row's view references are adapter fields filled in onBindViewHolder, so bindItems
 * must run after those lookups. Each tap's request subscription is added to compositeDisposable.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import com.honeywell.honevents.Utils.WebserviceRequestInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.Documents

class PresentationDocumentAdapter(val data : List<Documents>) :RecyclerView.Adapter<PresentationDocumentAdapter.ViewHolder>() {


    /**
     * Collects the request subscription created by each row tap.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * These fields are shared across rows and overwritten on each bind; bindItems reads thumbnail
     * and pdfname from here.
     */
    var thumbnail: ImageView?=null
    var pdfname: TextView?=null
    var download: ImageView?=null
    var mapdetail: TextView?=null
    val requestOptions = RequestOptions()
    var pdfwebview : WebView?=null
    val UPDATE_PROGRESS: Int = 8344

    val gson = Gson()
    val handler = Handler()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        thumbnail = holder.itemView.findViewById(R.id.img_pdf_thumnail)
        pdfname = holder.itemView.findViewById(R.id.tv_pdfname)
        download = holder.itemView.findViewById(R.id.btn_pdf_audio)
        mapdetail = holder.itemView.findViewById(R.id.tv_mapdetail)

        download?.visibility = View.GONE
        mapdetail?.visibility = View.GONE

        // Called after the findViewById lookups because bindItems uses the fields they set.
        holder.bindItems(data[position],position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_viewall_doc_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return data.size
    }

    /**
     * Queries the MediaStore DATA column for the uri and returns the value in the first row, or
     * null when the resolver returns no cursor.
     */
    fun getPath(uri: Uri, ctx: Context): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor =
            ctx.getContentResolver().query(uri, projection, null, null, null) ?: return null
        val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        val path: String = cursor.getString(columnIndex)
        cursor.close()
        return path
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The response body is used directly as the URL to open, so it must parse as a Uri that
         * some app can view.
         */
        private fun onResponseGetURl(response: String) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(response))
            itemView.context.startActivity(browserIntent)
        }

        /**
         * Takes the error so the subscription has an error handler; its body is empty, so a failed
         * request shows nothing.
         */
        private fun onFailure(throwable: Throwable) {

        }


        fun bindItems(itemdata: Documents, pos: Int) {


            // The !! throws if the row layout has no img_pdf_thumnail view.
            Glide.with(itemView.context).setDefaultRequestOptions(requestOptions).load(itemdata.thumbnailurl).into(thumbnail!!)
            pdfname?.text = itemdata.fileName

            download?.visibility= View.GONE

            // fetch the document URL and open it in a viewer
            itemView.setOnClickListener {
                val webservice: WebserviceRequestInterface = ServiceBuilder.buildService()
                // The request runs on an io thread, and the result is delivered on the main thread
                // so that startActivity runs on the UI thread.
                compositeDisposable.add(
                    webservice.getUrl(UtilKotlin.zumoToken,UtilKotlin.eventid,itemdata.id.toString(),"PRESENTATION","null")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            this::onResponseGetURl ,
                            this::onFailure
                        )
                )
            }

        }

    }
}
