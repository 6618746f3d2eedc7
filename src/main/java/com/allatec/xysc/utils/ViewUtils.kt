/*
 * View helpers that throttle repeated clicks on a view, on adapter items and on a list of views,
 * pass edited text on as a string, and add a drawable divider to a RecyclerView. Each throttled
 * listener keeps its last accepted click time in its own closure, so setting a listener again
 * starts a fresh throttle.
 */
package com.allatec.xysc.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R

fun <T : View> T.onClick(period: Long = 500L, click: (T) -> Unit) {
    // Starting from zero lets the first click through; with period 500, clicks at t and t+600 are
    // accepted and one at t+300 is dropped.
    var startTime = 0L
    setOnClickListener {
        val nextTime = System.currentTimeMillis()
        if (nextTime - startTime >= period) {
            startTime = nextTime
            click.invoke(this)
        }
    }
}

fun <M, VH : BaseViewHolder, A : BaseQuickAdapter<M, VH>> A.onItemClick(period: Long = 500L, itemClick: (View, Int) -> Unit) {
    // This one timestamp covers all positions, so a quick tap on a different item is also dropped.
    var startTime = 0L
    setOnItemClickListener { _, view, pos ->
        val nextTime = System.currentTimeMillis()
        if (nextTime - startTime >= period) {
            startTime = nextTime
            itemClick.invoke(view, pos)
        }
    }
}

fun List<View>.onClick(period: Long = 500L, click: (View) -> Unit) {
    // One timestamp per view, indexed like the list, so each view is throttled on its own.
    val times = map { 0L }.toMutableList()
    forEachIndexed { index, view ->
        view.setOnClickListener {
            val nextTime = System.currentTimeMillis()
            if (nextTime - times[index] >= period) {
                times[index] = nextTime
                click.invoke(view)
            }
        }
    }
}

fun TextView.afterTextChanged(after: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        // Only the finished text is passed on; the other two callbacks do nothing.
        override fun afterTextChanged(s: Editable?) {
            after(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

fun RecyclerView.setDivider() {
    // With VERTICAL orientation, divider_1 is drawn below each item.
    val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    itemDecoration.setDrawable(ResourceUtils.getDrawable(R.drawable.divider_1))
    addItemDecoration(itemDecoration)
}
