/*
 * Binds each OrderCoupon from the list given to the constructor into item_coupon. It copies the
 * money, condition, name, type, time-tips and tips fields straight into six text views, with no
 * formatting or branching.
 */
package com.allatec.xysc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.OrderCoupon

class TicketAdapter(datas: MutableList<OrderCoupon>) :
    BaseQuickAdapter<OrderCoupon, BaseViewHolder>(R.layout.item_coupon, datas) {
    override fun convert(holder: BaseViewHolder, item: OrderCoupon) {

        holder.setText(R.id.couponMoney, item.money)
        holder.setText(R.id.couponCondition, item.use_condition)
        holder.setText(R.id.couponName, item.name)
        holder.setText(R.id.couponType, item.coupon_type)
        holder.setText(R.id.couponTimeTips, item.use_time_tips)
        holder.setText(R.id.couponTips, item.tips)

    }


}
