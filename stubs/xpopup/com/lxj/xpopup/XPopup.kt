// A small working stand-in of XPopup (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * Entry point for building popups: each Builder fills one PopupInfo, and every popup it returns
 * shares that same object.
 */
object XPopup {

    /** Collects the options, then hands back a popup that carries them; show() it to display it. */
    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        fun dismissOnTouchOutside(value: Boolean): Builder {
            popupInfo.dismissOnTouchOutside = value
            return this
        }

        fun dismissOnBackPressed(value: Boolean): Builder {
            popupInfo.dismissOnBackPressed = value
            return this
        }

        fun maxWidth(maxWidth: Int): Builder {
            popupInfo.maxWidth = maxWidth
            return this
        }

        /**
         * The animation is only stored here; the popup appears and leaves without animation,
         * unlike XPopup, which animates it.
         */
        fun popupAnimation(popupAnimation: PopupAnimation): Builder {
            popupInfo.popupAnimation = popupAnimation
            return this
        }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }

        /** The dialog's views exist on return (before show), so callers may adjust them. */
        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean,
            bindLayoutId: Int
        ): ConfirmPopupView {
            val popupView = ConfirmPopupView(context, bindLayoutId)
            popupView.setup(title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel)
            popupView.popupInfo = popupInfo
            popupView.createContent()
            return popupView
        }

        fun asBottomList(title: CharSequence?, data: Array<String>, selectListener: OnSelectListener?): BasePopupView {
            val popupView = BottomListPopupView(context, title, data, selectListener)
            popupView.popupInfo = popupInfo
            return popupView
        }
    }
}
