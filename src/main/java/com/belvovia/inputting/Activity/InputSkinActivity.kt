/*
 * Lists six built-in keyboard skins in a vertical RecyclerView and records the one the user taps.
 * getTagData builds the entries and hands them to InputSkinAdapter. The adapter's click callback
 * saves the choice through editor only when Constants.VIP is set. For other users, any skin except
 * the first shows a toast.
 */
package com.belvovia.inputting.Activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.belvovia.inputting.Adapter.InputSkinAdapter
import com.belvovia.inputting.Base.BaseActivity
import com.belvovia.inputting.Bean.InputSkinBean
import com.belvovia.inputting.R
import com.belvovia.inputting.Tools.ToolsShowUtil
import com.belvovia.inputting.databinding.ActivityInputSkinBinding
import com.smlake.lib_api.Tools.Constants

class InputSkinActivity : BaseActivity<ActivityInputSkinBinding>({ ActivityInputSkinBinding.inflate(it) }) {
    var list = java.util.ArrayList<InputSkinBean>()
    override fun initViewID() {
        getTagData()
    }

    fun getTagData() {
        // The first entry is the only one created with false as its third argument.
        list.add(InputSkinBean("经典蓝", R.drawable.skin_pic_a_big, false))
        list.add(InputSkinBean("优雅紫", R.drawable.skin_pic_b_big, true))
        list.add(InputSkinBean("星空(动态)", R.drawable.skin_pic_c_big, true))
        list.add(InputSkinBean("可爱猫爪", R.drawable.skin_pic_d_big, true))
        list.add(InputSkinBean("闺蜜团", R.drawable.skin_pic_e_big, true))
        list.add(InputSkinBean("小白熊", R.drawable.skin_pic_f_big, true))
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = InputSkinAdapter(this, list)
        binding.mRecyclerView.adapter = adapter
        adapter.setOnClickListener(object : InputSkinAdapter.onClickListener {
            override fun OnClick(position: Int) {
                if (Constants.VIP) {
                    // The saved "skin" value is a position in list, so reordering the entries
                    // changes which skin a stored index names. "skin_name" is stored alongside it.
                    editor.putInt("skin", position)
                    editor.putString("skin_name", list[position].skinName)
                    editor.commit()
                } else {
                    // For a non-VIP user, tapping position 0 stores nothing and shows no message.
                    if (position != 0) {
                        ToolsShowUtil.ToastShow(this@InputSkinActivity, "请开通vip后选择键盘皮肤")
                    }
                }
            }
        })
    }

    override fun ViewClick() {

    }

    override fun getStatusBar(): Boolean {
        return true
    }
}
