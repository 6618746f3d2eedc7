/*
 * Feeds article models to a banner, with each page built and filled by BannerNoticeItemViewHolder.
 * Tapping a page opens ArticleDetailActivity with that article's id under newsId, the same extra
 * key the article list uses.
 */
package com.allatec.xysc.adapter

import android.content.Intent
import android.view.ViewGroup
import com.allatec.xysc.model.ArticleModel
import com.allatec.xysc.ui.ArticleDetailActivity
import com.youth.banner.adapter.BannerAdapter

class BannerArticleAdapter(data: MutableList<ArticleModel>) :
    BannerAdapter<ArticleModel, BannerNoticeItemViewHolder>(data) {
    init {
        setOnBannerListener { data, position ->
            val intent = Intent(viewHolder.itemView.context, ArticleDetailActivity::class.java)
            intent.putExtra("newsId", data.id)
            viewHolder.itemView.context.startActivity(intent)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerNoticeItemViewHolder {
        return BannerNoticeItemViewHolder(parent)
    }

    override fun onBindView(
        holder: BannerNoticeItemViewHolder,
        data: ArticleModel,
        position: Int,
        size: Int
    ) {
        holder.setData(data)


    }
}
