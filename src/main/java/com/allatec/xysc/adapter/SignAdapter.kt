package com.allatec.xysc.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.Sign

/**
 * 签到适配器
 */
class SignAdapter(datas: MutableList<Sign>) :
    BaseQuickAdapter<Sign, BaseViewHolder>(R.layout.item_sign, datas) {


    override fun convert(holder: BaseViewHolder, item: Sign) {
        // Status 0 shows the points to earn on the plain circle; any other status blanks the text
        // and fills it with soft red.
        if (item.status == 0) {
            holder.setText(R.id.itemSignTv1, "+${item.integral}")
            holder.setBackgroundResource(R.id.itemSignTv1, R.drawable.back2_radius60)
        } else {
            holder.setText(R.id.itemSignTv1, "")
            holder.setBackgroundColor(R.id.itemSignTv1, ColorUtils.getColor(R.color.softRed))
        }


        //每行第一个 item 不需要前分割线
        //每一天之间出现分割线 不显示的分割线也要占位
        val i = holder.layoutPosition % 7
        // A recycled row may come with either divider hidden
        holder.getView<View>(R.id.itemSignDivider1).visibility = View.VISIBLE
        holder.getView<View>(R.id.itemSignDivider2).visibility = View.VISIBLE
        if (i == 0) {
            holder.getView<View>(R.id.itemSignDivider1).visibility = View.INVISIBLE
        }
        //每行最后一个及整体最后一个 item 不需要后分割线
        if (i == 6 || holder.layoutPosition == data.size - 1) {
            holder.getView<View>(R.id.itemSignDivider2).visibility = View.INVISIBLE

        }

        holder.setText(R.id.itemSignTv2,"${item.days}天")

    }


}
