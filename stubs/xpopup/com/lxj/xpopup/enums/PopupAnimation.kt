// A small working stand-in of XPopup (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.enums

/** Only the value the app passes; the stand-in shows and hides popups without animation. */
enum class PopupAnimation {
    NoAnimation
}
