/*
 * Binds WalletLog rows into item_wallet_log, showing the amount, creation time and source type as
 * text, with the amount colored by change_type.
 */
package com.allatec.xysc.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.WalletLog

class WalletLogAdapter(datas: MutableList<WalletLog>) :
    BaseQuickAdapter<WalletLog, BaseViewHolder>(R.layout.item_wallet_log, datas) {
    override fun convert(holder: BaseViewHolder, item: WalletLog) {
        holder.setText(R.id.itemWalletLogChangeAmount, item.change_amount)
        // change_type 1 gives green and any other value gives softRed; both branches set a color,
        // so a recycled view never keeps the previous row's color.
        if (item.change_type == 1) {
            holder.setTextColor(R.id.itemWalletLogChangeAmount, ColorUtils.getColor(R.color.green))
        } else {
            holder.setTextColor(R.id.itemWalletLogChangeAmount, ColorUtils.getColor(R.color.softRed))
        }
        holder.setText(R.id.itemWalletLogCreateTime, item.create_time)
        holder.setText(R.id.itemWalletLogSourceType, item.source_type)


    }

}
