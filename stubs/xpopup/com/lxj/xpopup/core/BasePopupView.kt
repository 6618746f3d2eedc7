// A small working stand-in of XPopup (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * A popup is a full-screen dimmed layer added over the activity's content (android.R.id.content).
 * Its content, inflated from getImplLayoutId(), sits in contentHolder: centred here, at the bottom
 * in BottomPopupView. The content is built once, on the first show(): the layout is inflated,
 * then initPopupContent() and onCreate() run.
 *
 * Back (the key, or the activity's OnBackPressedDispatcher) is taken by the showing popup and
 * dismisses it when dismissOnBackPressed is set; a tap outside the content dismisses it when
 * dismissOnTouchOutside is set. Touches never reach the screen below.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var popupInfo = PopupInfo()
    internal val contentHolder: FrameLayout = ContentHolder(context)
    private var created = false
    private var backCallback: OnBackPressedCallback? = null

    init {
        setBackgroundColor(0x80000000.toInt())
        isFocusable = true
        isFocusableInTouchMode = true
        addView(contentHolder, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    /** The layout of the popup's content; 0 for none. */
    protected open fun getImplLayoutId(): Int = 0

    /** Runs once, after the content is inflated and before onCreate(). */
    protected open fun initPopupContent() {}

    /** Runs once, after the content is inflated: the place to bind its views. */
    protected open fun onCreate() {}

    internal fun createContent() {
        if (created) return
        created = true
        val layoutId = getImplLayoutId()
        if (layoutId != 0) {
            contentHolder.addView(LayoutInflater.from(context).inflate(layoutId, contentHolder, false))
        }
        initPopupContent()
        onCreate()
    }

    /** Adds the popup over its activity. Does nothing when it is already showing or the activity is gone. */
    fun show(): BasePopupView {
        if (parent != null) return this
        val activity = findActivity(context) ?: return this
        if (activity.isFinishing || activity.isDestroyed) return this
        val host = activity.findViewById<ViewGroup>(android.R.id.content) ?: return this
        createContent()
        host.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        requestFocus()
        // The popup takes the focus as a window of its own would, so onWindowFocusChanged runs.
        dispatchWindowFocusChanged(true)
        if (activity is ComponentActivity) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackKey()
            }
            activity.onBackPressedDispatcher.addCallback(activity, callback)
            backCallback = callback
        }
        return this
    }

    /** Removes the popup; safe to call when it is not showing or its activity is destroyed. */
    fun dismiss() {
        backCallback?.remove()
        backCallback = null
        (parent as? ViewGroup)?.removeView(this)
    }

    fun smartDismiss() = dismiss()

    private fun onBackKey() {
        if (popupInfo.dismissOnBackPressed) dismiss()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) onBackKey()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            val content = Rect()
            contentHolder.getHitRect(content)
            if (!content.contains(event.x.toInt(), event.y.toInt())) dismiss()
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        backCallback?.remove()
        backCallback = null
    }

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** Holds the content and keeps it within popupInfo.maxWidth. */
    private inner class ContentHolder(context: Context) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val max = popupInfo.maxWidth
            val widthSpec = if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max) {
                MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthMeasureSpec))
            } else {
                widthMeasureSpec
            }
            super.onMeasure(widthSpec, heightMeasureSpec)
        }
    }
}
