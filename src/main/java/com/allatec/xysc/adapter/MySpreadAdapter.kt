/*
 * Lists users in item_my_spread rows with their nickname, mobile and a verification label taken
 * from auth. No list is passed to the constructor, so the rows come from data supplied to the
 * adapter later.
 */
package com.allatec.xysc.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.User

class MySpreadAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_my_spread) {
    override fun convert(holder: BaseViewHolder, item: User) {
        holder.setText(R.id.itemSpreadName, item.nickname)
        holder.setText(R.id.itemSpreadMobile, item.mobile)
        // Any auth value other than 1 shows the unverified label in red. Both branches set text
        // and colour, so a recycled row never keeps the other state.
        if (item.auth != 1) {
            holder.setText(R.id.itemSpreadAuth, "未实名")
            holder.setTextColor(R.id.itemSpreadAuth, ColorUtils.getColor(R.color.softRed))
        } else {
            holder.setText(R.id.itemSpreadAuth, "已实名")
            holder.setTextColor(R.id.itemSpreadAuth, ColorUtils.getColor(R.color.softAccent))
        }
    }
}
