/*
 * Binds article models into item_article rows and opens ArticleDetailActivity when a row is
 * tapped, passing the article id under the newsId extra. The listener is attached once in init and
 * looks the item up by position at click time, so it reads whatever list the adapter holds then.
 */
package com.allatec.xysc.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.R
import com.allatec.xysc.model.ArticleModel
import com.allatec.xysc.ui.ArticleDetailActivity
import com.allatec.xysc.utils.into
import android.widget.ImageView

class ArticleAdapter(datas: MutableList<ArticleModel>) :
    BaseQuickAdapter<ArticleModel, BaseViewHolder>(R.layout.item_article, datas) {
    init {
        setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, ArticleDetailActivity::class.java)
            intent.putExtra("newsId", data[position].id)
            context.startActivity(intent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ArticleModel) {
        holder.setText(R.id.articleTitle, item.title)
        holder.setText(R.id.articleTime, "发布时间：${item.createTime}")
        holder.setText(R.id.articleNum, "浏览量：${item.visit}")
        // An empty image string hides the image view instead of loading it. Visibility is set in
        // both branches because recycled rows can keep the previous item's state.
        if (item.image.isEmpty()) {
            holder.setVisible(R.id.articleImage, false)
        } else {
            holder.setVisible(R.id.articleImage, true)
            holder.getView<ImageView>(R.id.articleImage).into(item.image)
        }
    }


}
