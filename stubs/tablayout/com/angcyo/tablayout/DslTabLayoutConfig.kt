// A small working stand-in of DslTabLayout (com.angcyo.tablayout), written from this app's calls.
package com.angcyo.tablayout

import android.graphics.Color
import android.view.View

/**
 * How DslTabLayout shows its tabs, applied to every tab on each selection. The text view of a tab
 * is the view with tabTextViewId in it (View.NO_ID: its first TextView); the icon view is the view
 * with tabIconViewId (View.NO_ID: its first ImageView, else its text view, whose compound
 * drawables are tinted).
 */
class DslTabLayoutConfig {
    var tabEnableTextColor = true
    var tabEnableIcoColor = true
    var tabSelectColor = Color.WHITE
    var tabDeselectColor = 0xFF999999.toInt()
    var tabEnableTextBold = false

    /** Scales the selected tab to tabMaxScale and the others to tabMinScale. */
    var tabEnableGradientScale = false
    var tabMaxScale = 1.2f
    var tabMinScale = 1f
    var tabTextViewId = View.NO_ID
    var tabIconViewId = View.NO_ID

    /**
     * Called when the selection changes, for the newly selected tab (select = true) and the one
     * left (select = false). Returning true means the listener styled that tab itself, so the
     * default look above is not applied to it.
     */
    var onSelectItemView: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean =
        { _, _, _, _ -> false }

    @JvmName("setOnSelectItemViewListener")
    fun setOnSelectItemView(listener: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean) {
        onSelectItemView = listener
    }
}
