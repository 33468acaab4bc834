/*
 * Shows the current event's media library grouped by category, with a search box that narrows the
 * category list. onCreate applies the theme, requests the library for UtilKotlin.eventid with the
 * shared token, and connects the search field and the clear button. onResponse flattens the
 * images, pdf, url, video and audio items into CategoryModel rows tagged with their media type,
 * and keeps one row per category for display. It then hands all rows, the raw response and the
 * category rows to MediaCategoryAdapter. filterCatMedia rebuilds that adapter from the category
 * rows whose names contain the typed text.
 */
package com.honeywell.honevents.Activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Adapters.MediaCategoryAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.LibraryModel

class MediaFilter : AppCompatActivity() {
    var recyclerview:RecyclerView? =null
    var searchtext:TextView?=null
    var clear:ImageView?=null
    /**
     * Stays an empty LibraryModel until onResponse replaces it, so a search typed earlier filters
     * empty lists.
     */
    var responsedata = LibraryModel()
    /**
     * wholedata holds every item of every media type, while distintcategory holds one row per
     * category and is what the list shows and filters.
     */
    var wholedata = ArrayList<CategoryModel>()
    var distintcategory = ArrayList<CategoryModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_filter)
        recyclerview = findViewById(R.id.rv_cat_media)
        searchtext = findViewById(R.id.tv_media_category_serach)
        clear = findViewById(R.id.btn_clear_media_cat)

        val backbutton : ImageView = findViewById(R.id.btn_secondary_toolbar_back)
        val name : TextView=findViewById(R.id.tv_secondary_toolbarname)
        name.setText(UtilKotlin.displayname)

        backbutton.setOnClickListener {
            finish()

        }

        UtilKotlin.themechange(this)

        //getMedia data and Category Data from api
        val compositeDisposable = CompositeDisposable()

        compositeDisposable.add(
            ServiceBuilder.buildService().getLibrary(UtilKotlin.zumoToken, UtilKotlin.eventid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        onResponse(it)
                    }, {
                        onFailure(it)

                    }
                ))


        // Each text change filters again; the text is uppercased before filterCatMedia compares it
        // with uppercased category names, so matching ignores case.
        searchtext?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (start == 0) Log.e("105", "beforeTextChanged: ")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                filterCatMedia(s.toString().uppercase())

            }
        })

        clear?.setOnClickListener {
            // Clearing the field fires onTextChanged with the empty text, which every category
            // contains, so the full category list comes back.
            searchtext?.text = ""
        }

    }

    /**
     * Keeps the category rows whose uppercased name contains the text, trying it as given,
     * uppercased and lowercased. Example: typing "saf" arrives as "SAF" and matches "Safety". A
     * null text is compared as "null". Each call builds a new layout manager and adapter, passing
     * wholedata and responsedata unchanged.
     */
    fun filterCatMedia(text:String?){

        val filteredlist = ArrayList<CategoryModel>()
        distintcategory.forEach {
            // An entry without a category matches only the empty search.
            if(it.category.orEmpty().uppercase().contains(text.toString())||it.category.orEmpty().uppercase().contains(text.toString().uppercase())||it.category.orEmpty().uppercase().contains(text.toString().lowercase())){
                filteredlist.add(it)
            }
        }
        recyclerview?.layoutManager = LinearLayoutManager(this@MediaFilter, LinearLayoutManager.VERTICAL, false)
        recyclerview?.adapter = MediaCategoryAdapter(wholedata, responsedata, filteredlist)

    }
    private fun onResponse(response: LibraryModel?) {
        // Requires a non-null response and non-null images, pdf, url, video and audio lists
        // because of !!; rows are appended to wholedata in that type order.
        responsedata=response!!

        //add data to wholedata based on category and type(media)
        response.images!!.forEach { it ->
            val data = CategoryModel()
            // Category name and color come from the nested category object and stay null when it
            // is missing.
            data.category = it.category?.name
            data.categorycolor = it.category?.colorCode
            data.typeofmedia = "images"
            data.fileName = it.fileName
            data.data_Path = it.data_Path
            data.id = it.id
            data.thumbnailurl = it.thumbnailurl
            data.lastmodifieddate = it.lastmodifieddate
            data.type = it.type
            wholedata.add(data)
        }
        // Same mapping as the images loop; only the source list and the typeofmedia tag differ,
        // and the same holds for the loops below.
        response.pdf!!.forEach { it ->
            val data = CategoryModel()
            data.category = it.category?.name
            data.categorycolor = it.category?.colorCode
            data.typeofmedia = "pdf"
            data.fileName = it.fileName
            data.data_Path = it.data_Path
            data.id = it.id
            data.thumbnailurl = it.thumbnailurl
            data.lastmodifieddate = it.lastmodifieddate
            data.type = it.type
            wholedata.add(data)
        }
        response.url!!.forEach { it ->
            val data = CategoryModel()
            data.category = it.category?.name
            data.categorycolor = it.category?.colorCode
            data.typeofmedia = "url"
            data.fileName = it.fileName
            data.data_Path = it.data_Path
            data.id = it.id
            data.thumbnailurl = it.thumbnailurl
            data.lastmodifieddate = it.lastmodifieddate
            data.type = it.type
            wholedata.add(data)
        }
        response.video!!.forEach { it ->
            val data = CategoryModel()
            data.category = it.category?.name
            data.categorycolor = it.category?.colorCode
            data.typeofmedia = "video"
            data.fileName = it.fileName
            data.data_Path = it.data_Path
            data.id = it.id
            data.thumbnailurl = it.thumbnailurl
            data.lastmodifieddate = it.lastmodifieddate
            data.type = it.type
            wholedata.add(data)
        }
        response.audio!!.forEach { it ->
            val data = CategoryModel()
            data.category = it.category?.name
            data.categorycolor = it.category?.colorCode
            data.typeofmedia = "audio"
            data.fileName = it.fileName
            data.data_Path = it.data_Path
            data.id = it.id
            data.thumbnailurl = it.thumbnailurl
            data.lastmodifieddate = it.lastmodifieddate
            data.type = it.type
            wholedata.add(data)
        }

        //*display CATEGORY BASED ON API
        //GET ONLY DISTINCT CATEGORY FROM CATEGORY LIST
        distintcategory = wholedata.distinctBy { it.category } as ArrayList<CategoryModel>

        // distinctBy above keeps the first row of each category in insertion order, so images win
        // over pdf, url, video and audio, and all rows without a category collapse into one.
        // Example: image A and pdf B both in "Safety" leave only A's row.
        recyclerview?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerview?.adapter = MediaCategoryAdapter(wholedata, response, distintcategory)
    }

    /**
     * Errors are ignored: the list stays empty and no message is shown.
     */
    private fun onFailure(t:Throwable) {



    }
}
