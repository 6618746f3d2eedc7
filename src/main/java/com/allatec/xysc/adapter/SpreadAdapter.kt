/*
 * Binds each SpreadUser row of item_spread. It sets a rank number taken from the row's adapter
 * position, the nickname and the fans count inside a text template, and it passes the avatar to
 * the into extension.
 */
package com.allatec.xysc.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.SpreadUser
import com.allatec.xysc.utils.into

class SpreadAdapter :
    BaseQuickAdapter<SpreadUser, BaseViewHolder>(R.layout.item_spread) {
    override fun convert(holder: BaseViewHolder, item: SpreadUser) {
        var position: Int = holder.absoluteAdapterPosition
        // Positions 0 to 6 become 3 to 9 and get a leading zero, so position 0 shows "03" and
        // position 7 shows "10".
        if (holder.absoluteAdapterPosition < 7) {
            position += 3
            holder.setText(R.id.itemSpreadPositon, "0" + position)
        } else {
            position += 3
            holder.setText(R.id.itemSpreadPositon, position.toString())
        }
        holder.setText(R.id.itemSpreadName, item.nickname)
        holder.setText(R.id.itemSpreadFans, "拉新${item.fans}人")
        holder.getView<ImageView>(R.id.itemSpreadAvatar)
            .into(item.avatar)

    }


}
