/*
 * Drives a settings screen for an input method: it shows a time-of-day greeting, the user's
 * avatar, the current skin name and keypad layout, and four on/off switches. Switch state lives in
 * the shared Constants.play1 to play4 flags and is also written to preferences under the keys
 * Play1 to Play4. The fragment's Play fields copy those flags in getCheck and then follow each
 * toggle. The keypad choice is read from the sp preferences under "Keypad", changed through a
 * dialog in ChangeKeypad9or26, and saved back through editor. onViewShow redraws everything from
 * stored state, and onViewClick attaches the handlers that change it.
 */
package com.belvovia.inputting.Fragment

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.belvovia.inputting.Activity.InputSkinActivity
import com.belvovia.inputting.Base.BaseFragment
import com.belvovia.inputting.R
import com.belvovia.inputting.Tools.CommonDialog
import com.belvovia.inputting.Tools.GlideUtil
import com.belvovia.inputting.Tools.ToolsShowUtil
import com.belvovia.inputting.Utils.ImeUtils
import com.belvovia.inputting.databinding.FragmentMainBinding
import com.smlake.lib_api.Tools.Constants
import java.text.SimpleDateFormat
import java.util.Date

class MainFragment : BaseFragment<FragmentMainBinding>() {
    /**
     * Local copies of Constants.play1 to play4. They are loaded in getCheck and flipped by the
     * matching click handler, which decides the next state from them.
     */
    var Play1: Boolean = false
    var Play2: Boolean = false
    var Play3: Boolean = false
    var Play4: Boolean = false
    /**
     * Only assigned inside the vibration switch handler, just before it is used, so no other code
     * path reads it before initialisation.
     */
    lateinit var vibrator: Vibrator
    /**
     * Holds "9" or "26" and feeds the tvQh label; any stored "Keypad" value other than "9",
     * including none, is treated as "26".
     */
    var KeypadTag = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    /**
     * getCheck runs before the keypad label is set, so the switch visuals match the shared flags
     * each time the view is shown.
     */
    override fun onViewShow() {
        if (sp.getString("Keypad", "") == "9") {
            KeypadTag = "9"
        } else {
            KeypadTag = "26"
        }
        getCheck()
        binding!!.tvQh.text = "拼音" + KeypadTag + "键"
        // A non-empty Constants.NICKNAME is taken as the sign that Constants.AVATAR can be loaded;
        // otherwise the bundled ic_head drawable is shown.
        if (Constants.NICKNAME != "") activity?.let { GlideUtil().GlideShowImg(it, Constants.AVATAR, binding!!.ivHead) }
        else {
            activity?.let { GlideUtil().GlideShowImg(it, R.drawable.ic_head, binding!!.ivHead) }
        }
        val date = Date()
        // "HH" gives a zero-padded 24-hour value from "00" to "23" in the device's default time
        // zone, which keeps the string comparisons below consistent.
        val format = SimpleDateFormat("HH")
        val hour = format.format(date)
        // Two-digit hour strings compare in the same order as the hours themselves
        if ("07" < hour && hour <= "12") {
            binding!!.tv.text = "Good Morning～"
        } else if ("12" < hour && hour <= "19") {
            binding!!.tv.text = "Good Afternoon～"
        } else if ("19" < hour && hour <= "23") {
            binding!!.tv.text = "Good Evening～"
        } else if ("00" <= hour && hour <= "07") {
            binding!!.tv.text = "Good Evening～"
        }
        // The skin name is read from the shared Constants on each show, so a change made in
        // InputSkinActivity appears when this view is shown again.
        binding!!.tvPf.text = Constants.KB_SKIN_NAME
    }
    override fun onViewClick() {
        binding!!.rl1.setOnClickListener {
            ImeUtils.addInputMethod(activity) }
        binding!!.rl2.setOnClickListener {
            // When this app is not the default input method, the system picker lets the user
            // choose it; otherwise only a toast is shown.
            if (!ImeUtils.isDefaultIME(activity)) {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
            } else {
                activity?.let { it1 -> ToolsShowUtil.ToastShow(it1,"输入法已设置") }
            }
        }
        binding!!.rlPf.setOnClickListener {
            startActivity(Intent(activity, InputSkinActivity::class.java))
        }
        binding!!.rlQh.setOnClickListener {
            ChangeKeypad9or26()
        }
        // Each of the four switch handlers follows the same pattern: swap which of the One/Two
        // images is visible, swap the b/g background, then update the local field, the shared
        // Constants flag and the stored preference together so the three stay in step.
        binding!!.llAj.setOnClickListener {
            if (Play1 == false) {
                binding!!.ivAjOne.visibility = View.INVISIBLE
                binding!!.ivAjTwo.visibility = View.VISIBLE
                binding!!.llAj.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_b_bg))
                Play1 = true
                Constants.play1 = true
                editor.putBoolean("Play1", true)
                // commit writes synchronously, so the new value is stored before the handler
                // returns.
                editor.commit()
            } else {
                binding!!.ivAjOne.visibility = View.VISIBLE
                binding!!.ivAjTwo.visibility = View.INVISIBLE
                binding!!.llAj.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_g_bg))
                Play1 = false
                Constants.play1 = false
                editor.putBoolean("Play1", false)
                editor.commit()
            }
        }
        binding!!.llZd.setOnClickListener {
            if (Play2 == false) {
                binding!!.ivZdOne.visibility = View.INVISIBLE
                binding!!.ivZdTwo.visibility = View.VISIBLE
                binding!!.llZd.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_b_bg))
                Play2 = true
                // Turning vibration on plays a single 200 ms vibration.
                vibrator =
                    activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(200)
                Constants.play2 = true
                editor.putBoolean("Play2", true)
                editor.commit()
            } else {
                binding!!.ivZdOne.visibility = View.VISIBLE
                binding!!.ivZdTwo.visibility = View.INVISIBLE
                binding!!.llZd.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_g_bg))
                Play2 = false
                vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // Turning vibration off stops any vibration that may still be running.
                vibrator.cancel()
                Constants.play2 = false
                editor.putBoolean("Play2", false)
                editor.commit()
            }
        }
        binding!!.llCc.setOnClickListener {
            if (Play3 == false) {
                binding!!.ivCcOne.visibility = View.INVISIBLE
                binding!!.ivCcTwo.visibility = View.VISIBLE
                binding!!.llCc.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_b_bg))
                Play3 = true
                Constants.play3 =true
                editor.putBoolean("Play3", true)
                editor.commit()
            } else {
                binding!!.ivCcOne.visibility = View.VISIBLE
                binding!!.ivCcTwo.visibility = View.INVISIBLE
                binding!!.llCc.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_g_bg))
                Play3 = false
                Constants.play3 =false
                editor.putBoolean("Play3", false)
                editor.commit()
            }
        }
        binding!!.llLx.setOnClickListener {
            if (Play4 == false) {
                binding!!.ivLxOne.visibility = View.INVISIBLE
                binding!!.ivLxTwo.visibility = View.VISIBLE
                binding!!.llLx.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_b_bg))
                Play4 = true
                Constants.play4 = true
                editor.putBoolean("Play4", true)
                editor.commit()
            } else {
                binding!!.ivLxOne.visibility = View.VISIBLE
                binding!!.ivLxTwo.visibility = View.INVISIBLE
                binding!!.llLx.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_g_bg))
                Play4 = false
                Constants.play4 = false
                editor.putBoolean("Play4", false)
                editor.commit()
            }
        }
    }

    /**
     * Reads the shared Constants flags rather than preferences and redraws all four switches. The
     * "on" look is Two visible, One invisible and the b background; the "off" look is the reverse
     * with the g background.
     */
    fun getCheck() {
        Play1 = Constants.play1
        Play2 = Constants.play2
        Play3 = Constants.play3
        Play4 = Constants.play4
        if (Play1) {
            binding!!.ivAjOne.visibility = View.INVISIBLE
            binding!!.ivAjTwo.visibility = View.VISIBLE
            binding!!.llAj.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_b_bg))
        } else {
            binding!!.ivAjOne.visibility = View.VISIBLE
            binding!!.ivAjTwo.visibility = View.INVISIBLE
            binding!!.llAj.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_g_bg))
        }
        if (Play2) {
            binding!!.ivZdOne.visibility = View.INVISIBLE
            binding!!.ivZdTwo.visibility = View.VISIBLE
            binding!!.llZd.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_b_bg))
        } else {
            binding!!.ivZdOne.visibility = View.VISIBLE
            binding!!.ivZdTwo.visibility = View.INVISIBLE
            binding!!.llZd.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_g_bg))
        }
        if (Play3) {
            binding!!.ivCcOne.visibility = View.INVISIBLE
            binding!!.ivCcTwo.visibility = View.VISIBLE
            binding!!.llCc.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_b_bg))
        } else {
            binding!!.ivCcOne.visibility = View.VISIBLE
            binding!!.ivCcTwo.visibility = View.INVISIBLE
            binding!!.llCc.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_g_bg))
        }
        if (Play4) {
            binding!!.ivLxOne.visibility = View.INVISIBLE
            binding!!.ivLxTwo.visibility = View.VISIBLE
            binding!!.llLx.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_b_bg))
        } else {
            binding!!.ivLxOne.visibility = View.VISIBLE
            binding!!.ivLxTwo.visibility = View.INVISIBLE
            binding!!.llLx.setBackgroundDrawable(resources.getDrawable(R.drawable.setting_switch_g_bg))
        }
    }

    /**
     * Opens a dialog for choosing between the 9-key and 26-key layouts. The option currently
     * stored under "Keypad" is highlighted, with any value other than "9" highlighting 26. Tapping
     * an option saves it, updates KeypadTag and the tvQh label, and closes the dialog.
     */
    fun ChangeKeypad9or26(){
        val dialog = CommonDialog.CenterDialog(activity, R.layout.dialog_keypad,false)
        dialog.show()
        // Tapping outside the dialog closes it without changing the stored keypad.
        dialog.setCanceledOnTouchOutside(true)
        val rl9 = dialog.findViewById<RelativeLayout>(R.id.rl9)
        val rl26 = dialog.findViewById<RelativeLayout>(R.id.rl26)
        val tv9 = dialog.findViewById<TextView>(R.id.tv9)
        val tv26 = dialog.findViewById<TextView>(R.id.tv26)
        val iv9 = dialog.findViewById<ImageView>(R.id.iv9)
        val iv26 = dialog.findViewById<ImageView>(R.id.iv26)
        // A2A7 text with a blue icon marks the selected option, and A9E9 text with a gray icon
        // marks the other one; both click handlers below use the same pairing.
        if (sp.getString("Keypad", "") == "9") {
            tv9.setTextColor(resources.getColor(R.color.A2A7))
            tv26.setTextColor(resources.getColor(R.color.A9E9))
            activity?.let { GlideUtil().GlideShowImg(it, R.drawable.home_icon_keyboard_a_blue, iv9) }
            activity?.let { GlideUtil().GlideShowImg(it, R.drawable.home_icon_keyboard_b_gray, iv26) }
        } else {
            tv26.setTextColor(resources.getColor(R.color.A2A7))
            tv9.setTextColor(resources.getColor(R.color.A9E9))
            activity?.let { GlideUtil().GlideShowImg(it, R.drawable.home_icon_keyboard_a_gray, iv9) }
            activity?.let { GlideUtil().GlideShowImg(it, R.drawable.home_icon_keyboard_b_blue, iv26) }
        }
        rl9.setOnClickListener {
            tv9.setTextColor(resources.getColor(R.color.A2A7))
            tv26.setTextColor(resources.getColor(R.color.A9E9))
            activity?.let { it1 -> GlideUtil().GlideShowImg(it1, R.drawable.home_icon_keyboard_a_blue, iv9) }
            activity?.let { it1 -> GlideUtil().GlideShowImg(it1, R.drawable.home_icon_keyboard_b_gray, iv26) }
            // Saving the preference here matters because onViewShow reads "Keypad" again on the
            // next show; updating only KeypadTag would be lost.
            editor.putString("Keypad", "9")
            editor.commit()
            KeypadTag = "9"
            // The label is refreshed directly because onViewShow does not run again while the
            // dialog closes over this fragment.
            binding!!.tvQh.text = "拼音" + KeypadTag + "键"
            dialog.dismiss()
        }
        rl26.setOnClickListener {
            tv26.setTextColor(resources.getColor(R.color.A2A7))
            tv9.setTextColor(resources.getColor(R.color.A9E9))
            activity?.let { it1 -> GlideUtil().GlideShowImg(it1, R.drawable.home_icon_keyboard_a_gray, iv9) }
            activity?.let { it1 -> GlideUtil().GlideShowImg(it1, R.drawable.home_icon_keyboard_b_blue, iv26) }
            editor.putString("Keypad", "26")
            editor.commit()
            KeypadTag = "26"
            binding!!.tvQh.text = "拼音" + KeypadTag + "键"
            dialog.dismiss()
        }
    }

    /**
     * Passes every result straight to the superclass and does nothing with it here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
