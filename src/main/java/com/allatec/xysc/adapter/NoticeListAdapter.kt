/*
 * Shows notices as item_notice_list rows. Each item's type, creation time and content are copied
 * straight into three text views with no formatting.
 */
package com.allatec.xysc.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.NoticeList

class NoticeListAdapter(datas: MutableList<NoticeList>) :
    BaseQuickAdapter<NoticeList, BaseViewHolder>(R.layout.item_notice_list, datas) {

    override fun convert(holder: BaseViewHolder, item: NoticeList) {
        holder.setText(R.id.itemNoticeListType,item.type)
        holder.setText(R.id.itemNoticeListCreateTime,item.create_time)
        holder.setText(R.id.itemNoticeListContent,item.content)
    }
}
