/*
 * Shows tags as tappable text chips and allows one selection at a time. A tap passes the position
 * to the listener, saves it in mPosition and rebinds every row. On bind, the selected chip gets
 * blue_bg with white text and the others get writer_tag_bg with A3D3 text. setOnClickListener must
 * be called before the first tap, because the listener is lateinit.
 */
package com.belvovia.inputting.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvovia.inputting.Bean.WriterTagBean
import com.belvovia.inputting.R

class WriterTagAdapter(var context: Context, var data: List<WriterTagBean>) :
    RecyclerView.Adapter<WriterTagAdapter.ViewHolder>() {

    lateinit var rootView: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_writer_tag, parent, false)
        return ViewHolder(rootView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tv: TextView = itemView.findViewById(R.id.tv)
        /*
         * 数据初始化
         */
        fun setView() {
            tv.setText(data[adapterPosition].tag)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * -1 means no tag starts selected, so every chip first binds with the unselected look.
     */
    var mPosition = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setView()

        // The click handler captures the position passed to this bind. Because
        // notifyDataSetChanged rebinds all rows after a tap, each captured value is refreshed
        // along with the styling.
        holder.tv.tag = position
        holder.tv.setOnClickListener {
            mOnClickListener.OnClick(position)
            mPosition = position
            notifyDataSetChanged()
        }

        if (mPosition == position){
            holder.tv.setBackgroundDrawable(context.resources.getDrawable(R.drawable.blue_bg))
            holder.tv.setTextColor(context.resources.getColor(R.color.white))
        }else if (mPosition != position){
            holder.tv.setBackgroundDrawable(context.resources.getDrawable(R.drawable.writer_tag_bg))
            holder.tv.setTextColor(context.resources.getColor(R.color.A3D3))
        }
    }

    lateinit var mOnClickListener: onClickListener
    fun setOnClickListener(listener: onClickListener) { mOnClickListener = listener }
    interface onClickListener{
        fun OnClick(position : Int)
    }
}
