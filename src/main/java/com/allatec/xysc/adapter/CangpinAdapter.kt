/*
 * Lists CangpinModel items in item_cangpin rows and routes taps by count. A tap on an item whose
 * totalNum is above 1 opens CangpinGroupActivity for that id; any other tap opens
 * CangpinDetailActivity. convert applies the same test when it shows a multiplier badge, so only
 * grouped items get one.
 */
package com.allatec.xysc.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.CangpinModel
import com.allatec.xysc.ui.CangpinDetailActivity
import com.allatec.xysc.ui.CangpinGroupActivity
import com.allatec.xysc.utils.ImageTransform
import com.allatec.xysc.utils.into

class CangpinAdapter(datas: MutableList<CangpinModel>) :
    BaseQuickAdapter<CangpinModel, BaseViewHolder>(R.layout.item_cangpin, datas) {

    init {
        setOnItemClickListener { _, _, position ->
            if (data[position].totalNum > 1) {
                CangpinGroupActivity.startCangpinGroupActivity(context, data[position].id)
            } else {
                CangpinDetailActivity.startCangpinDetailActivity(context, data[position].id)
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: CangpinModel) {
        // goods_info is asserted non-null with !!, so an item without it throws during binding.
        // The image gets the RoundedCorners transform with a radius of 30 on every corner.
        holder.getView<ImageView>(R.id.itemAfterSaleImage).into(
            item.goods_info!!.image,
            *arrayOf(ImageTransform.RoundedCorners),
            topLeft = 30,
            topRight = 30,
            bottomLeft = 30,
            bottomRight = 30,
        )
        holder.setText(R.id.itemAfterSaleName, item.goods_info.name)
        // A non-null, non-empty ddcid selects the first label and the shanglian2 background; a
        // null or empty ddcid falls to the second pair.
        if (item.ddcid != null && item.ddcid.isNotEmpty()) {
            holder.setText(R.id.itemShanglian, "已上链")
            holder.setBackgroundResource(R.id.itemShanglian, R.mipmap.shanglian2)
        } else {
            holder.setText(R.id.itemShanglian, "上链中")
            holder.setBackgroundResource(R.id.itemShanglian, R.mipmap.shanglian)
        }
        // totalNum 3 shows the badge as ×3, while 1 or 0 hides it.
        if (item.totalNum > 1) {
            holder.setVisible(R.id.itemTotalNum, true)
            holder.setText(R.id.itemTotalNum, "×" + item.totalNum)
        } else {
            holder.setVisible(R.id.itemTotalNum, false)
        }
        // Shows cn over goods_info.stock_in; for example, cn 5 and stock_in 100 give 5/100.
        holder.setText(R.id.itemAfterSaleDes, "${item.cn}/${item.goods_info.stock_in}")
        holder.setText(R.id.itemAfterSaleName, item.goods_info.name)

    }

}
