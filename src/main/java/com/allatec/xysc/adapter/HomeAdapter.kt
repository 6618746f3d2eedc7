package com.allatec.xysc.adapter

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.allatec.xysc.model.HomePageBean

class HomeAdapter(private val lifecycleOwner: LifecycleOwner, val bold: Boolean = false) :
    BaseMultiItemQuickAdapter<HomePageBean, BaseViewHolder>(null) {

    /**
     * View types map to holders here; any other type, including 1 and 2, falls through to the base
     * adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            -1 -> WhiteDividerViewHolder(parent)
            0 -> DividerViewHolder(parent)
            3 -> ProductViewHolder(parent, lifecycleOwner)
            4 -> HeaderMoreViewHolder(parent)
            5 -> ProductNewViewHolder(parent)
            6 -> CopyRightViewHolder(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomePageBean) {
        // Only types 3, 4 and 5 are bound to item data; -1, 0 and 6 get none. Each cast relies on
        // the same number mapping in onCreateViewHolder, so change both together.
        when (holder.itemViewType) {
            3 -> {
                (holder as ProductViewHolder).setDada(item)
            }
            4 -> {
                (holder as HeaderMoreViewHolder).setData(item)
            }
            5 -> {
                (holder as ProductNewViewHolder).setDada(item)
            }
        }
    }
}
