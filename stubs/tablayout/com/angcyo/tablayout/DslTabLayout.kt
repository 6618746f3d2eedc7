// A small working stand-in of DslTabLayout (com.angcyo.tablayout), written from this app's calls.
package com.angcyo.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.angcyo.tablayout.delegate.ViewPager1Delegate

/**
 * A row of tabs: each child (from XML or added in code) is one tab. A tap on a tab, or
 * setCurrentItem, selects it; the first tab added is selected without notifying anyone. Each
 * selection restyles the tabs from tabLayoutConfig, moves the bar of tabIndicator under the
 * selected tab and, through a ViewPager1Delegate, the pager to the same page.
 */
open class DslTabLayout(context: Context, attributeSet: AttributeSet? = null) : LinearLayout(context, attributeSet) {
    var tabLayoutConfig: DslTabLayoutConfig? = DslTabLayoutConfig().apply { tabSelectColor = themeAccent(context) }

    var tabIndicator = DslTabIndicator().apply {
        indicatorColor = themeAccent(context)
        indicatorHeight = (2 * resources.displayMetrics.density).toInt()
    }

    /** Gives every tab the same width (each takes an equal share of the row). */
    var itemAutoEquWidth = false
        set(value) {
            field = value
            for (i in 0 until childCount) applyEquWidth(getChildAt(i))
            requestLayout()
        }

    /** The selected tab; -1 while there are no tabs. */
    var currentItemIndex = -1
        private set

    internal var viewPagerDelegate: ViewPager1Delegate? = null

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        val tabConfig = tabLayoutConfig ?: DslTabLayoutConfig().also { tabLayoutConfig = it }
        tabConfig.config()
        for (i in 0 until childCount) updateItemStyle(getChildAt(i), i == currentItemIndex)
        invalidate()
    }

    /**
     * Selects the tab at index (an index with no tab is ignored). notify calls
     * tabLayoutConfig.onSelectItemView for the tabs selected and left, when the selection changes;
     * fromUser is passed on to it.
     */
    fun setCurrentItem(index: Int, notify: Boolean, fromUser: Boolean) {
        if (index < 0 || index >= childCount) return
        val old = currentItemIndex
        currentItemIndex = index
        val listener = if (notify && old != index) tabLayoutConfig?.onSelectItemView else null
        for (i in 0 until childCount) {
            val item = getChildAt(i)
            val select = i == index
            val handled = (select || i == old) && listener?.invoke(item, i, select, fromUser) == true
            if (!handled) updateItemStyle(item, select)
        }
        invalidate()
        viewPagerDelegate?.onSetCurrentItem(index)
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true, true) }
        applyEquWidth(child)
        if (currentItemIndex < 0) currentItemIndex = 0
        updateItemStyle(child, indexOfChild(child) == currentItemIndex)
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentItemIndex >= childCount) currentItemIndex = childCount - 1
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val item = getChildAt(currentItemIndex) ?: return
        val textView = findTextView(item)
        val contentWidth = if (textView != null && textView !== item) textView.width else item.width
        tabIndicator.draw(canvas, item.left + item.width / 2, contentWidth, height - paddingBottom)
    }

    private fun applyEquWidth(child: View) {
        if (!itemAutoEquWidth) return
        val params = child.layoutParams as? LayoutParams ?: return
        params.width = 0
        params.weight = 1f
    }

    private fun updateItemStyle(item: View, select: Boolean) {
        val config = tabLayoutConfig ?: return
        val color = if (select) config.tabSelectColor else config.tabDeselectColor
        val textView = findTextView(item)
        if (textView != null) {
            if (config.tabEnableTextColor) textView.setTextColor(color)
            if (config.tabEnableTextBold) {
                textView.typeface = Typeface.create(textView.typeface, if (select) Typeface.BOLD else Typeface.NORMAL)
            }
        }
        if (config.tabEnableIcoColor) {
            val iconView = if (config.tabIconViewId != View.NO_ID) {
                item.findViewById<View>(config.tabIconViewId)
            } else {
                firstOf(item, ImageView::class.java) ?: textView
            }
            when (iconView) {
                is ImageView -> iconView.imageTintList = ColorStateList.valueOf(color)
                is TextView -> iconView.compoundDrawableTintList = ColorStateList.valueOf(color)
            }
        }
        if (config.tabEnableGradientScale) {
            val scale = if (select) config.tabMaxScale else config.tabMinScale
            item.scaleX = scale
            item.scaleY = scale
        }
    }

    private fun findTextView(item: View): TextView? {
        val id = tabLayoutConfig?.tabTextViewId ?: View.NO_ID
        return if (id != View.NO_ID) item.findViewById<View>(id) as? TextView else firstOf(item, TextView::class.java)
    }

    private fun <T : View> firstOf(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) firstOf(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

    private fun themeAccent(context: Context): Int {
        val attrs = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
        try {
            return attrs.getColor(0, 0xFF333333.toInt())
        } finally {
            attrs.recycle()
        }
    }
}
