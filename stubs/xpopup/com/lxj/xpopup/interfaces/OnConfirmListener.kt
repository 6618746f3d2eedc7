// A small working stand-in of XPopup (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
