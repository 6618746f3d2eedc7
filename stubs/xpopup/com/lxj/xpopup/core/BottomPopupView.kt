// A small working stand-in of XPopup (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

/** A popup whose content spans the width of the screen at its bottom edge. */
open class BottomPopupView(context: Context) : BasePopupView(context) {
    init {
        contentHolder.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
    }
}
