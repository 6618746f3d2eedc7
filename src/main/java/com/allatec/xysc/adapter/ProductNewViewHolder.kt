/*
 * Defines a view holder for the home-page grid that inflates item_product_grid2 and fills it from
 * a HomePageBean whose any field holds a GoodsModel. setData draws a rounded image, the retail
 * price, a struck-through market price and the name, and makes the whole cell open
 * ProductDetailActivity for that goods id.
 */
package com.allatec.xysc.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.GoodsModel
import com.allatec.xysc.model.HomePageBean
import com.allatec.xysc.ui.ProductDetailActivity
import com.allatec.xysc.utils.ImageTransform
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick

class ProductNewViewHolder(parent: ViewGroup) : BaseViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_product_grid2, parent, false)
) {
    private lateinit var item: GoodsModel
    fun setData(data: HomePageBean) {
        // The cast throws ClassCastException if any holds another type. The item is kept in a
        // field, so the click lambda always reads the most recently bound goods.
        item = data.any as GoodsModel
        val goodsIv = itemView.findViewById<ImageView>(R.id.goodsIv)

        //图片  名字  零售价  市场价
        val goodsPrice = itemView.findViewById<TextView>(R.id.goodsPrice)
        val goodsMarketPrice = itemView.findViewById<TextView>(R.id.goodsMarketPrice)
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has to be
        // switched back on next.
        goodsMarketPrice.paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        goodsMarketPrice.paint.setAntiAlias(true)
        val goodsName = itemView.findViewById<TextView>(R.id.goodsName)
        // The image is fitted with CenterInside and then rounded by 12 on all four corners.
        goodsIv.into(
            item.image,
            *arrayOf(ImageTransform.CenterInside, ImageTransform.RoundedCorners),
            topLeft = 12,
            topRight = 12,
            bottomLeft = 12,
            bottomRight = 12
        )
        goodsPrice.text = item.price.getMoneyPrefix()
        goodsMarketPrice.text = item.market_price.getMoneyPrefix()
        goodsName.text = item.name

        itemView.onClick{
            ProductDetailActivity.startProductDetailActivity(itemView.context, item.id.toString())
        }
    }
}
