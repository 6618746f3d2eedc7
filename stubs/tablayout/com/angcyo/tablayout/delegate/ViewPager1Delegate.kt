// A small working stand-in of DslTabLayout (com.angcyo.tablayout), written from this app's calls.
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout

/**
 * Keeps a ViewPager and a DslTabLayout in step: a page selection selects the tab (notifying, not
 * from the user), and a tab selection moves the pager to that page.
 */
open class ViewPager1Delegate(private val viewPager: ViewPager, private val dslTabLayout: DslTabLayout?) :
    ViewPager.OnPageChangeListener {

    init {
        viewPager.addOnPageChangeListener(this)
        dslTabLayout?.viewPagerDelegate = this
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position, true, false)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    internal fun onSetCurrentItem(index: Int) {
        if (viewPager.currentItem != index) viewPager.setCurrentItem(index, false)
    }
}
