/*
 * Fragment base that inflates its binding through the subclass's getViewBinding. Once the view
 * exists it opens the same "First" preferences as BaseActivity, then calls onViewShow() and
 * onViewClick() in that order. onDestroyView sets binding back to null, so binding is only
 * non-null between onCreateView and onDestroyView.
 */
package com.belvovia.inputting.Base

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.google.gson.Gson

import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment<T : ViewBinding> : SupportFragment() {
    var gson: Gson = Gson()
    lateinit var sp: SharedPreferences
    // Callers use both `editor` and getEditor(); the property's getter takes another JVM name.
    @get:JvmName("sharedEditor") lateinit var editor: SharedPreferences.Editor
    fun getEditor() = editor
    var binding: T? = null
        protected set

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = getViewBinding(inflater, container)
        // The !! cannot fail here, because getViewBinding returns a non-null T that was assigned
        // one line earlier.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sp and editor are set only here, so they are uninitialized lateinit values until the
        // view has been created.
        sp = requireActivity().getSharedPreferences("First", Context.MODE_PRIVATE) //保存本地资源
        editor = sp.edit()
        onViewShow()
        onViewClick()
    }

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    abstract fun onViewShow()
    abstract fun onViewClick()
    //自动创建ViewModel
    protected inline fun <reified VM : BaseViewModel> createViewModel() = lazy {
        // lazy defers the lookup until first access. ViewModelProvider(this) scopes the instance
        // to this fragment, so later accesses get the same object.
        ViewModelProvider(this).get(VM::class.java)
    }
}
