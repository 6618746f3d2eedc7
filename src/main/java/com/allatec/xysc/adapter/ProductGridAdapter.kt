/*
 * Shows goods as item_product_grid2 cells with image, name, price and a struck-through market
 * price. Tapping a cell opens the product detail screen with that goods id as a string.
 */
package com.allatec.xysc.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.GoodsModel
import com.allatec.xysc.ui.ProductDetailActivity
import com.allatec.xysc.utils.ImageTransform
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into

class ProductGridAdapter(val status: Int, datas: MutableList<GoodsModel>) :
    BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_product_grid2, datas) {

    init {
        setOnItemClickListener { _, _, position ->
            ProductDetailActivity.startProductDetailActivity(context, data[position].id.toString())
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoodsModel) {
        val image = holder.getView<ImageView>(R.id.goodsIv)
        val price = holder.getView<TextView>(R.id.goodsPrice)
        val marketPrice = holder.getView<TextView>(R.id.goodsMarketPrice)
        // Assigning flags replaces all paint flags with strike-through alone and drops
        // anti-aliasing, so the next line turns it back on; both steps run on each bind.
        marketPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        marketPrice.paint.isAntiAlias = true
        val goodsName = holder.getView<TextView>(R.id.goodsName)
        // CenterCrop is spread into the into helper's vararg transform argument.
        image.into(item.image, *arrayOf(ImageTransform.CenterCrop))
        price.text = getMoneyPrefix(item.price)
        marketPrice.text = getMoneyPrefix(item.market_price)
        goodsName.text = item.name
    }
}
