/*
 * Renders one notice page of a banner: setData stores the article, shows its title and wires the
 * newsAll view to open ArticleHomeActivity. The click target does not depend on the bound article,
 * so each rebinding simply replaces the listener.
 */
package com.allatec.xysc.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allatec.xysc.R
import com.allatec.xysc.model.ArticleModel
import com.allatec.xysc.ui.ArticleHomeActivity
import com.allatec.xysc.utils.onClick

class BannerNoticeItemViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_notice, parent,false)) {

    private lateinit var item: ArticleModel

    fun setData(data: ArticleModel) {
        this.item = data
        itemView.findViewById<TextView>(R.id.newsTitle).text =
            item.title
        itemView.findViewById<TextView>(R.id.newsAll).onClick {
            val intent = Intent(itemView.context, ArticleHomeActivity::class.java)
            itemView.context.startActivity(intent)
        }
    }
}
