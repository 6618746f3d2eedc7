/*
 * Binds each MakeInegral task to the item_sign2 layout, showing the task's name, its points and a
 * done or not-done label.
 */
package com.allatec.xysc.adapter

import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.MakeInegral

/**
 * 签到任务
 */
class SignAdapter2(datas: MutableList<MakeInegral>) :
    BaseQuickAdapter<MakeInegral, BaseViewHolder>(R.layout.item_sign2, datas) {


    override fun convert(holder: BaseViewHolder, item: MakeInegral) {
        holder.setText(R.id.itemSign2Tv1,item.name)
        // This plain text is replaced at once by the spanned text, so an integral of 5 shows "+5"
        // in soft red followed by "积分" in black.
        holder.setText(R.id.itemSign2Tv2,item.integral.toString())
        SpanUtils.with(holder.getView<TextView>(R.id.itemSign2Tv2))
            .append("+${item.integral}").setForegroundColor(ColorUtils.getColor(R.color.softRed))
            .append("积分").setForegroundColor(ColorUtils.getColor(R.color.blackText))
            .create()

        // Only a status of 1 counts as done, and every other value reads "未完成".
        if (item.status == 1) {
            holder.setText(R.id.itemSign2Tv3, "已完成");
        } else {
            holder.setText(R.id.itemSign2Tv3, "未完成");
        }

    }


}
