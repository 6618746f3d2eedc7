/*
 * Binds each collected item to an item_mycollection row. The image goes to the into helper, the
 * name is set as text, and the price is formatted by getMoneyPrefix.
 */
package com.allatec.xysc.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.MyCollection
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into

class MyCollectionAdapter(datas: MutableList<MyCollection>) :
    BaseQuickAdapter<MyCollection, BaseViewHolder>(R.layout.item_mycollection, datas) {
    /**
     * Each field is set on every bind, so a recycled row never keeps an earlier item's values.
     */
    override fun convert(holder: BaseViewHolder, item: MyCollection) {
        holder.getView<ImageView>(R.id.item_goods_image).into(item.image)
        holder.setText(R.id.itemGoodsName, item.name)
        holder.setText(R.id.itemGoodsPrice, getMoneyPrefix(item.price))
    }
}
