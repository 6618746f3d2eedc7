package com.allatec.xysc.adapter

import android.view.View
import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.OrderModel
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into

class OrderAdapter(datas: MutableList<OrderModel>) :
    BaseQuickAdapter<OrderModel, BaseViewHolder>(R.layout.item_order, datas) {
    override fun convert(holder: BaseViewHolder, item: OrderModel) {
        holder.setText(R.id.item_order_sn, "订单编号：" + item.order_sn)
        holder.setText(R.id.item_order_status_desc, item.order_status_desc)
        // With goods_count 3 this reads "共3件商品，总金额：", and the amount follows in its own view.
        holder.setText(R.id.item_order_goods_count, "共" + item.goods_count + "件商品，总金额：")
        holder.setText(R.id.item_order_amount, getMoneyPrefix(item.order_amount))
        // Only the first goods line is previewed, and goods_count carries the full total. An empty
        // list clears what a recycled row showed.
        if (item.order_goods.isNotEmpty()) {
            val good = item.order_goods[0]
            holder.getView<ImageView>(R.id.item_order_image).into(good.image)
            holder.setText(R.id.itemGoodsName, good.goods_name)
            holder.setText(R.id.itemGoodsPrice, getMoneyPrefix(good.goods_price))
            holder.setText(R.id.itemGoodsNum, "×" + good.goods_num)
        } else {
            holder.getView<ImageView>(R.id.item_order_image).let { Glide.with(it).clear(it) }
            holder.setText(R.id.itemGoodsName, "")
            holder.setText(R.id.itemGoodsPrice, "")
            holder.setText(R.id.itemGoodsNum, "")
        }
        // Only status 0 shows the highlighted pay button and red status; every other status hides
        // the whole action area. A recycled row may come with either, so each branch sets both.
        if (item.order_status == 0) {
            holder.getView<View>(R.id.item_order_action).visibility = View.VISIBLE
            holder.setTextColor(R.id.item_order_status_desc, ColorUtils.getColor(R.color.softRed))
            holder.setText(R.id.item_order_pay, "立即付款")
            holder.setTextColor(R.id.item_order_pay, ColorUtils.getColor(R.color.white))
            holder.setBackgroundResource(R.id.item_order_pay, R.drawable.accent_btn)
        } else {
            holder.getView<View>(R.id.item_order_action).visibility = View.GONE
            holder.setTextColor(R.id.item_order_status_desc, ColorUtils.getColor(R.color.white1))
        }
    }

}
