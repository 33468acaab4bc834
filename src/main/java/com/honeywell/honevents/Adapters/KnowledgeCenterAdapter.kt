/*
 * Binds a list of knowledge-center entries into RecyclerView rows and opens a detail activity when
 * a row is tapped. onCreateViewHolder inflates a row and stores its context. onBindViewHolder
 * looks up the row's views into adapter-level fields and then calls the holder's bindItems, which
 * writes through those same fields. The fields therefore always point at the row bound last, so
 * bindItems must run right after the lookups.
 */
package com.honeywell.honevents.Adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.honevents.Activities.KnowledgeTransferDetail
import com.honeywell.honevents.R
import unnamed.KnowledgeCenterBaseModel

class KnowledgeCenterAdapter(private val kcdata: List<KnowledgeCenterBaseModel>, val activityname: String) : RecyclerView.Adapter<KnowledgeCenterAdapter.ViewHolder>() {
    var kcname: TextView?=null
    var kcsubname: TextView?=null
    var kccategory: View?=null
    var cont: Context?=null
    var stallnum: TextView?=null
    var kcstall: ImageView?=null
    val gson=Gson()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        kcname=holder.itemView.findViewById(R.id.tv_kc_name)
        kcsubname=holder.itemView.findViewById(R.id.tv_kc_subname)
        kccategory=holder.itemView.findViewById(R.id.vw_kc_category)
        stallnum=holder.itemView.findViewById(R.id.tv_kc_stall_num)
        kcstall=holder.itemView.findViewById(R.id.img_kc_stall)
        kcdata.let {
            holder.bindItems(it.get(position),position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont=parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_knowledge_center_list, parent, false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return kcdata.size
    }


    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bindItems(itemdata: KnowledgeCenterBaseModel, pos: Int) {
            kcname?.text= itemdata.demoName
            kcsubname?.text= itemdata.category?.name
            // An empty stallNumber clears the text and hides the stall icon. Any other value, such
            // as "12", shows "Stall 12" with the icon.
            if(itemdata.stallNumber==""){
                stallnum?.text=""
                kcstall?.visibility= View.GONE
            }
            else{
                stallnum?.text="Stall "+itemdata.stallNumber
                kcstall?.visibility= View.VISIBLE
            }

            // colorCode must be a string that Color.parseColor accepts, such as "#FF8800". The
            // strip beside the row is painted that colour.
            kccategory?.setBackgroundColor(Color.parseColor(itemdata.category?.colorCode))
            itemView.setOnClickListener {
                val intent = Intent(itemView.context, KnowledgeTransferDetail::class.java)
                // The whole entry goes to the detail activity as JSON under "knowledgecenterdet",
                // and its demoName is also passed on its own.
                val kcdetail=gson.toJson(itemdata)
                intent.putExtra("knowledgecenterdet", kcdetail)
                intent.putExtra("knowledgecentercenterdetail", itemdata.demoName)
                itemView.context.startActivity(intent)
            }
        }

    }


}
