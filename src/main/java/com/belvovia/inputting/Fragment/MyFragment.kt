/*
 * Shows a profile screen and sends taps to the about, feedback, customer-service web page, login
 * and VIP screens. onViewShow fills the header from the global Constants fields, and loginMsg
 * fills it from UserInfoHelper when a LoginEvent arrives over EventBus; each also shows or hides
 * the quit and logout rows. LogoutDialog asks for confirmation, clears the stored login values
 * through getEditor, and then either ends the process or resets the header and the Constants
 * flags. The fragment registers with EventBus in onViewShow and unregisters in onDestroy.
 */
package com.belvovia.inputting.Fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.huxt.ui.h5.H5WebActivity
import com.belvovia.inputting.Activity.AboutUsActivity
import com.belvovia.inputting.Activity.FeedbacksActivity
import com.belvovia.inputting.Activity.LoginActivity
import com.belvovia.inputting.Activity.OpenVipActivity
import com.belvovia.inputting.Base.BaseFragment
import com.belvovia.inputting.EventBean.LoginEvent
import com.belvovia.inputting.R
import com.belvovia.inputting.Tools.CommonDialog
import com.belvovia.inputting.Tools.GlideUtil
import com.belvovia.inputting.Tools.ToolsShowUtil
import com.belvovia.inputting.databinding.FragmenMyBinding
import com.belvovia.lib_api.Bean.UserInfo
import com.belvovia.lib_api.Tools.AESUtils
import com.belvovia.lib_api.Tools.UserInfoHelper
import com.smlake.lib_api.Tools.AppConfig
import com.smlake.lib_api.Tools.Constants

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.system.exitProcess

