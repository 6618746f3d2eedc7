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
            HomePageBean.TYPE_WHITE_DIVIDER -> WhiteDividerViewHolder(parent)
            HomePageBean.TYPE_DIVIDER -> DividerViewHolder(parent)
            HomePageBean.TYPE_PRODUCT -> ProductViewHolder(parent, lifecycleOwner)
            HomePageBean.TYPE_HEADER -> HeaderMoreViewHolder(parent)
            HomePageBean.TYPE_PRODUCT_NEW -> ProductNewViewHolder(parent)
            HomePageBean.TYPE_COPYRIGHT -> CopyRightViewHolder(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomePageBean) {
        // Only the product, header and new-product rows are bound to item data; the dividers and
        // the copyright footer get none. Each cast relies on the same type mapping in
        // onCreateViewHolder, so change both together.
        when (holder.itemViewType) {
            HomePageBean.TYPE_PRODUCT -> {
                (holder as ProductViewHolder).setData(item)
            }
            HomePageBean.TYPE_HEADER -> {
                (holder as HeaderMoreViewHolder).setData(item)
            }
            HomePageBean.TYPE_PRODUCT_NEW -> {
                (holder as ProductNewViewHolder).setData(item)
            }
        }
    }
}
