/*
 * Shows a banner of full-size images, one per BannerModel, and does nothing when a page is tapped.
 * Each holder is a plain ImageView created in code, so no layout file is inflated.
 */
package com.allatec.xysc.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.allatec.xysc.model.BannerModel
import com.allatec.xysc.utils.into
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(data: MutableList<BannerModel>) :
    BannerAdapter<BannerModel, RecyclerView.ViewHolder>(data) {

    init {
        // 点击轮播图时不做处理
        this.setOnBannerListener { data, position ->
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // parent is nullable in this override; the ImageView is built from its context and sized
        // to fill the page.
        val imageView = ImageView(parent?.context)
        imageView.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return object : RecyclerView.ViewHolder(imageView) {}
    }

    /**
     * The cast to ImageView holds because onCreateHolder creates nothing but ImageView items.
     */
    override fun onBindView(
        holder: RecyclerView.ViewHolder,
        data: BannerModel, position: Int, size: Int
    ) {
        (holder.itemView as ImageView).into(data.image)
    }
}
