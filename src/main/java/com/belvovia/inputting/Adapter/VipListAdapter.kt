/*
 * Lists VIP plans, each with a title, a discounted price, a struck-through original price, a
 * description and an optional tag. Tapping a row passes its position to the listener, stores it in
 * mPosition and calls notifyDataSetChanged. On the rebind, the selected row gets vip_pay_bg with
 * the A5E3 color and every other row gets vip_list_bg with AF4D. Each bind sets the background and
 * all five text colors, so a recycled row never keeps the look of an earlier selection. The
 * listener must be registered before the first tap.
 */
package com.belvovia.inputting.Adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvovia.inputting.Bean.OpenVipListBean
import com.belvovia.inputting.R

class VipListAdapter(var context: Context, var data: List<OpenVipListBean.DataBean>) :
    RecyclerView.Adapter<VipListAdapter.ViewHolder>() {

    lateinit var rootView: View

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_vip_list, parent, false)
        return ViewHolder(rootView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTag: TextView =itemView.findViewById(R.id.tv_tag)
        var tv1: TextView = itemView.findViewById(R.id.tv1)
        var tv2: TextView = itemView.findViewById(R.id.tv2)
        var tv3: TextView = itemView.findViewById(R.id.tv3)
        var tv4: TextView = itemView.findViewById(R.id.tv4)
        var tva: TextView = itemView.findViewById(R.id.tv_a)

        var ll : LinearLayout = itemView.findViewById(R.id.ll)

        /*
         * 数据初始化
         */
        fun setView() {
            tv1.setText(data[adapterPosition].vipTitle)
            // Concatenating with an empty string turns vipDisPrice into text, whatever its type,
            // before it reaches setText.
            tv2.setText(""+data[adapterPosition].vipDisPrice)
            tv3.setText("¥"+data[adapterPosition].vipOrgPrice)
            tv4.setText(data[adapterPosition].vipDesc)

            // Strike-through is added to the original price's paint flags.
            tv3.getPaint().setFlags(tv3.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

            // 0 hides the tag, and 1 and 2 show it with their text. Any other value leaves the tag
            // as the recycled view had it.
            when(data[adapterPosition].vipSign){
                0->{
                    tvTag.visibility = View.GONE
                }

                1->{
                    tvTag.visibility = View.VISIBLE
                    tvTag.setText("热门套餐")
                }

                2->{
                    tvTag.visibility = View.VISIBLE
                    tvTag.setText("推荐套餐")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * -1 matches no index, so no row is highlighted until the user taps one. For example, after a
     * tap on row 2, mPosition is 2 and rows 0, 1 and 3 bind with the unselected background and
     * colors.
     */
    var mPosition = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setView()

        holder.ll.tag = position
        holder.ll.setOnClickListener {
            // The listener runs before mPosition is updated, so during OnClick the adapter still
            // holds the previous selection.
            mOnClickListener.OnClick(position)
            mPosition = position
            notifyDataSetChanged()
        }

        if (mPosition == position){
            holder.ll.setBackgroundDrawable(context.resources.getDrawable(R.drawable.vip_pay_bg))
            holder.tv1.setTextColor(context.resources.getColor(R.color.A5E3))
            holder.tv2.setTextColor(context.resources.getColor(R.color.A5E3))
            holder.tv3.setTextColor(context.resources.getColor(R.color.A5E3))
            holder.tv4.setTextColor(context.resources.getColor(R.color.A5E3))
            holder.tva.setTextColor(context.resources.getColor(R.color.A5E3))
        }else if (mPosition != position){
            holder.ll.setBackgroundDrawable(context.resources.getDrawable(R.drawable.vip_list_bg))
            holder.tv1.setTextColor(context.resources.getColor(R.color.AF4D))
            holder.tv2.setTextColor(context.resources.getColor(R.color.AF4D))
            holder.tv3.setTextColor(context.resources.getColor(R.color.AF4D))
            holder.tv4.setTextColor(context.resources.getColor(R.color.AF4D))
            holder.tva.setTextColor(context.resources.getColor(R.color.AF4D))
        }
    }

    lateinit var mOnClickListener: onClickListener
    fun setOnClickListener(listener: onClickListener) { mOnClickListener = listener }
    interface onClickListener{
        fun OnClick(position : Int)
    }
}
