/*
 * Lists categories, each with a name, a tinted colour swatch and a checkbox, for use as a filter.
 * selecteddata is the caller's selection list, and this adapter changes it in place, so the caller
 * sees every change. Tapping a row toggles that category in the list, reports the change to the
 * listener through onClickAdd or onClickRemove, then rebinds every row. As in the brochure list,
 * the view fields are set in onBindViewHolder just before bindItems reads them.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.honeywell.honevents.R

import unnamed.Category

class CategoryFilterAdapter(private val data:ArrayList<Category>,
                            private val selecteddata :ArrayList<Category>,
                            var listener:OnItemClickFilterCategory) : RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder>(){

    var cont :Context?=null
    var mcallback: OnItemClickFilterCategory?=null
    var catfilterselect : ArrayList<Category>?=ArrayList()
    var categoryname : TextView?=null
    var categotyColor: ImageView?=null
    var categoryCheckbox: CheckBox?=null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        categoryname = holder.itemView.findViewById<TextView>(R.id.tv_category_name)
        categotyColor= holder.itemView.findViewById<ImageView>(R.id.vw_category_color)
        categoryCheckbox= holder.itemView.findViewById(R.id.cb_category)

        holder.bindItems(data[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // mcallback only receives the listener once a view holder has been created, which happens
        // before any row can be tapped.
        mcallback=listener
        cont=parent.context

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_filter_item, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(item: View):RecyclerView.ViewHolder(item){
        fun bindItems(itemdata:Category?,pos:Int){




            categoryname?.text=itemdata?.name
            // parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException on text it cannot read.
            categotyColor?.setColorFilter(Color.parseColor(itemdata?.colorCode))


            // contains and remove compare categories with Category's equals.
            if(selecteddata.contains(itemdata)){
                categoryCheckbox?.isChecked = true
            }else
                categoryCheckbox?.isChecked = false



            itemView.setOnClickListener {


                if (selecteddata.contains(itemdata)) {

                    selecteddata.remove(itemdata!!)

                    mcallback?.onClickRemove(itemdata)

                    // Rebinding every row keeps all checkboxes in step with selecteddata.
                    notifyDataSetChanged()

                }else {

                    selecteddata.add(itemdata!!)

                    mcallback?.onClickAdd(itemdata)

                    notifyDataSetChanged()

                }



            }


        }

    }




}
