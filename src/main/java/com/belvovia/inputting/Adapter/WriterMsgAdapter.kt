/*
 * Shows a list of text entries and lets the user copy any entry to the system clipboard by tapping
 * its copy area, then confirms the copy with a toast. Each row handles its own click, and there is
 * no selection state or external listener.
 */
package com.belvovia.inputting.Adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belvovia.inputting.Bean.WaBean
import com.belvovia.inputting.R
import com.belvovia.inputting.Tools.ToolsShowUtil

class WriterMsgAdapter(var context : Context, var data : List<WaBean.DataBean>) :
    RecyclerView.Adapter<WriterMsgAdapter.ViewHolder>() {

    lateinit var rootView : View

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv : TextView = itemView.findViewById(R.id.tv)
        var ll : LinearLayout = itemView.findViewById(R.id.ll_copy)

        fun setView(){
            tv.setText(data[adapterPosition].content)
            // The handler looks up data[adapterPosition] at tap time rather than at bind time, so
            // it copies the text for the row's current position.
            ll.setOnClickListener {
                val cm: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                //将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("content", data[adapterPosition].content))
                ToolsShowUtil.ToastShow(context,"订单号已复制")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_writer_msg, parent, false)
        return ViewHolder(rootView)
    }


    override fun getItemCount(): Int {
        return data.size
    }

    var mPosition = -1
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setView()

    }
}
