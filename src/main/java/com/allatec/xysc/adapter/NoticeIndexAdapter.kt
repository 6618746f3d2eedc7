/*
 * Binds each notice index entry to an item_notice_index row. Its image is passed to the into
 * helper, and its title and content are set as text.
 */
package com.allatec.xysc.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.NoticeIndex
import com.allatec.xysc.utils.into

class NoticeIndexAdapter(datas: MutableList<NoticeIndex>) :
    BaseQuickAdapter<NoticeIndex, BaseViewHolder>(R.layout.item_notice_index, datas) {

    /**
     * Every field is rewritten on each bind, so recycled rows show only the current item.
     */
    override fun convert(holder: BaseViewHolder, item: NoticeIndex) {
        holder.getView<ImageView>(R.id.itemNoticeIndexImg).into(item.img)
        holder.setText(R.id.itemNoticeIndexTitle, item.title)
        holder.setText(R.id.itemNoticeIndexContent, item.content)
    }
}
