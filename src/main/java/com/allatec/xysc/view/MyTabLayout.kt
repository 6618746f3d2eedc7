/*
 * Builds a DslTabLayout whose tabs are centered text views inside rippled frames, one per
 * MyTabItem, styles the selection colors and an optional indicator, and reports selections to a
 * single listener with the selected child view and its index. setTabItems rebuilds the children
 * and tabItemViews together, so their positions match. setupWithViewPager first links a ViewPager
 * through an inner delegate and then builds the tabs. When icon tinting is off and the starting
 * tab has alternate drawables, the selected tab gets its alternate set, once when building and
 * again on each page change of a linked ViewPager.
 */
package com.allatec.xysc.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.allatec.xysc.R

class MyTabLayout(context: Context, attributeSet: AttributeSet?) : DslTabLayout(context, attributeSet) {
    /**
     * Only one listener is held, so setting a new one replaces the old.
     */
    private var onTabSelected: ((View, Int) -> Unit)? = null
    /**
     * Kept in the same order as the tabs list, so tabs[i] and tabItemViews[i] describe the same
     * tab.
     */
    internal val tabItemViews = mutableListOf<AppCompatTextView>()

    fun setOnTabSelected(onTabSelected: (View, Int) -> Unit) {
        this.onTabSelected = onTabSelected
        // Fires at once for the current tab, so a listener set after setup still sees the initial
        // selection.
        notifyTabSelected()
    }

    /**
     * Passes the frame child, not the text view; if no child exists at index, getChildAt gives
     * null and nothing is invoked.
     */
    internal fun notifyTabSelected(index: Int = currentItemIndex) {
        getChildAt(index)?.apply { onTabSelected?.invoke(this, index) }
    }

    fun setupWithViewPager(viewPager: ViewPager, tabs: List<MyTabItem>, textSize: Float = 14f, selectColor: Int = R.color.accent, indicatorColor: Int = R.color.accent, deselectColor: Int = R.color.hint, enableScale: Boolean = false, enableIndicator: Boolean = true, index: Int = 0, indicatorHeight: Float = 2f, indicatorWidth: Float = -1f, enableIconColor: Boolean = true) {
        // it is the new page position; the outer tabs[index] uses the starting index parameter,
        // while the inner index is the loop position. Example: three tabs with page 2 selected, so
        // views 0 and 1 get start..bottom and view 2 gets start1..bottom1.
        AVICViewPager1Delegate(viewPager, this) {
            if (!enableIconColor && tabs[index].multiIcon()) {
                tabItemViews.forEachIndexed { index, view ->
                    if (index == it) {
                        view.setCompoundDrawablesWithIntrinsicBounds(tabs[index].start1, tabs[index].top1, tabs[index].end1, tabs[index].bottom1)
                    } else {
                        view.setCompoundDrawablesWithIntrinsicBounds(tabs[index].start, tabs[index].top, tabs[index].end, tabs[index].bottom)
                    }
                }
            }
        }
        // Equal item widths are forced on when tabs follow a ViewPager.
        setTabItems(tabs, textSize, selectColor, indicatorColor, deselectColor, enableScale, enableIndicator, true, index, indicatorHeight, indicatorWidth, enableIconColor)
    }

    fun setTabItems(tabs: List<MyTabItem>, textSize: Float = 14f, selectColor: Int = R.color.accent, indicatorColor: Int = R.color.accent, deselectColor: Int = R.color.softAccent, enableScale: Boolean = false, enableIndicator: Boolean = true, itemAutoEquWidth: Boolean = false, index: Int = 0, indicatorHeight: Float = 2f, indicatorWidth: Float = -1f, enableIconColor: Boolean = true) {
        // Both must be cleared together, or the alignment between child positions and tabItemViews
        // breaks.
        removeAllViews()
        tabItemViews.clear()
        this.itemAutoEquWidth = itemAutoEquWidth
        tabLayoutConfig?.tabEnableTextColor = true
        tabLayoutConfig?.tabEnableIcoColor = enableIconColor
        tabLayoutConfig?.tabSelectColor = ColorUtils.getColor(selectColor)
        tabLayoutConfig?.tabEnableTextBold = true
        tabLayoutConfig?.tabDeselectColor = ColorUtils.getColor(deselectColor)
        tabLayoutConfig?.tabEnableGradientScale = enableScale
        tabLayoutConfig?.tabMaxScale = 1.2f
        tabLayoutConfig?.tabMinScale = 1.0f
        // The config looks up text and icon by id 1, the same id each text view gets below, so one
        // view serves as both.
        tabLayoutConfig?.tabTextViewId = 1
        tabLayoutConfig?.tabIconViewId = 1
        if (enableIndicator) {
            tabIndicator.indicatorDrawable = ResourceUtils.getDrawable(R.drawable.solidwhite_radius4)
            tabIndicator.indicatorColor = ColorUtils.getColor(indicatorColor)
            // -1 keeps the indicator width unset
            tabIndicator.indicatorWidth = if(indicatorWidth == -1f) -1 else SizeUtils.dp2px(indicatorWidth)
            tabIndicator.indicatorHeightOffset = SizeUtils.dp2px(2f)
            tabIndicator.indicatorYOffset = SizeUtils.dp2px(5f)
            // The dp value is converted to pixels; for example, the default 2f becomes dp2px(2f).
            tabIndicator.indicatorHeight = SizeUtils.dp2px(indicatorHeight)
            tabIndicator.indicatorEnableFlow = false
            tabIndicator.indicatorStyle = 18
            invalidate()
        }
        for (item in tabs) {
            val layout = FrameLayout(context)
            // The tag goes on the frame, which is the view the selection listener receives.
            item.tag?.let { layout.tag = item.tag }
            layout.setBackgroundResource(R.drawable.ripple)
            layout.setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
            val view = AppCompatTextView(context)
            view.id = 1
            view.text = item.text
            view.textSize = textSize
            // A resource id of 0 leaves that side without a drawable.
            view.setCompoundDrawablesWithIntrinsicBounds(item.start, item.top, item.end, item.bottom)
            view.gravity = Gravity.CENTER
            view.compoundDrawablePadding = SizeUtils.dp2px(0f)
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            layout.addView(view, params)
            tabItemViews.add(view)
            addView(layout)
        }
        // Forwards only selections to notifyTabSelected, and deselect events are ignored.
        configTabLayoutConfig { onSelectItemView = { _, index, select, _ -> if (select) { notifyTabSelected(index) }; false } }
        // This must run after the loop fills tabItemViews, and index must lie within tabs or the
        // lookup throws.
        if (!enableIconColor && tabs[index].multiIcon()) {
            tabItemViews[index].setCompoundDrawablesWithIntrinsicBounds(tabs[index].start1, tabs[index].top1, tabs[index].end1, tabs[index].bottom1)
        }
        setCurrentItem(index)
    }

    inner class AVICViewPager1Delegate(viewPager: ViewPager, dslTabLayout: DslTabLayout?, private val selectCallback: (Int) -> Unit) : ViewPager1Delegate(viewPager, dslTabLayout) {
        /**
         * The base handling runs first, then the icon-swap callback with the new position.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectCallback(position)
        }
    }

    fun setCurrentItem(index: Int) {
        // After selecting, the listener is notified directly for the view at index.
        super.setCurrentItem(index, true, true)
        notifyTabSelected(index)
    }
}
