/*
 * Binds a home-page section header whose title comes from HomePageBean.any and whose button opens
 * ProductHomeActivity. The button picks the starting tab from the title text shown at click time,
 * which ties the header's label to the tab choice.
 */
package com.allatec.xysc.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.HomePageBean
import com.allatec.xysc.ui.ProductHomeActivity
import com.allatec.xysc.utils.onClick

class HeaderMoreViewHolder(parent: ViewGroup) :
    BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_header_more, parent, false)){

    private lateinit var data: HomePageBean

    fun setData(data: HomePageBean) {
        this.data = data
        val title = itemView.findViewById<TextView>(R.id.headerMoreName)
        val btn = itemView.findViewById<TextView>(R.id.btnHeaderMore)
        title.text = "${data.any}"
        btn.onClick {
            val intent = Intent(itemView.context, ProductHomeActivity::class.java)
            // A title equal to the first literal selects tab 2 and one equal to the second selects
            // tab 1; any other title selects tab 0.
            when (title.text) {
                "即将预售" -> intent.putExtra("defaultTabIndex", 2)
                "已结束" -> intent.putExtra("defaultTabIndex", 1)
                else -> intent.putExtra("defaultTabIndex", 0)
            }
            itemView.context.startActivity(intent)
        }
    }
}
