/*
 * Lets the user pick categories to filter by and returns the choice to the screen that opened it.
 * onCreate parses two JSON category lists from intent extras: the full list feeds the adapter, and
 * the earlier selection seeds catfilterselect, the same list object the adapter is given. Apply
 * copies catfilterselect into selectedcatdata, turns that into JSON and returns it with
 * clearallflag under RESULT_OK. Clear-all empties both lists and builds a new adapter, and cancel
 * closes without setting a result.
 */
package com.honeywell.honevents.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.honevents.Adapters.CategoryFilterAdapter
import com.honeywell.honevents.Adapters.OnItemClickFilterCategory
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import unnamed.Category

class Filters : AppCompatActivity(),OnItemClickFilterCategory {
    var recycler: RecyclerView?=null
    var layoutManager: RecyclerView.LayoutManager? = null
    private var mCallback: OnItemClickCategory? = null
    var apply: TextView?=null
    var cancel: ImageView?=null
    val gson = Gson()
    var clearallflag = "false"
    var catfilterselect: ArrayList<Category>? = ArrayList()
    var selectedcatdata:ArrayList<Category>?=ArrayList()
    /**
     * Reads a JSON array into a Category list; the TypeToken carries the generic element type Gson
     * needs. An empty string gives null without parsing.
     */
    fun getcategoty(data: String): ArrayList<Category>? {
        val gson = Gson()
        return if (data != "") {
            gson.fromJson<ArrayList<Category>>(
                data,
                object : TypeToken<ArrayList<Category>>() {}.type
            )
        } else {
            null
        }
    }
    override fun onClickAdd(value:Category?) {

    }

    override fun onClickRemove(value: Category?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filters)
        recycler=findViewById(R.id.rv_category)
        // A missing extra becomes the text "null" through toString, which is not empty, so it
        // reaches Gson as a JSON null.
        val allcategories = getcategoty((intent.getStringExtra("categorydata") as String?).toString())
        val selectedcat = getcategoty((intent.getStringExtra("selectedcategorydata") as String?).toString())
        if (selectedcat != null && selectedcat.isNotEmpty()) {
            selectedcatdata = selectedcat
        }
        // selectedcatdata starts as an empty list, so only a non-empty incoming selection is
        // copied into catfilterselect.
        if (selectedcatdata != null && selectedcatdata!!.isNotEmpty()) {
            catfilterselect?.addAll(selectedcatdata!!)
        }
        var backbutton: ImageView= findViewById(R.id.btn_secondary_toolbar_back)
        var secondary_bar_name : TextView=findViewById(R.id.tv_secondary_toolbarname)
        var cleardata : TextView?=findViewById(R.id.tv_clearall)

        apply=findViewById(R.id.tv_cb_apply)
        cancel=findViewById(R.id.tv_cb_cancel)
        UtilKotlin.categoryCanceldata?.clear()
        secondary_bar_name.text ="Filter"
        backbutton.visibility=View.GONE
        UtilKotlin.themechange(this)
        cancel?.setOnClickListener {
            finish()

        }
        apply?.setOnClickListener {
            // apply event
            selectedcatdata?.clear()
            // With nothing selected, clearallflag becomes "true" and selectedcatdata stays empty,
            // so "[]" is sent.
            if (catfilterselect != null && catfilterselect?.size==0){
                clearallflag = "true"
            } else {
                selectedcatdata?.addAll(catfilterselect!!)
            }
            val categorysend = gson.toJson(selectedcatdata)
            val intent = Intent()
            intent.putExtra("clearallflag",clearallflag)
            intent.putExtra("categorydatatoschedule",categorysend)
            setResult(RESULT_OK, intent)
            finish()

        }
        // The new adapter is built over the emptied catfilterselect, so the list is shown again
        // from an empty selection.
        cleardata?.setOnClickListener {
            selectedcatdata?.clear()
            catfilterselect?.clear()
            layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL, false)

            recycler?.layoutManager = layoutManager
            recycler?.adapter =allcategories?.let { CategoryFilterAdapter(it,catfilterselect!!, this) }

        }
        layoutManager = LinearLayoutManager(this, LinearLayout.VERTICAL, false)

        recycler?.layoutManager = layoutManager
        // If categorydata was missing or empty, allcategories is null and no adapter is set.
        recycler?.adapter =allcategories?.let { CategoryFilterAdapter(it,catfilterselect!!, this) }

    }
}
