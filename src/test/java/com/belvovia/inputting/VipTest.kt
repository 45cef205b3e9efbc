/*
 * Robolectric tests of OpenVipActivity, the VIP purchase screen. It can be reached from
 * MyFragment's tvOpenVip, from the phrases tab's rlVip, or from the dialog that rlAdd shows to a
 * logged-in user without VIP. The plans come from the backend's plan list, and pressing tv with a
 * plan selected creates an order on the server. The tests read that order through server.orders().
 * Nothing marks the orders paid, so in every test the user stays without VIP.
 */
package com.belvovia.inputting

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.belvovia.inputting.Activity.OpenVipActivity
import com.belvovia.inputting.Adapter.VipListAdapter
import com.belvovia.inputting.Fragment.CopywriterFragment
import com.belvovia.inputting.Fragment.MyFragment
import com.belvovia.lib_api.Tools.UserInfoHelper
import com.smlake.lib_api.Tools.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class VipTest : AppTest() {

    private fun phrases(main: MainActivity): CopywriterFragment {
        click(main.binding.rl2)
        return main.supportFragmentManager.fragments[1] as CopywriterFragment
    }

    /** Waits for the plans; returns the shown rows. */
    private fun plans(vip: OpenVipActivity): List<View> {
        // Waits until the adapter is set, taken as the sign that the plan reply has arrived.
        waitUntil { vip.binding.mRecyclerView.adapter != null }
        val rv = vip.binding.mRecyclerView
        // measure(0, 0) passes UNSPECIFIED specs; measuring and laying out at 1080x1920 makes the
        // rows exist as children before they are read.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        // Only rows that fit the laid-out area become children, so this gives the shown rows, not
        // necessarily every plan.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun row(v: View, id: Int) = v.findViewById<TextView>(id)

    @Test
    fun plansFromBackendAndAlipayPaymentLeavesOrderUnpaid() {
        val main = startApp()
        loginWithQQ(main, "qq-vip-1")
        click((main.supportFragmentManager.fragments[2] as MyFragment).binding!!.tvOpenVip)
        val vip = follow(main, OpenVipActivity::class.java)
        assertEquals("开通VIP", text(vip.binding.top.tvTitle))
        val rows = plans(vip)
        // enabled plans only, in the backend's order
        assertEquals(listOf("年度会员", "月度会员"), rows.map { text(row(it, R.id.tv1)) })
        val year = rows[0]
        assertEquals(listOf("98.0", "¥198", "一年内畅享全部功能", "热门套餐"),
            listOf(R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv_tag).map { text(row(year, it)) })
        // tv3 shows the ¥198 price beside the 98.0 one, so it must carry the strike-through paint
        // flag.
        assertTrue(row(year, R.id.tv3).paint.flags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(View.VISIBLE, row(year, R.id.tv_tag).visibility)
        assertEquals(View.GONE, row(rows[1], R.id.tv_tag).visibility)

        // Selecting the year row puts its 98.0 price into tvJe.
        click(year.findViewById(R.id.ll))
        assertEquals("¥98.0", text(vip.binding.tvJe))
        // llZfb picks Alipay, which the order records as payType 2.
        click(vip.binding.llZfb)
        click(vip.binding.tv)
        // The order request completes later, so the test waits for the toast that follows the
        // Alipay step.
        waitUntil { toast() == "重复请求" }
        val order = server.orders().single()
        assertEquals(UserInfoHelper.getInstance().userInfo.id, order["userId"])
        // vipId 2 is the year plan; paid stays false because nothing calls payOrder.
        assertEquals(listOf(2, 2, false), listOf(order["vipId"], order["payType"], order["paid"]))
        assertFalse(vip.isFinishing)
        assertFalse(Constants.VIP)

        // the same two rows bound to the plans the other way round
        val adapter = vip.binding.mRecyclerView.adapter as VipListAdapter
        // If binding only ever set tv_tag VISIBLE, a rebound row would keep it; swapping the plans
        // checks that a plan without a tag hides it again.
        adapter.data = adapter.data.reversed()
        adapter.notifyDataSetChanged()
        assertEquals(listOf(View.GONE, View.VISIBLE), plans(vip).map { row(it, R.id.tv_tag).visibility })
    }

    @Test
    fun payWithoutPlanAsksForOneAndWechatNeedsTheApp() {
        val main = startApp()
        loginWithQQ(main, "qq-vip-2")
        click(phrases(main).binding!!.rlVip)
        val vip = follow(main, OpenVipActivity::class.java)
        val rows = plans(vip)
        // With no plan selected, tv asks for one and no createOrder request is sent.
        click(vip.binding.tv)
        assertEquals("请选择会员套餐", toast())
        assertFalse(server.paths().contains("business-config/vip/createOrder"))

        // rows[1] is the month plan; no payment row is clicked, so the order goes through with
        // payType 1, the WeChat path.
        click(rows[1].findViewById(R.id.ll))
        click(vip.binding.tv)
        waitUntil { toast() == "操作失败，请安装微信客户端！" }
        val order = server.orders().single()
        assertEquals(listOf(1, 1, false), listOf(order["vipId"], order["payType"], order["paid"]))
    }

    @Test
    fun vipDialogOpensTheVipPageOrCloses() {
        val main = startApp()
        loginWithQQ(main, "qq-vip-3")
        val phrases = phrases(main)
        click(phrases.binding!!.rlAdd)
        // For a logged-in user without VIP, rlAdd shows this dialog instead of the edit screen.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // iv closes the dialog without starting any activity.
        click(dialog.findViewById(R.id.iv))
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(main).nextStartedActivity)

        click(phrases.binding!!.rlAdd)
        // The latest dialog is fetched again rather than reusing the one already closed.
        val again = ShadowDialog.getLatestDialog()
        click(again.findViewById(R.id.tv_open_vip))
        assertFalse(again.isShowing)
        // plans() both confirms that OpenVipActivity started and waits for its plan list.
        plans(follow(main, OpenVipActivity::class.java))
    }
}
