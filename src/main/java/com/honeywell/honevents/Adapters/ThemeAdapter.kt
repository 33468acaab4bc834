/*
 * Shows ThemeModel entries as rows with a name, a colour swatch and a checkbox. Tapping a row
 * makes it the current theme: the row is saved as JSON through PreferencesUtil, the listener is
 * told, and every row is redrawn so that only that row is checked. onBindViewHolder stores the
 * row's views in adapter fields just before bindItems reads them, so the two must run in that
 * order for each row. currentpos is shared by all holders and is taken from selected.pos.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Models.ThemeModel
import com.honeywell.honevents.R
import com.honeywell.honevents.Utils.PreferencesUtil

class ThemeAdapter( private var data: ArrayList<ThemeModel>, var listener: onClickTheme, var selected:ThemeModel?) : RecyclerView.Adapter<ThemeAdapter.ViewHolder>() {

    var name: TextView? = null
    var check: CheckBox? = null
    var color: View? = null
    var mcallback: onClickTheme? = null
    val gson = Gson()
    var cont: Context? = null
    var preferencesUtil : PreferencesUtil?=null
    /**
     * Index of the checked row; -1 until the first holder is created.
     */
    var currentpos:Int=-1



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mcallback = listener
        // This runs each time a holder is created. The !! throws NullPointerException if selected
        // or its pos is null, so the adapter needs a non-null selection.
        currentpos=selected?.pos!!
        preferencesUtil = PreferencesUtil(parent.context)
        cont = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_theme_select, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        name = holder.itemView.findViewById(R.id.tv_theme_name)
        color = holder.itemView.findViewById(R.id.img_theme_color)
        check = holder.itemView.findViewById(R.id.radio_theme_select)
        holder.bindItems( data[position], position,selected)
    }

    override fun getItemCount(): Int = data.size


    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
val layoutManager=GridLayoutManager(itemView.context,2,LinearLayoutManager.VERTICAL,false)
        fun bindItems(itemdata: ThemeModel, pos:Int,selectedtheme: ThemeModel?) {
            // If currentpos is 2, only the row at position 2 shows a tick.
            check?.isChecked =currentpos==pos
            name?.text = itemdata.name
            // parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException on
            // any other format.
            color?.setBackgroundColor(Color.parseColor(itemdata.color));
            itemView.setOnClickListener {
                currentpos=pos
                val json = gson.toJson(itemdata)

                preferencesUtil?.saveThemePreference(json)
                mcallback?.onClickAdd(itemdata)
                // A full refresh is needed so that the row that was checked before is rebound and
                // unchecked.
                notifyDataSetChanged()


            }

        }
    }
}
