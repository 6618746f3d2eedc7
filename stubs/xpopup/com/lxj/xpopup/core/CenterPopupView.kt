// A small working stand-in of XPopup (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.core

import android.content.Context

/** A popup whose content sits in the middle of the screen. */
open class CenterPopupView(context: Context) : BasePopupView(context)
