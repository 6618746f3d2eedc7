/*
 * An abstract pull-to-refresh indicator that can serve as either the header or the footer of a
 * refresh layout. A subclass passes the layout resource in `res` and must call `initView` before
 * the layout reports any state change. `initView` inflates that layout into this view and builds a
 * looping pulse animation for three dots. `onStateChanged` starts the pulse and `onFinish` cancels
 * it, while most other callbacks are left empty.
 */
package com.allatec.xysc.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.allatec.xysc.R

/**
 * `res` must be a layout containing every view id looked up in `initView`, or the lookups fail.
 */
abstract class AVICRefresh(
    val res: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader, RefreshFooter {

    /**
     * These lateinit views stay unset until `initView` runs, so any callback reaching them earlier
     * throws.
     */
    private lateinit var headerDot1: TextView
    private lateinit var headerDot2: TextView
    private lateinit var headerDot3: TextView
    protected lateinit var headerLl: LinearLayout
    protected lateinit var noMoreTv: TextView
    private var animatorSet = AnimatorSet()

    /**
     * Inflates with attachToRoot set to true, so the layout's views become children of this
     * FrameLayout and the lookups search that tree.
     */
    protected fun initView() {
        val view = LayoutInflater.from(context).inflate(res, this, true)
        headerDot1 = view.findViewById(R.id.headerDot1)
        headerDot2 = view.findViewById(R.id.headerDot2)
        headerDot3 = view.findViewById(R.id.headerDot3)
        headerLl = view.findViewById(R.id.headerLl)
        noMoreTv = view.findViewById(R.id.noMoreTv)
        createObjectAnimator()
    }

    /**
     * Each dot cycles its scale over 1000 ms through five keyframes spaced 250 ms apart, each
     * start shifted by one keyframe. Dot 1 peaks at 0 ms, dot 2 at 250 ms and dot 3 at 500 ms,
     * which reads as a wave moving across the dots.
     */
    private fun createObjectAnimator() {
        val xAnimator1 =
            ObjectAnimator.ofFloat(headerDot1, "scaleX", 1f, 0.7f, 0.4f, 0.7f, 1f)
        xAnimator1.setDuration(1000)
        xAnimator1.repeatCount = ObjectAnimator.INFINITE
        val yAnimator1 =
            ObjectAnimator.ofFloat(headerDot1, "scaleY", 1f, 0.7f, 0.4f, 0.7f, 1f)
        yAnimator1.setDuration(1000)
        yAnimator1.repeatCount = ObjectAnimator.INFINITE
        val xAnimator2 =
            ObjectAnimator.ofFloat(headerDot2, "scaleX", 0.7f, 1f, 0.7f, 0.4f, 0.7f)
        xAnimator2.setDuration(1000)
        xAnimator2.repeatCount = ObjectAnimator.INFINITE
        val yAnimator2 =
            ObjectAnimator.ofFloat(headerDot2, "scaleY", 0.7f, 1f, 0.7f, 0.4f, 0.7f)
        yAnimator2.setDuration(1000)
        yAnimator2.repeatCount = ObjectAnimator.INFINITE
        val xAnimator3 =
            ObjectAnimator.ofFloat(headerDot3, "scaleX", 0.4f, 0.7f, 1f, 0.7f, 0.4f)
        xAnimator3.setDuration(1000)
        xAnimator3.repeatCount = ObjectAnimator.INFINITE
        val yAnimator3 =
            ObjectAnimator.ofFloat(headerDot3, "scaleY", 0.4f, 0.7f, 1f, 0.7f, 0.4f)
        yAnimator3.setDuration(1000)
        yAnimator3.repeatCount = ObjectAnimator.INFINITE
        // All six animators repeat forever, so the set only stops when `onFinish` cancels it.
        animatorSet.playTogether(
            xAnimator1,
            yAnimator1,
            xAnimator2,
            yAnimator2,
            xAnimator3,
            yAnimator3
        )
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            // Starting on None as well as PullDownToRefresh means the dots are already pulsing
            // when the user begins to drag.
            RefreshState.None, RefreshState.PullDownToRefresh -> animatorSet.start()
            else -> {}
        }
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the indicator move together with the content rather than stay fixed
        // behind it.
        return SpinnerStyle.Translate
    }

    /**
     * Returns 200 as the delay in milliseconds before the refresh layout closes after finishing.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        animatorSet.cancel()
        return 200
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        return false
    }
}
