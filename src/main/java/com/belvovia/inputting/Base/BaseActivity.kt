/*
 * Base activity that builds its view binding from the factory passed to the constructor. It makes
 * the status bar transparent with dark or light icons, as the subclass chooses, and opens the
 * "First" shared preferences. onCreate keeps a fixed order: status bar styling from
 * getStatusBar(), then binding inflation and setContentView, then sp and editor, then initViewID()
 * and ViewClick(). Subclasses can therefore use binding, sp and editor inside both hooks.
 */
package com.belvovia.inputting.Base

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.viewbinding.ViewBinding

import com.google.gson.Gson

import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity<T : ViewBinding>(var block: (LayoutInflater) -> T) : SupportActivity() {
    var gson: Gson = Gson()
    lateinit var sp: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    private var _binding: T? = null
    /**
     * Throws IllegalArgumentException if read before onCreate assigns _binding.
     */
    val binding: T get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStatusBar() is called before the binding exists, so subclasses must answer it without
        // touching views.
        setStatusBarFontDeepen(getStatusBar())
        _binding = block(layoutInflater)
        setContentView(binding.root)
        sp = getSharedPreferences("First", Context.MODE_PRIVATE)
        editor = sp.edit()
        initViewID()
        ViewClick()
    }

    /**
     * true为浅色底深色字体
     * false为深色底白色字体
     * */
    fun setStatusBarFontDeepen(dark: Boolean) {
        val window: Window = this@BaseActivity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // This assigns rather than ors, so it replaces earlier visibility flags. Only the bit
        // added in the branch below sits on top of LAYOUT_FULLSCREEN.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        if (dark) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    abstract fun getStatusBar(): Boolean
    abstract fun initViewID()
    abstract fun ViewClick()
}
