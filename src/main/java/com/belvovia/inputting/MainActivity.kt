/*
 * initViewID adds the three fragments to mFrameLayout in one transaction and then shows tab 0;
 * each tab row calls showTab with its index. showTab commits one transaction that shows the chosen
 * fragment and hides the rest, then sets every tab's icon and label colour to its selected or
 * unselected form.
 */
package com.belvovia.inputting

import com.belvovia.inputting.Base.BaseActivity
import com.belvovia.inputting.Fragment.CopywriterFragment
import com.belvovia.inputting.Fragment.MainFragment
import com.belvovia.inputting.Fragment.MyFragment
import com.belvovia.inputting.databinding.ActivityMainBinding

/**
 * Three tabs: home, phrases and mine. All three fragments are added once and shown or hidden, so
 * each keeps its state (and MyFragment its EventBus registration) while another tab shows.
 */
class MainActivity : BaseActivity<ActivityMainBinding>({ ActivityMainBinding.inflate(it) }) {
    // List order is the tab index used by showTab and by the rl1, rl2 and rl3 clicks.
    private val fragments = listOf(MainFragment(), CopywriterFragment(), MyFragment())

    override fun initViewID() {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEach { transaction.add(R.id.mFrameLayout, it) }
        transaction.commit()
        // Committed after the add, so the show/hide transaction runs on fragments that are already
        // added.
        showTab(0)
    }

    override fun ViewClick() {
        binding.rl1.setOnClickListener { showTab(0) }
        binding.rl2.setOnClickListener { showTab(1) }
        binding.rl3.setOnClickListener { showTab(2) }
    }

    fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // For index 1: fragment 0 is hidden, fragment 1 shown and fragment 2 hidden.
        fragments.forEachIndexed { i, fragment -> if (i == index) transaction.show(fragment) else transaction.hide(fragment) }
        transaction.commit()
        binding.ivIcon1.setImageResource(if (index == 0) R.drawable.tab_icon_home_a else R.drawable.tab_icon_home_b)
        binding.ivIcon2.setImageResource(if (index == 1) R.drawable.tab_icon_sentence_a else R.drawable.tab_icon_sentence_b)
        binding.ivIcon3.setImageResource(if (index == 2) R.drawable.tab_icon_main_a else R.drawable.tab_icon_main_b)
        listOf(binding.tvIcon1, binding.tvIcon2, binding.tvIcon3).forEachIndexed { i, tv ->
            tv.setTextColor(resources.getColor(if (i == index) R.color.A2A7 else R.color.A9E9))
        }
    }

    override fun getStatusBar(): Boolean {
        return true
    }
}
