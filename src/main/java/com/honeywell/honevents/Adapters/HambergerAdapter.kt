/*
 * Builds the side-menu list and highlights the row whose index matches
 * HambergerActivity.mPosition, a value shared with that activity. Binding the highlighted row also
 * copies its label into HambergerActivity.selectedhambergeritem. Tapping row 0 opens Login and
 * tapping row 1 opens Settings; both store the tapped index and call notifyDataSetChanged, so
 * every row is rebound and the highlight moves.
 */
package com.honeywell.honevents.Adapters

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.HambergerActivity
import com.honeywell.honevents.Activities.Login
import com.honeywell.honevents.Activities.Settings
import com.honeywell.honevents.Models.LoginBase
import com.honeywell.honevents.R

class HambergerAdapter(private val menuitems: List<String>?, userbeandata: LoginBase?) : RecyclerView.Adapter<HambergerAdapter.ViewHolder>() {

    var data: LoginBase? = userbeandata


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val vv_highlighter = holder.itemView.findViewById<View>(R.id.vv_highlighter)

        val context = holder.itemView.context


        // For example, with mPosition 1, row 1 is drawn in #30b5f4 and its label is recorded,
        // while every other row gets #202020.
        if(HambergerActivity.mPosition == position){
            vv_highlighter.setBackgroundColor(Color.parseColor("#30b5f4"))

            HambergerActivity.selectedhambergeritem = menuitems?.get(position).toString()

        }else{
            vv_highlighter.setBackgroundColor(Color.parseColor("#202020"))
        }



        // The index is captured when the row is bound, and this handler uses it for every tap on
        // that row.
        holder.itemView.setOnClickListener {

            // Rows past index 1 only update mPosition and do not rebind, so their highlight
            // changes on the next rebind.
            HambergerActivity.mPosition = position

           if(position == 0){
               vv_highlighter.setBackgroundColor(Color.parseColor("#30b5f4"))

               val intent = Intent(context, Login::class.java)

               context.startActivity(intent)
               notifyDataSetChanged()
          }
            if(position == 1){
                notifyDataSetChanged()


                val intent = Intent(context, Settings::class.java)


                vv_highlighter.setBackgroundColor(Color.parseColor("#30b5f4"))

                context.startActivity(intent)


            }
        }


        holder.bindItems(menuitems?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_hamberger_item,parent,false)

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {

       // The menu list must not be null, because the !! throws when it is.
       return menuitems?.size!!
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) ,View.OnClickListener{

        override fun onClick(v: View?) {



        }

        fun bindItems(menuitem: String?) {


            val tv_headername = itemView.findViewById<TextView>(R.id.tv_headername)
            val imgham = itemView.findViewById<ImageView>(R.id.img_ham)


            // Only the first two rows get an icon set here; the other rows keep the image from the
            // layout or from an earlier bind.
            if (position == 0) {
                imgham.setImageResource(R.mipmap.ham_event)

            }




            if (position == 1) {
                imgham.setImageResource(R.mipmap.ham_settings)




            }


            // A line break is always added after the label.
            tv_headername.text = menuitem+"\n"





        }

    }
}
