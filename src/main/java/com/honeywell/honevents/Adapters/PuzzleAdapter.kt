package com.honeywell.honevents.Adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.R

/**
 * Grid of total cells, each tileWidth by tileHeight pixels. openPositions lists the positions
 * whose cards are made transparent.
 */
class PuzzleAdapter(
    val tileWidth: Int,
    val tileHeight: Int,
    val total: Int,
    var openPositions: ArrayList<Int>
) : RecyclerView.Adapter<PuzzleAdapter.ViewHolder>() {

    var cell: ConstraintLayout?=null
    var card: CardView?=null
    var cont: Context?=null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        cell= holder.itemView.findViewById(R.id.constraintLayout2)
        card = holder.itemView.findViewById(R.id.cardview)
        // Every cell gets the same fixed size, overriding the layout's own dimensions.
        cell?.layoutParams?.width = tileWidth
        cell?.layoutParams?.height = tileHeight
        holder.bindItems(position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        cont = parent.context
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_puzzle_item, parent, false))
    }

    /**
     * Get the total count of items to display
     *
     * @return Item count
     */
    override fun getItemCount() = total

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Bind items
         *
         * @param pos Item position
         */
        fun bindItems(pos: Int) {

             // An empty state changes no card.
             openPositions?.takeUnless {
                 it.isNullOrEmpty()
            }?.also {
                 if (it.contains(pos)) {
                     // The alpha byte 00 makes the card fully transparent.
                     card?.setCardBackgroundColor(Color.parseColor("#00EEEEEE"))
                 } else {
                     // A recycled card gets back the layout's grey.
                     card?.setCardBackgroundColor(Color.parseColor("#EEEEEE"))
                 }
             }

        }
    }


}
