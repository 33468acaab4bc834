/*
 * Shows one category of library media (videos, documents, audios, images or links), chosen by the
 * "mediatype" intent extra, in a single RecyclerView. onCreate parses the "mediatypedata" JSON
 * extra into a LibraryModel with Gson and copies the matching list into one of the data fields. It
 * then sets that category's layout manager, decorations and adapter. The search field's
 * TextWatcher calls the matching filter method on every change; that method rebuilds a filtered
 * list from the same data field and replaces the layout manager and adapter. Filtering therefore
 * depends on onCreate having filled the data field first, and the other four lists stay empty.
 */
package com.honeywell.honevents.Activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.honeywell.honevents.Adapters.LibraryAudioAdapter
import com.honeywell.honevents.Adapters.LibraryDocumentAdapter
import com.honeywell.honevents.Adapters.LibraryImageAdapter
import com.honeywell.honevents.Adapters.LibraryLinkAdapter
import com.honeywell.honevents.Adapters.ViewallVideoAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin

import io.reactivex.disposables.CompositeDisposable

import unnamed.Audio
import unnamed.Images
import unnamed.LibraryModel
import unnamed.Pdf
import unnamed.Url
import unnamed.Video

class Viewall : AppCompatActivity() {
    var layoutManager: RecyclerView.LayoutManager? = null
    val gson = Gson()
    var recyclerview_schedule_list: RecyclerView? = null
    /**
     * Unfiltered lists for each category; only the one matching mediatype is filled in onCreate,
     * and the filter methods read these without changing them.
     */
    var dataAudio: List<Audio> = ArrayList()
     var dataVideo: List<Video> = ArrayList()
     var dataPdf: List<unnamed.Pdf> = ArrayList()
     var dataImages: List<unnamed.Images> = ArrayList()
     var dataUrl: List<unnamed.Url> = ArrayList()
    var spinnerLayout: RelativeLayout? = null
    val PERMISSION_REQUEST_CODE = 1
    var media: LibraryModel = LibraryModel()
    val compositeDisposable = CompositeDisposable()
    /**
     * Holds the string "null" when the extra is absent, because toString is called on the nullable
     * value; no branch then matches and nothing is listed.
     */
    var mediatype: String = ""
    var recyclerview: RecyclerView? = null

