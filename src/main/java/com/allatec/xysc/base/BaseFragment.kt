/*
 * Base fragment. It inflates res in onCreateView, calls onViewCreate once the view exists, then
 * registers itself as a lifecycle observer. Each resume then calls onFirstCreate the first time
 * and onFirstCreateNot after that. Loading dialogs are forwarded to a host BaseActivity, and
 * coroutines run on the fragment's own lifecycle scope.
 */
package com.allatec.xysc.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseFragment(val res: Int = -1) : Fragment(), LifecycleObserver {

    /**
     * 第一次resume回调
     */
    abstract fun onFirstCreate()

    open fun onFirstCreateNot() {

    }


    /**
     * 是否为第一次resume
     */
    private var isFirst = true

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeInFragment() {
        // isFirst is reset only with a new fragment instance, so a recreated view on the same
        // instance goes to onFirstCreateNot.
        if (isFirst) {
            isFirst = false
            onFirstCreate()
        } else {
            onFirstCreateNot()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(res, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreate()
        // Added after onViewCreate, so the first ON_RESUME reaches onResumeInFragment after the
        // subclass has set up its views.
        lifecycle.addObserver(this)
    }

    open fun onViewCreate() {


    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(this)
    }


    fun showDialog(msg: String = "加载中...") {
        // Does nothing when there is no host or the host is not a BaseActivity; showLoading uses
        // its default text, then msg replaces it.
        with(activity) {
            if (this is BaseActivity) {
                showLoading()
                setLoadingDialogContent(msg)
            }
        }

    }

    fun dismissDialog() {
        with(activity) {
            if (this is BaseActivity) {
                dismissLoading()
            }
        }
    }

    fun finish() {
        activity?.finish()
    }

    fun runMain(block: suspend CoroutineScope.() -> Unit) {
        lifecycle.coroutineScope.launch(Dispatchers.Main, block = block)
    }

    fun runBackground(block: suspend CoroutineScope.() -> Unit) {
        lifecycle.coroutineScope.launch(Dispatchers.IO, block = block)
    }

}
