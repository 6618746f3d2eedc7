/*
 * Shows TixianLog rows in item_tixian_log as four text fields, and opens TixianInfoActivity for
 * the row that is tapped.
 */
package com.allatec.xysc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.TixianLog
import com.allatec.xysc.ui.TixianInfoActivity

class TixianLogAdapter(datas: MutableList<TixianLog>) :
    BaseQuickAdapter<TixianLog, BaseViewHolder>(R.layout.item_tixian_log, datas) {
    init {
        // Registered once in init; the clicked position indexes the adapter's current data, so the
        // id sent is that of the row as it is listed now.
        setOnItemClickListener { adapter, view, position ->
            TixianInfoActivity.startTixianInfoActivity(context, data.get(position).id)
        }
    }

    override fun convert(holder: BaseViewHolder, item: TixianLog) {

        holder.setText(R.id.itemTixianLogDesc, item.desc)
        holder.setText(R.id.itemTixianLogCreateTime, item.create_time)
        holder.setText(R.id.itemTixianLogLeftMoney, item.left_money)
        holder.setText(R.id.itemTixianLogStatus, item.status_text)

    }
}
