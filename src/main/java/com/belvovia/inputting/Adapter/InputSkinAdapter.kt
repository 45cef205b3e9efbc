/*
 * Shows a list of input skins: each row has a name, an image loaded through GlideUtil, and a
 * marker that is visible only for VIP skins. Tapping a row passes its position to the registered
 * listener, stores it as the selected position and redraws every row. On the next bind only the
 * selected row can show its extra label, and only while Constants.VIP is set. The listener is a
 * lateinit field, so setOnClickListener must be called before any row is tapped.
 */
package com.belvovia.inputting.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvovia.inputting.Bean.InputSkinBean
import com.belvovia.inputting.R
import com.belvovia.inputting.Tools.GlideUtil
import com.smlake.lib_api.Tools.Constants

class InputSkinAdapter(var context: Context, var data: List<InputSkinBean>) :
    RecyclerView.Adapter<InputSkinAdapter.ViewHolder>() {

    /**
     * Holds only the view from the most recent onCreateViewHolder call, because each new holder
     * overwrites it.
     */
    lateinit var rootView: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_input_skin, parent, false)
        return ViewHolder(rootView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tv: TextView = itemView.findViewById(R.id.tv)
        var iv: ImageView = itemView.findViewById(R.id.iv)
        var iv1: ImageView = itemView.findViewById(R.id.iv1)
        var tv1: TextView = itemView.findViewById(R.id.tv_a)
        var rl: RelativeLayout = itemView.findViewById(R.id.rl)
        /*
         * 数据初始化
         */
        fun setView() {
            // Reads data through adapterPosition, which matches the bound position while
            // onBindViewHolder is running.
            tv.setText(data[adapterPosition].skinName)
            GlideUtil().GlideShowNotr(context,data[adapterPosition].skin,iv)
            if (!data[adapterPosition].isVip){
                iv1.visibility = View.INVISIBLE
            }else{
                iv1.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Starts at 0, so the first row counts as selected before any tap.
     */
    var mPosition = 0
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setView()

        holder.rl.tag = position
        holder.rl.setOnClickListener {
            mOnClickListener.OnClick(position)
            mPosition = position
            notifyDataSetChanged()
        }

        // If the selected row binds while Constants.VIP is false, tv1 keeps whatever visibility
        // the recycled view had.
        if (mPosition == position){
            if (Constants.VIP){
                holder.tv1.visibility = View.VISIBLE
            }
        }else if (mPosition != position){
            holder.tv1.visibility = View.INVISIBLE
        }
    }

    lateinit var mOnClickListener: onClickListener
    fun setOnClickListener(listener: onClickListener) { mOnClickListener = listener }
    interface onClickListener{
        fun OnClick(position : Int)
    }
}
