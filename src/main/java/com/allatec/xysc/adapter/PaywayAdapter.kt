/*
 * Lists payment ways with one of them ticked, keyed by pay_way in checkPayway. A row click stores
 * that row's pay_way and rebinds all rows, so each checkbox shows whether its row matches.
 */
package com.allatec.xysc.adapter

import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.PaywayModel
import com.allatec.xysc.utils.into

class PaywayAdapter : BaseQuickAdapter<PaywayModel, BaseViewHolder>(R.layout.item_payway) {

    /**
     * Starts at 0, so a way whose pay_way is 0 shows as ticked before any click.
     */
    var checkPayway = 0

    init {
        setOnItemClickListener { _, _, position ->
            if (data[position].pay_way != checkPayway) {
                checkPayway = data[position].pay_way
            }
            // Runs even when the same way is tapped again, so a click never clears the choice.
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: PaywayModel) {
        holder.setText(R.id.paywayName, item.name)
        // An empty or null extra hides the view, which a recycled row may have shown.
        if (!item.extra.isNullOrEmpty()){
            holder.setVisible(R.id.paywayExtra,true)
            holder.setText(R.id.paywayExtra,item.extra)
        } else {
            holder.setGone(R.id.paywayExtra, true)
        }
        holder.getView<ImageView>(R.id.paywayIcon).into(item.icon)
        holder.getView<CheckBox>(R.id.paywayCheck).isChecked = checkPayway == item.pay_way
    }
}
