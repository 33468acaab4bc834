/*
 * Shows a searchable list of documents whose JSON array arrives in the "kcmediatypedata" intent
 * extra. onCreate parses that JSON with Gson into dataPdf, binds it to a KCDocumentAdapter and
 * attaches a text watcher to the search field. Each text change calls filterDocument, which builds
 * a new adapter from the entries of dataPdf whose names contain the typed text, so dataPdf must
 * stay the full unfiltered list.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.honeywell.honevents.Adapters.KCDocumentAdapter
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.UtilKotlin
import io.reactivex.disposables.CompositeDisposable
import unnamed.KCFiles

class KCDocumentViewAll : AppCompatActivity() {
    var recyclerview: RecyclerView? = null
    var recyclerview_schedule_list: RecyclerView? = null
    var spinnerLayout: RelativeLayout? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    val gson = Gson()
    /**
     * Full parsed list; every filter pass starts from it, never from what the adapter currently
     * shows.
     */
    var dataPdf: List<KCFiles> = ArrayList()
    val PERMISSION_REQUEST_CODE = 1
    var media: ArrayList<KCFiles> = ArrayList()
    val compositeDisposable = CompositeDisposable()
    var mediatype: String = ""

    /**
     * Falls back to a new, unattached View when nothing has focus, so the extension below always
     * receives a view.
     */
    fun hideKeyboard() {
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @SuppressLint("WrongConstant")
    fun filterDocument(newText: String?) {
        val filteredList = ArrayList<KCFiles>()
        for (file in dataPdf) {

            // Both sides end up in upper case because onTextChanged passes upper-cased text;
            // typing "rep" keeps a file named "Report.pdf" since "REPORT.PDF" contains "REP". An
            // empty query is contained in every name and restores the full list. A null name
            // throws here.
            val name = file.name!!.uppercase()
            if (name.contains(newText.toString()) || name.contains(
                    newText.toString().uppercase()
                ) || name.contains(newText.toString().lowercase())
            ) {
                filteredList.add(file)
            }

        }
        // A new layout manager and adapter are installed on every keystroke rather than updating
        // the existing adapter.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerview?.layoutManager = layoutManager
        recyclerview?.adapter = KCDocumentAdapter(filteredList)
    }


    fun getdata(data: String): ArrayList<KCFiles>? {
        val listType = object : TypeToken<ArrayList<KCFiles>>() {}.type
        var files: ArrayList<KCFiles>? = null
        // An empty string yields null rather than an empty list, so callers must handle null.
        if (data != "") {
            files = gson.fromJson(data, listType)
        }
        return files
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kcdocument_view_all)
        val btnSecondaryToolbarBack = findViewById<ImageView>(R.id.btn_secondary_toolbar_back)
        val tvSecondaryToolbarname = findViewById<TextView>(R.id.tv_secondary_toolbarname)
        val tv_viewall_video_search = findViewById<TextView>(R.id.tv_viewall_video_search)
        val img_clear_viewallviedeos = findViewById<ImageView>(R.id.img_clear_viewallviedeos)
        tvSecondaryToolbarname.text="Documents"
        btnSecondaryToolbarBack.setOnClickListener {
            // Resets the shared UtilKotlin.lastFirstVisiblePosition to 0 before closing.
            UtilKotlin.lastFirstVisiblePosition = 0
            finish()
        }
        UtilKotlin.themechange(this)
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )


        img_clear_viewallviedeos.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty string, which restores the full
            // list before the keyboard is hidden.
            tv_viewall_video_search.text = ""
            hideKeyboard()

        }
        recyclerview = findViewById(R.id.rv_viewallviedos)


        // A missing extra becomes the text "null", which Gson parses to null, so the fallback
        // below yields an empty list.
        val filesJson = (intent.getStringExtra("kcmediatypedata") as String?).toString()


        val files = getdata(filesJson) ?: ArrayList()


        System.out.print(files)
        dataPdf = files
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerview?.layoutManager = layoutManager
        recyclerview?.adapter = KCDocumentAdapter(files)



        tv_viewall_video_search.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                if (start == 0) {
                    Log.e("105", "beforeTextChanged: ", )
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs after every edit, including the programmatic clear from the clear button.
                filterDocument(s.toString().uppercase());
            }

        })
    }
}
