/*
 * Three holders for fixed list rows: two wrap a bare full-width View sized by spacer and styled by
 * the caller's block, and one inflates item_copyright.
 */
package com.allatec.xysc.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R

/**
 * The home list's rows that carry no data: a white gap, a thin divider line and the copyright
 * footer.
 */
private fun ViewGroup.spacer(heightDp: Float, init: View.() -> Unit) = View(context).apply {
    // Height arrives in dp and is converted, so 10f is 30 px at density 3.
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(heightDp))
    init()
}

class WhiteDividerViewHolder(parent: ViewGroup) : BaseViewHolder(parent.spacer(10f) { setBackgroundColor(Color.WHITE) })

class DividerViewHolder(parent: ViewGroup) : BaseViewHolder(parent.spacer(1f) { setBackgroundResource(R.drawable.divider_1) })

/**
 * Not attached here, since RecyclerView adds the row itself.
 */
class CopyRightViewHolder(parent: ViewGroup) :
    BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_copyright, parent, false))
