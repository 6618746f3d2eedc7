/*
 * Binds each GoodsModel to the item_product_line row layout. The status passed in at construction
 * picks one of three layouts for every row: selling, ended, or not yet on sale with a start time.
 * A tap on the row and a tap on its buy button both open ProductDetailActivity with the item id,
 * taken from the adapter's data by position. The favourite icon comes from is_collect.
 */
package com.allatec.xysc.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.GoodsModel
import com.allatec.xysc.ui.ProductDetailActivity
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into

class ProductLineAdapter(private val status: Int, datas: MutableList<GoodsModel>) :
    BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_product_line, datas) {

    init {
        // The click position indexes the adapter's own data list, so the id is read from whatever
        // list the adapter currently holds.
        setOnItemClickListener { adapter, view, position ->
            ProductDetailActivity.startProductDetailActivity(context, data[position].id.toString())
        }
        // The adapter sends child clicks only for view ids registered here, so without this line
        // the buy-button listener below never fires.
        addChildClickViewIds(R.id.productLineBuy)
        setOnItemChildClickListener() { adapter, view, position ->
            when (view.id) {
                // The buy button opens the same detail screen as a row tap and places no order
                // itself.
                R.id.productLineBuy -> {
                    ProductDetailActivity.startProductDetailActivity(context, data[position].id.toString())
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoodsModel) {

        // A value of 1 shows the filled heart, and any other value shows the outline.
        if (item.is_collect == 1) {
            holder.setImageResource(
                R.id.productLineCollect, R.drawable.ic_baseline_favorite_24
            )
        } else {
            holder.setImageResource(
                R.id.productLineCollect, R.drawable.ic_baseline_favorite_border_24
            )
        }
        // The status is the constructor value, so every row in one adapter takes the same branch,
        // and any value other than 1 or 2 falls to the last branch.
        when (status) {
            //抢购中
            1 -> {
                holder.getView<ImageView>(R.id.productLineImage).into(item.image)
                holder.setText(R.id.productLineName, item.name)
                holder.setText(R.id.productLinePrice, item.price.getMoneyPrefix())
                // For example, a stock_in of 50 reads "限时发售50份".
                holder.setText(R.id.productLineStockIn, "限时发售" + item.stock_in + "份")
                holder.setText(R.id.productLineStatus, "抢购中")
                holder.setGone(R.id.productLineStatus, true)
            }
            //已结束
            2 -> {
                holder.getView<ImageView>(R.id.productLineImage).into(item.image)
                holder.setText(R.id.productLineName, item.name)
                holder.setText(R.id.productLinePrice, item.price.getMoneyPrefix())
                holder.setText(R.id.productLineStockIn, "限时发售" + item.stock_in + "份")
                holder.setText(R.id.productLineStatus, "已结束")
                // Ended rows hide the buy button, which leaves only the status text.
                holder.setGone(R.id.productLineBuy, true)
            }
            //待开售
            else -> {
                holder.getView<ImageView>(R.id.productLineImage).into(item.image)
                holder.setText(R.id.productLineName, item.name)
                holder.setText(R.id.productLinePrice, item.price.getMoneyPrefix())
                holder.setText(R.id.productLineStockIn, "限时发售" + item.stock_in + "份")
                // start_time is in seconds and is multiplied by 1000 to get the milliseconds that
                // TimeUtils expects, then "开售" is appended to the formatted date.
                holder.setText(
                    R.id.productLineStatus,
                    "${TimeUtils.millis2String(item.start_time * 1000, "yyyy-MM-dd HH:mm:ss")}开售"
                )
                holder.setGone(R.id.productLineBuy, true)
            }

        }
    }

}
