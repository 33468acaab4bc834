/*
 * Lists knowledge center entries for the current event and lets the user narrow them by category.
 * onCreate requests the entries with the shared UtilKotlin token and event id on the io scheduler;
 * onResponse runs on the main thread, sorts them into kcdata and binds the adapter. The filter
 * button sends the distinct categories of kcdata and the previous selection as JSON to the Filters
 * screen. onActivityResult reads the chosen categories back, filters kcdata, and updates
 * selectedcategoryData and the indicator.
 */
package com.honeywell.honevents.Activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Adapters.KnowledgeCenterAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.ServiceBuilder
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.Category
import unnamed.KnowledgeCenterBaseModel

class KnowledgeCenterList : AppCompatActivity() {
    var list: RecyclerView? = null
    var filterindicator: ImageView? = null
    val compositeDisposable = CompositeDisposable()
    val gson = Gson()
    var activityname = ""
    private val MY_REQUEST_CODE: Int = 1
    /**
     * Categories from the last applied filter, sent to Filters on the next open; emptied when the
     * clear flag comes back.
     */
    var selectedcategoryData = arrayListOf<Category>()
    /**
     * Sorted server result; the source of both the category list and every filtered view.
     */
    var kcdata: List<KnowledgeCenterBaseModel> = arrayListOf()

    private fun onFailure(t: Throwable) {
    }

    private fun onResponse(response: List<KnowledgeCenterBaseModel>) {
        kcdata=response as ArrayList<KnowledgeCenterBaseModel>
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        list?.layoutManager = layoutManager

        // Orders entries ascending by orderNo, so 3, 1, 2 becomes 1, 2, 3; the sort is stable, so
        // entries with equal numbers keep their server order.
        kcdata=response.sortedBy { it.orderNo }
        list?.adapter = KnowledgeCenterAdapter(kcdata, "$activityname Detail")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knowledge_center)
        val btnSecondaryToolbarBack = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val tvSecondaryToolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        val btnFilter = findViewById<ImageView>(R.id.btn_kc_filter)
        filterindicator=findViewById<ImageView>(R.id.img_kc_indicator)
        filterindicator?.visibility=View.GONE
        filterindicator?.setColorFilter(Color.parseColor("#FF0000"));
        activityname= (intent.getStringExtra("activityname") as String?).toString()
        tvSecondaryToolbarname.text=UtilKotlin.displayname

        btnSecondaryToolbarBack.setOnClickListener {
            finish()

        }
        UtilKotlin.themechange(this)


        btnFilter.setOnClickListener {
            var categorydata= arrayListOf<Category>()
            // Keeps one entry per distinct category, compared with equals; an entry with a null
            // category throws at the !! below.
            kcdata?.distinctBy { it?.category }?.forEach {
                val category:Category? = it?.category
                categorydata.add(category!!)
            }
            var mycategorydata= gson.toJson(categorydata)
            var myselectedcategorydata= gson.toJson(selectedcategoryData)
            // Empties the shared UtilKotlin.eventschedulelist before opening Filters.
            UtilKotlin.eventschedulelist?.clear()
            val filtersIntent = Intent(this, Filters::class.java).apply {
                putExtra("categorydata",mycategorydata)
                putExtra("selectedcategorydata",myselectedcategorydata)

            }
            startActivityForResult(filtersIntent,MY_REQUEST_CODE)
        }

        list = findViewById(R.id.rv_knowledge_center_list)

         // Token and event id are read from shared UtilKotlin state at the moment this screen is
         // created.
         val knowledgeCenterRequest=ServiceBuilder.buildService().getKnowledgeCenter(UtilKotlin.zumoToken,UtilKotlin.eventid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        knowledgeCenterRequest.subscribe(
            this::onResponse,
            this::onFailure
        ).let(compositeDisposable::add)



    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == MY_REQUEST_CODE) {
            data?.let {
                val clearAllFlag=data.getStringExtra("clearallflag")
                val categorydataObtained=data.getStringExtra("categorydatatoschedule")

                val categoryData=UtilKotlin.getcategoty(categorydataObtained.toString())

                var detailFilterResultData= arrayListOf<KnowledgeCenterBaseModel>().apply {  }
                // Keeps kcdata's sorted order; an entry stays when its category equals any
                // returned category, so returned [A] with entries A, B, A leaves the two A
                // entries.
                kcdata?.forEach {
                    if(categoryData!!.contains(it?.category)){
                        detailFilterResultData.add(it)
                    }

                }
                // The flag is compared with the string "true"; any other value, including a
                // missing extra, counts as applying a filter.
                if(clearAllFlag=="true"){
                    selectedcategoryData.clear()
                    filterindicator?.visibility=View.GONE

                }else{
                    filterindicator?.visibility=View.VISIBLE
                    selectedcategoryData = categoryData!!

                }
                val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                list?.layoutManager = layoutManager
                // Checked after the flag branch so that a filter matching nothing, such as an
                // empty selection, shows the full list and hides the indicator even if it was just
                // made visible.
                if(detailFilterResultData!!.size==0){
                    filterindicator?.visibility=View.GONE
                    list?.adapter = KnowledgeCenterAdapter(kcdata, "$activityname Detail")
                }else{
                    list?.adapter = KnowledgeCenterAdapter(detailFilterResultData, "$activityname Detail")
                }

            }
        }

    }


}
