/*
 * Sets up an edit screen whose top bar shows the title "Edit" and a "Delete" label in the AE22
 * color. Only the back arrow is wired, and it closes the screen.
 */
package com.belvovia.inputting.Activity

import com.belvovia.inputting.Base.BaseActivity
import com.belvovia.inputting.R
import com.belvovia.inputting.databinding.ActivityAddEditBinding

class AddEditActivity : BaseActivity<ActivityAddEditBinding>({ ActivityAddEditBinding.inflate(it) }) {
    override fun initViewID() {
        binding.top.tvTitle.text="编辑"
        binding.top.tvDl.text="删除"
        binding.top.tvDl.setTextColor(resources.getColor(R.color.AE22))
    }

    override fun ViewClick() {
        binding.top.ivBack.setOnClickListener { finish() }
    }

    override fun getStatusBar(): Boolean {
        return true
    }
}
