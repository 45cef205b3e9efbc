/*
 * Shows five fixed text tags in a four-column grid. When a tag is tapped, it loads the matching
 * bundled JSON asset, parses it with Gson into a WaBean and lists that bean's data entries below.
 * onViewShow builds the tags and attaches the click listener. The listener maps the tapped
 * position to an asset name, reads the asset with json(), and replaces the message list's layout
 * manager and adapter on every tap. The VIP and add buttons check the login and VIP flags in
 * Constants before opening another screen, showing a toast or showing a dialog.
 */
package com.belvovia.inputting.Fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belvovia.inputting.Activity.AddEditActivity
import com.belvovia.inputting.Activity.OpenVipActivity
import com.belvovia.inputting.Adapter.WriterMsgAdapter
import com.belvovia.inputting.Adapter.WriterTagAdapter
import com.belvovia.inputting.Base.BaseFragment
import com.belvovia.inputting.Bean.WaBean
import com.belvovia.inputting.Bean.WriterTagBean
import com.belvovia.inputting.Tools.ToolsShowUtil
import com.belvovia.inputting.View.VipDialog
import com.belvovia.inputting.databinding.FragmentCopywriterBinding
import com.smlake.lib_api.Tools.Constants

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class CopywriterFragment : BaseFragment<FragmentCopywriterBinding>(){
    var taglist: ArrayList<WriterTagBean> = ArrayList() //tag的list
    var waList: ArrayList<WaBean> = ArrayList() //tag内容的list
    var waBean = WaBean()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCopywriterBinding {
        return  FragmentCopywriterBinding.inflate(inflater, container, false)
    }

    override fun onViewShow() {
        getTagData()
    }

    override fun onViewClick() {
        binding!!.rlVip.setOnClickListener {
            // A user who is not logged in gets a toast; otherwise the VIP screen opens.
            if (!Constants.LOGIN_TAG ) activity?.let { it1 -> ToolsShowUtil.ToastShow(it1,"请先登陆") }
            else startActivity(Intent(activity,OpenVipActivity::class.java))
        }

        binding!!.rlAdd.setOnClickListener {
            //判断是否登录
            if (!Constants.LOGIN_TAG ) activity?.let { it1 -> ToolsShowUtil.ToastShow(it1,"请先登陆") }
            else if (!Constants.VIP) activity?.let { it1 -> VipDialog().getVipTag(it1) }
            else {
                startActivity(Intent(activity,AddEditActivity::class.java))
            }
        }
    }

    fun getTagData() {
        //初始tag
        taglist.add(WriterTagBean("怼人"))
        taglist.add(WriterTagBean("撩人"))
        taglist.add(WriterTagBean("暖心"))
        taglist.add(WriterTagBean("励志"))
        taglist.add(WriterTagBean("常用"))

        //json
        var filename: String = "c01.json"

        //tag
        binding!!.mRecyclerViewTag.layoutManager = GridLayoutManager(activity, 4)
        var mAdapter = activity?.let { WriterTagAdapter(it, taglist) }
        binding!!.mRecyclerViewTag.adapter = mAdapter

        //按钮点击事件
        mAdapter!!.setOnClickListener(object : WriterTagAdapter.onClickListener{
            override fun OnClick(position: Int) {
                // Positions follow the order of the tags added above: 0 maps to c01.json, 1 to
                // c02.json and so on up to 4 to c05.json. Any other position keeps the previous
                // filename.
                when(position){
                    0 ->{
                        filename = "c01.json"
                    }
                    1 ->{
                        filename = "c02.json"
                    }
                    2 ->{
                        filename = "c03.json"
                    }
                    3 ->{
                        filename = "c04.json"
                    }
                    4 ->{
                        filename = "c05.json"
                    }
                }
                waBean = gson.fromJson(json(filename),WaBean::class.java)
                // Only one WaBean is kept at a time: the list is cleared and refilled, so
                // waList[0] always holds the current tag's content.
                waList.clear()
                waList.add(waBean)
                binding!!.mRecyclerView.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
                // A new adapter is built from waList[0].data on each tap instead of updating the
                // previous one.
                binding!!.mRecyclerView.adapter = activity?.let { WriterMsgAdapter(it,waList[0].data) }
            }
        })
    }


    /**
     * 读本地json
     * */
    fun json(fileName:String): String {
        var json: String = ""
        try {
            val inputStream: InputStream = activity?.assets!!.open(fileName)
            // available() is taken as the whole file size. The buffer is sized to it and filled by
            // one read call.
            val size: Int = inputStream.available()
            val byte = ByteArray(size)
            inputStream.read(byte)
            inputStream.close()
            json = byte.toString(Charset.forName("UTF-8"))
        }catch (e: IOException){
            // On IOException the trace is printed and the empty string set above is returned.
            e.printStackTrace()
        }
        return json
    }
}
