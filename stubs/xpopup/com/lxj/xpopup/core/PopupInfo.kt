// A small working stand-in of XPopup (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.core

import com.lxj.xpopup.enums.PopupAnimation

/** The options XPopup.Builder collects for one popup. */
internal class PopupInfo {
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true

    /** Cap on the content width in px; 0 means no cap. */
    var maxWidth = 0
    var popupAnimation: PopupAnimation? = null
}
