/*
 * Lists coupons for an order and keeps at most one chosen coupon's id in couponId. A click toggles
 * that id, then a full rebind lets convert tick the matching checkbox and untick the rest. Coupons
 * with tips show the tip instead of a checkbox and cannot be chosen.
 */
package com.allatec.xysc.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.OrderCoupon

class OrderCouponAdapter : BaseQuickAdapter<OrderCoupon, BaseViewHolder>(R.layout.item_order_coupon) {

    init {
        // Only coupons without tips are selectable; tapping the selected one clears the choice
        setOnItemClickListener { _, _, position ->
            if (data[position].tips.isNullOrEmpty()) {
                // Example: with coupon 5 selected, tapping coupon 7 selects 7, and tapping 5 again
                // clears the choice to null.
                couponId = if (couponId == null || couponId != data[position].id) {
                    data[position].id
                } else {
                    null
                }
                // Every row is rebound because the position of the previously ticked row is not
                // kept.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Null means no coupon is chosen.
     */
    var couponId: Int? = null

    override fun convert(holder: BaseViewHolder, item: OrderCoupon) {
        holder.setText(R.id.orderCouponMoney, item.money)
        holder.setText(R.id.orderCouponCondition,item.use_condition)
        holder.setText(R.id.orderCouponName,item.name)
        holder.setText(R.id.orderCouponType,item.coupon_type)
        holder.setText(R.id.orderCouponTimeTips,item.use_time_tips)
        if (item.tips.isNullOrEmpty()){
            holder.setGone(R.id.orderCouponTips,true)
            holder.setGone(R.id.orderCouponCheck,false)
            holder.getView<CheckBox>(R.id.orderCouponCheck).isChecked = couponId == item.id
        }else{
            holder.setGone(R.id.orderCouponTips,false)
            holder.setText(R.id.orderCouponTips,item.tips)
            holder.setGone(R.id.orderCouponCheck,true)
            holder.getView<CheckBox>(R.id.orderCouponCheck).isChecked = false
        }
    }
}