class MyFragment : BaseFragment<FragmenMyBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmenMyBinding {
        return FragmenMyBinding.inflate(inflater,container,false)
    }

    override fun onViewShow() {
        EventBus.getDefault().register(this)
        // An empty NICKNAME counts as signed out, so the quit and logout rows and the two views
        // named view and view1 are hidden.
        if(Constants.NICKNAME!=""){
            binding!!.tvName.text = Constants.NICKNAME
            binding!!.tvVipTime.text = Constants.VIP_TIME
            activity?.let { GlideUtil().GlideShowImg(it, Constants.AVATAR, binding!!.ivHead) }
            binding!!.rlQuit.visibility = View.VISIBLE
            binding!!.rlLogout.visibility = View.VISIBLE
            binding!!.view.visibility = View.VISIBLE
            binding!!.view1.visibility = View.VISIBLE
        }else{
            binding!!.rlQuit.visibility = View.GONE
            binding!!.rlLogout.visibility = View.GONE
            binding!!.view.visibility = View.GONE
            binding!!.view1.visibility = View.GONE
        }
    }

    override fun onViewClick() {
        binding!!.rlAboutUs.setOnClickListener {
            startActivity(Intent(activity,AboutUsActivity::class.java))
        }
        binding!!.rlYj.setOnClickListener {
            startActivity(Intent(activity,FeedbacksActivity::class.java))
        }
        binding!!.rlLogout.setOnClickListener {
            LogoutDialog(1)
        }
        binding!!.rlQuit.setOnClickListener {
            LogoutDialog(2)
        }

        binding!!.rlKf.setOnClickListener {
            // The user id is encrypted with AESUtils under the configured service key, and
            // String.format puts the result at the placeholder in the service URL template before
            // the page opens in H5WebActivity.
            var kfUrl =String.format(AppConfig.CONTACT_SERVICE_URL, AESUtils.encrypt(UserInfoHelper.getInstance().userInfo.id.toString(), AppConfig.CONTACT_SERVICE_AES_KEY))
            H5WebActivity.onStart(activity, kfUrl, false)
        }

        binding!!.rlLogin.setOnClickListener {
            // This handler checks LOGIN_STATE while the VIP handler below checks LOGIN_TAG, and
            // loginMsg and the sign-out branch always set both together.
            if(!Constants.LOGIN_STATE){
                startActivity(Intent(activity,LoginActivity::class.java))
            }

        }
        binding!!.tvOpenVip.setOnClickListener {
            if(!Constants.LOGIN_TAG){
                activity?.let { ToolsShowUtil.ToastShow(it,"请先登录") }
            }else {
                startActivity(Intent(activity, OpenVipActivity::class.java))
            }
        }
    }

    // tag 1 cancels the account and exits the app, any other tag signs out
    fun LogoutDialog(tag:Int) {
        // The three TextViews are looked up only after show, once the dialog layout is in place.
        val dialog = CommonDialog.CenterDialog(activity,R.layout.dialog_logout,
            false
        )
        dialog.show()
        val tv = dialog.findViewById<TextView>(R.id.tv)
        val tv1 = dialog.findViewById<TextView>(R.id.tv1)
        val tv2 = dialog.findViewById<TextView>(R.id.tv2)
        // For a tag other than 1 or 2 the prompt keeps its layout text, but confirming still goes
        // to the sign-out branch.
        when(tag){
            1 ->
                tv.text ="注销账号后，你的所有信息将被清除，请确认是否要注销"
            2 ->
                tv.text ="退出账号"
        }


        // tv2 only closes the dialog, and tv1 confirms the chosen action.
        tv2.setOnClickListener { dialog.dismiss() }
        tv1.setOnClickListener {
            when(tag){
                1 -> {
                    // The login flags, token, nickname, vip and avatar entries are cleared, and
                    // commit runs before exitProcess(0) so the writes are issued before the
                    // process ends.
                    getEditor().putBoolean("LOGIN_STATE", false)
                    getEditor().putBoolean("LOGIN_TAG", false)
                    getEditor().putString("token","")
                    getEditor().putString("nickname","")
                    getEditor().putString("vip","")
                    getEditor().putString("avatar","")
                    getEditor().commit()
                    exitProcess(0)
                }
                else -> {
                    getEditor().putBoolean("LOGIN_STATE", false)
                    getEditor().putBoolean("LOGIN_TAG", false)
                    getEditor().putString("token","")
                    getEditor().putString("nickname","")
                    getEditor().putString("vip","")
                    getEditor().putString("avatar","")
                    getEditor().commit()
                    dialog.dismiss()
                    // This puts the header back into the signed-out look that onViewShow's else
                    // branch gives, with placeholder texts and the bundled default avatar.
                    binding!!.rlQuit.visibility = View.GONE
                    binding!!.rlLogout.visibility = View.GONE
                    binding!!.view.visibility = View.GONE
                    binding!!.view1.visibility = View.GONE
                    binding!!.tvName.text = "登录账号"
                    binding!!.tvVipTime.text = "点击登录账号～"
                    // The stored values and these in-memory flags are both reset, because the
                    // rlLogin and tvOpenVip handlers and onViewShow read Constants, not the stored
                    // values.
                    Constants.LOGIN_STATE = false
                    Constants.LOGIN_TAG = false
                    Constants.NICKNAME = ""
                    activity?.let { GlideUtil().GlideShowImg(it, R.drawable.ic_head, binding!!.ivHead) }

                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onViewShow, so the fragment gets no further
        // LoginEvent calls after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this for each posted LoginEvent while the fragment is registered, and only
     * type 1 changes anything.
     */
    @Subscribe
    fun loginMsg(loginEvent: LoginEvent) {
        if(loginEvent.type==1){
            ToolsShowUtil.Loge("1:"+UserInfo())
            // The header is filled from UserInfoHelper rather than Constants, and VIP_TIME is
            // replaced by the user's vipExpireDate.
            binding!!.tvName.text = UserInfoHelper.getInstance().userInfo.nickname
            binding!!.tvVipTime.text = UserInfoHelper.getInstance().userInfo.vipExpireDate
            activity?.let { GlideUtil().GlideShowImg(it, UserInfoHelper.getInstance().userInfo.avatar, binding!!.ivHead) }
            binding!!.rlQuit.visibility = View.VISIBLE
            binding!!.rlLogout.visibility = View.VISIBLE
            binding!!.view.visibility = View.VISIBLE
            binding!!.view1.visibility = View.VISIBLE
            // Setting both flags means rlLogin no longer opens the login screen and tvOpenVip
            // opens OpenVipActivity instead of showing the toast.
            Constants.LOGIN_STATE = true
            Constants.LOGIN_TAG = true
        }
    }
}
