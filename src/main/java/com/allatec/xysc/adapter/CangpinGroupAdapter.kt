/*
 * Shows CangpinModel items in a multi-type list, choosing item_cangpin0, item_cangpin1 or
 * item_cangpin2 from each model's itemType. Type 0 gets no binding and no click. Types 1 and 2
 * share the same binding and open CangpinDetailActivity for their id. Unlike CangpinAdapter, it
 * reads goods_info through safe calls, so a missing goods_info does not throw.
 */
package com.allatec.xysc.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.CangpinModel
import com.allatec.xysc.ui.CangpinDetailActivity
import com.allatec.xysc.utils.ImageTransform
import com.allatec.xysc.utils.into

class CangpinGroupAdapter(data: MutableList<CangpinModel>) :
    BaseMultiItemQuickAdapter<CangpinModel, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.item_cangpin0)
        addItemType(1, R.layout.item_cangpin1)
        addItemType(2, R.layout.item_cangpin2)
        // Type-0 rows are the blank spacer (id -1) and open nothing.
        setOnItemClickListener { adapter, view, position ->
            if (data[position].itemType != 0) CangpinDetailActivity.startCangpinDetailActivity(context, data[position].id)
        }

    }

    override fun convert(holder: BaseViewHolder, item: CangpinModel) {
        // Returning early leaves type-0 rows exactly as inflated, so their views keep their layout
        // defaults.
        if (item.itemType == 0) {
            return
        } else {
            // A null goods_info passes an empty string as the image source.
            holder.getView<ImageView>(R.id.itemAfterSaleImage).into(
                item.goods_info?.image ?: "",
                *arrayOf(ImageTransform.RoundedCorners),
                topLeft = 30,
                topRight = 30,
                bottomLeft = 30,
                bottomRight = 30,
            )
            holder.setText(R.id.itemAfterSaleName, item.goods_info?.name)
            // Same status rule as in CangpinAdapter: only a non-null, non-empty ddcid gets the
            // first label and shanglian2.
            if (item.ddcid != null && item.ddcid.isNotEmpty()) {
                holder.setText(R.id.itemShanglian, "已上链")
                holder.setBackgroundResource(R.id.itemShanglian, R.mipmap.shanglian2)
            } else {
                holder.setText(R.id.itemShanglian, "上链中")
                holder.setBackgroundResource(R.id.itemShanglian, R.mipmap.shanglian)
            }
            holder.setText(R.id.itemAfterSaleDes, "${item.cn}/${item.goods_info?.stock_in}")
            holder.setText(R.id.itemAfterSaleName, item.goods_info?.name)
        }


    }
}