    /**
     * When nothing has focus, a new detached View is passed instead, so the call still has a view
     * to take a window token from.
     */
    fun hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    /**
     * Flags 0 means no extra hide conditions are requested from the InputMethodManager.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

    }

    @SuppressLint("WrongConstant")
    fun filterAudio(text: String?) {
        // The query arrives already uppercased from onTextChanged and each fileName is uppercased,
        // so the match ignores case: query "lab" becomes "LAB" and matches "Lab.mp3" through the
        // first check. An empty query is contained in every name and lists all items. A null
        // fileName throws at the !!.
        val filteredList: ArrayList<Audio> = ArrayList()
        for (item in dataAudio) {
            if (item.fileName!!.toUpperCase().contains(text.toString()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toUpperCase()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toLowerCase())) {
                filteredList.add(item)
            }
        }
        // A new two-column grid and adapter are set on each keystroke, matching the audio setup in
        // onCreate; the item decorations added there stay attached.
        recyclerview?.setLayoutManager(GridLayoutManager(this@Viewall, 2, LinearLayoutManager.VERTICAL, false))

        recyclerview?.setAdapter(LibraryAudioAdapter(filteredList))


    }

    @SuppressLint("WrongConstant")
    fun filterDocument(text: String?) {
        val filteredList: ArrayList<unnamed.Pdf> = ArrayList()
        for (item in dataPdf) {
            if (item.fileName!!.toUpperCase().contains(text.toString()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toUpperCase()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toLowerCase())) {
                filteredList.add(item)
            }
        }
        // Same vertical list and "viewall" argument as the documents branch of onCreate, so the
        // screen looks the same while searching.
        recyclerview?.setLayoutManager(LinearLayoutManager(this@Viewall, LinearLayoutManager.VERTICAL, false))
        recyclerview?.setAdapter(LibraryDocumentAdapter(filteredList, "viewall"))


    }

    fun filterImages(text: String?) {
        val filteredList: ArrayList<unnamed.Images> = ArrayList()
        for (item in dataImages) {
            if (item.fileName!!.toUpperCase().contains(text.toString()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toUpperCase()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toLowerCase())) {
                filteredList.add(item)
            }
        }
        // Two-column grid, as in the images branch of onCreate.
        recyclerview?.setLayoutManager(GridLayoutManager(this@Viewall, 2, LinearLayoutManager.VERTICAL, false))

        recyclerview?.setAdapter(LibraryImageAdapter(filteredList))
    }


    fun filterLinks(text: String?) {
        val filteredList: ArrayList<unnamed.Url> = ArrayList()
        for (item in dataUrl) {
            if (item.fileName!!.toUpperCase().contains(text.toString()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toUpperCase()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toLowerCase())) {
                filteredList.add(item)
            }
        }
        // Vertical list with the "viewall" argument, as in the links branch of onCreate.
        recyclerview?.setLayoutManager(LinearLayoutManager(this@Viewall, LinearLayoutManager.VERTICAL, false))

        recyclerview?.setAdapter(LibraryLinkAdapter(filteredList, "viewall"))
    }

    @SuppressLint("WrongConstant")
    fun filterVideo(text: String?) {
        val filteredList: ArrayList<Video> = ArrayList()
        for (item in dataVideo) {
            if (item.fileName!!.toUpperCase().contains(text.toString()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toUpperCase()) || item.fileName!!.toUpperCase()
                            .contains(text.toString().toLowerCase())) {
                filteredList.add(item)
            }
        }
        // Vertical list, as in the videos branch of onCreate.
        recyclerview?.setLayoutManager(LinearLayoutManager(this@Viewall, LinearLayoutManager.VERTICAL, false))

        recyclerview?.setAdapter(ViewallVideoAdapter(filteredList))


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One layout serves every category; only the toolbar title, layout manager, decorations
        // and adapter differ.
        setContentView(R.layout.activity_viewall_media_videos)


        val btnback = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val tbName = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        val tvsearch = findViewById<TextView>(R.id.tv_viewall_video_search)
        val btnclearsearch = findViewById<ImageView>(R.id.img_clear_viewallviedeos)

        tbName.setText("Library")
        btnback.setOnClickListener {
            // Resets the shared UtilKotlin.lastFirstVisiblePosition to 0 before the activity
            // closes.
            UtilKotlin.lastFirstVisiblePosition = 0
            finish()
        }


        UtilKotlin.themechange(this)
        // Keeps the soft keyboard hidden when the screen opens, even though it contains a search
        // field.
        window.run { setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) }
        btnclearsearch.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty string, which lists every item
            // again.
            tvsearch.setText("")
            hideKeyboard()
        }

        mediatype = (intent.getStringExtra("mediatype") as String?).toString()


        recyclerview = findViewById(R.id.rv_viewallviedos)

        // The comparisons are exact and case-sensitive, and at most one branch can match because
        // mediatype holds one fixed value.
        if (mediatype == "videos") {
            tbName.setText("Video")

            val mediadata = intent.getStringExtra("mediatypedata")
            // Each branch parses the same extra; the !! below throws if the JSON has no list for
            // this category.
            media = gson.fromJson(mediadata, LibraryModel::class.java)
            dataVideo = media.video!!
            recyclerview?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            // The cast hands the adapter the same list object that was just stored in dataVideo.
            recyclerview?.setAdapter(ViewallVideoAdapter(media.video as ArrayList<Video>))

        }
        if (mediatype == "documents") {
            tbName.setText("Document")

            val mediadata = intent.getStringExtra("mediatypedata")
            media = gson.fromJson(mediadata, LibraryModel::class.java)
            dataPdf = media.pdf!!

            recyclerview?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            recyclerview?.setAdapter(LibraryDocumentAdapter(media.pdf as ArrayList<Pdf>, "viewall"))

        }
        if (mediatype == "audios") {
            tbName.setText("Audio")

            val mediadata = intent.getStringExtra("mediatypedata")
            media = gson.fromJson(mediadata, LibraryModel::class.java)
            // The divider and grid spacing are added only here; later filtering swaps only the
            // layout manager and adapter, so these decorations persist across searches.
            val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)

            val horizontalDivider = ContextCompat.getDrawable(this, R.drawable.horizonatl_divider)

            // Throws if the divider drawable cannot be loaded.
            dividerItemDecoration.setDrawable(horizontalDivider!!)

            recyclerview?.addItemDecoration(dividerItemDecoration)
            recyclerview?.addItemDecoration(GridSpacingItemDecoration(2, 50))
            dataAudio = media.audio!!

            recyclerview?.setLayoutManager(GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false))
            recyclerview?.setAdapter(LibraryAudioAdapter(media.audio as ArrayList<Audio>))
        }

        if (mediatype == "images") {
            tbName.setText("Image")
            val mediadata = intent.getStringExtra("mediatypedata")
            media = gson.fromJson(mediadata, LibraryModel::class.java)
            val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)

            val horizontalDivider = ContextCompat.getDrawable(this, R.drawable.horizonatl_divider)

            dividerItemDecoration.setDrawable(horizontalDivider!!)

            recyclerview?.addItemDecoration(dividerItemDecoration)

            recyclerview?.addItemDecoration(GridSpacingItemDecoration(2, 50))

            dataImages = media.images!!
            recyclerview?.setLayoutManager(GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false))
            recyclerview?.setAdapter(LibraryImageAdapter(media.images as ArrayList<Images>))
        }

        // Links get a divider but no grid spacing, since they use a single-column list.
        if (mediatype == "links") {
            tbName.setText("Links")
            val mediadata = intent.getStringExtra("mediatypedata")
            media = gson.fromJson(mediadata, LibraryModel::class.java)
            val dividerItemDecoration = DividerItemDecoration(this, LinearLayoutManager.VERTICAL)

            val horizontalDivider = ContextCompat.getDrawable(this, R.drawable.horizonatl_divider)

            dividerItemDecoration.setDrawable(horizontalDivider!!)

            recyclerview?.addItemDecoration(dividerItemDecoration)
            dataUrl = media.url!!

            recyclerview?.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            recyclerview?.setAdapter(LibraryLinkAdapter(media.url as ArrayList<Url>, "viewall"))
        }


        tvsearch.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                // Only logs; it takes no part in filtering.
                if (start == 0) {
                    Log.e("105", "beforeTextChanged: ")
                }

            }

            // The text is uppercased here before it is passed on, and the filter methods rely on
            // that for their case-insensitive match.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (mediatype == "audios")
                    filterAudio((s.toString().toUpperCase()))
                if (mediatype == "videos")
                    filterVideo((s.toString().toUpperCase()))
                if (mediatype == "documents")
                    filterDocument((s.toString().toUpperCase()))
                if (mediatype == "images")
                    filterImages((s.toString().toUpperCase()))
                if (mediatype == "links")
                    filterLinks((s.toString().toUpperCase()))


            }

        })
    }
}
