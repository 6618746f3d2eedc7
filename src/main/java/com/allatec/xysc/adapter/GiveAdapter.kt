package com.allatec.xysc.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.SendResponse
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.nameMask

/**
 * Binds SendResponse records into item_give rows, with no click handling. Each row shows the goods
 * image and name, cn over stock_in, the realname of handle_user and of user, each passed through
 * nameMask, and the info text.
 */
class GiveAdapter(datas: MutableList<SendResponse>) :
    BaseQuickAdapter<SendResponse, BaseViewHolder>(R.layout.item_give, datas) {

    override fun convert(holder: BaseViewHolder, item: SendResponse) {
        val goodsInfo = item.goods_info
        holder.getView<ImageView>(R.id.item_goods_image).into(goodsInfo.image)
        holder.setText(R.id.itemGiveName, goodsInfo.name)
        holder.setText(R.id.itemGiveCn, "编号：${item.cn}/${goodsInfo.stock_in}")
        holder.setText(R.id.itemGiveSendName, "赠送人：${item.handle_user.realname.nameMask()}")
        // Only this realname is read through a safe call; handle_user.realname is used directly.
        holder.setText(R.id.itemGiveReceiveName, "接收人：${item.user.realname?.nameMask()}")
        holder.setText(R.id.itemGiveInfo, item.info)
    }
}
