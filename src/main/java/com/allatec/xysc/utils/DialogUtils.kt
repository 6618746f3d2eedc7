/*
 * Top-level helpers that build and show XPopup dialogs for confirmations, user profile input,
 * coupons, quantities, sending, mixing, payment and posters. Each helper configures an
 * XPopup.Builder, wraps a popup class or a built-in confirm or bottom-list view, and calls show()
 * right away. Some helpers return the shown BasePopupView so the caller can dismiss it later, and
 * the others return nothing. User actions reach the caller only through the cancelClick and
 * sureClick lambdas passed in.
 */
package com.allatec.xysc.utils

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.allatec.xysc.R
import com.allatec.xysc.model.MixModel
import com.allatec.xysc.model.OrderCouponResponse
import com.allatec.xysc.view.CouponBottomDialog
import com.allatec.xysc.view.MixPopup
import com.allatec.xysc.view.MixResultImagePopup
import com.allatec.xysc.view.NumberBottomDialog
import com.allatec.xysc.view.PayPopup
import com.allatec.xysc.view.SendPopup
import com.allatec.xysc.view.SpreadPosterPopup
import com.allatec.xysc.view.UserNamePopup
import com.allatec.xysc.view.UserPasswordDealPopup
import com.allatec.xysc.view.UserPasswordLoginPopup
import com.allatec.xysc.view.UserPhonePopup
import com.allatec.xysc.view.UserShimingPopup

/**
 * Shows a generic confirm dialog with the custom layout dialog_makesure and returns it already
 * shown. Touch-outside and back-press dismissal are off by default, so the user must press a
 * button unless the caller opts in.
 */
fun Context.showMakeSureDialog(
    title:String?="温馨提示",
    content:String="",
    sureText:String="确认",
    cancelText:String="取消",
    hideCancel:Boolean=false,
    contentCenter:Boolean=true,
    dismissOnTouchOutside:Boolean = false,
    dismissOnBackPressed:Boolean=false,
    cancelClick: (() -> Unit)?=null,
    sureClick: (() -> Unit)?=null
):ConfirmPopupView {
    // The default "确认" label becomes "知道了" only when the cancel button is hidden, so a lone button
    // reads differently. A caller-supplied sureText is always kept as is.
    val text = if (hideCancel&&sureText=="确认") "知道了" else sureText
    // Converts "<br/>" markers in server or caller text into real newlines for the TextView, so
    // "a<br/>b" shows on two lines.
    val hint =content.replace("<br/>","\n")
    // The width is capped at four fifths of the shorter screen side, so rotation does not widen
    // it: on a 1080x2340 screen the cap is 1080*4/5 = 864 px. In asConfirm the first listener is
    // the confirm action and the second is the cancel action.
    val dialog=XPopup.Builder(this)
        .dismissOnTouchOutside(dismissOnTouchOutside)
        .dismissOnBackPressed(dismissOnBackPressed)
        .maxWidth(ScreenUtils.getScreenWidth().coerceAtMost(ScreenUtils.getScreenHeight())*4/5)
        .asConfirm(title,hint,cancelText,text, {
            sureClick?.invoke()
        },{
            cancelClick?.invoke()
        },hideCancel,R.layout.dialog_makesure)
    // The content alignment is set before show() so the text appears already aligned.
    // contentCenter=false gives left or start alignment for long paragraphs.
    val tvContent=dialog.findViewById<TextView>(R.id.tv_content)
    tvContent.gravity=if (contentCenter) Gravity.CENTER else Gravity.START
    dialog.show()
    return dialog
}
/**
 * Returns nothing. sureClick receives the popup instance together with a string, which lets the
 * callback decide when to close it.
 */
fun showNameDialog(context: Context, lifecycleOwner: LifecycleOwner,
    cancelClick:(() -> Unit)? = null,
    sureClick: (BasePopupView,String) -> Unit
){
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            UserNamePopup(context,lifecycleOwner, cancelClick, sureClick)
        )
        .show()
}
/**
 * Returning the BasePopupView lets the caller dismiss the phone popup from outside, for example
 * after a request it started finishes.
 */
fun showPhoneDialog(context: Context, lifecycleOwner: LifecycleOwner,
    phone:String,
    cancelClick:(() -> Unit)? = null,
    sureClick: () -> Unit
):BasePopupView{
    val dialog=XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            UserPhonePopup(context,lifecycleOwner,phone, cancelClick, sureClick)
        )
    dialog.show()
    return dialog
}
fun showSexDialog(context: Context, lifecycleOwner: LifecycleOwner,
    cancelClick:(() -> Unit)? = null,
    sureClick: (Int) -> Unit
):BasePopupView{
    val subViews =  arrayOf("男" , "女")
    // Uses XPopup's default dismissal behaviour because no dismiss flags are set. The position
    // from the list is 0-based, so "男" reports 1 and "女" reports 2 to sureClick.
    val dialog= XPopup.Builder(context)
        .asBottomList("请选择", subViews) {
                position, text ->
            // 1-based value for the chosen option
            sureClick(position+1)
        }
    dialog.show()
    return dialog
}
/**
 * Follows the same pattern as showPhoneDialog: a dismissible custom popup seeded with the phone
 * number and returned to the caller.
 */
fun showPasswordLoginDialog(context: Context, lifecycleOwner: LifecycleOwner,
                                    phone:String,
                                    cancelClick:(() -> Unit)? = null,sureClick: () -> Unit
):BasePopupView{
    val dialog=XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            UserPasswordLoginPopup(context,lifecycleOwner,phone,  cancelClick,sureClick)
        )
    dialog.show()
    return dialog
}
/**
 * isSetPassword is passed straight to UserPasswordDealPopup, which decides how to use it.
 */
fun showPasswordDealDialog(context: Context, lifecycleOwner: LifecycleOwner,
                                   isSetPassword:Boolean,
                                   cancelClick:(() -> Unit)? = null, sureClick: () -> Unit
):BasePopupView{
    val dialog=XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            UserPasswordDealPopup(context,lifecycleOwner,isSetPassword, cancelClick,sureClick)
        )
    dialog.show()
    return dialog
}
/**
 * Pre-fills the popup with the given userName and idCard, and returns the popup so the caller can
 * dismiss it.
 */
fun showShimingDialog(context: Context, lifecycleOwner: LifecycleOwner,
                              userName:String,
                              idCard:String,
                              cancelClick:(() -> Unit)? = null, sureClick: () -> Unit
):BasePopupView{
    val dialog=XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            UserShimingPopup(context,lifecycleOwner,userName,idCard,  cancelClick,sureClick)
        )
    dialog.show()
    return dialog
}
/**
 * The current couponId may be null and is handed to the bottom sheet. sureClick reports a nullable
 * Int back. Builder defaults govern dismissal here.
 */
fun showCouponDialog(context: Context, lifecycleOwner: LifecycleOwner, data: OrderCouponResponse, couponId:Int?, sureClick: (Int?) -> Unit){
    val coupon = CouponBottomDialog(context,data,couponId,sureClick)
    XPopup.Builder(context)
        .asCustom(coupon)
        .show()
}
/**
 * Passes limit, price, stock and image to NumberBottomDialog unchanged. The chosen quantity comes
 * back as an Int through sureClick.
 */
fun showNumberDialog(context: Context, lifecycleOwner: LifecycleOwner, limit:Int,price:String,stock:Int,image:String,sureClick: (Int) -> Unit){
    val numberDialog = NumberBottomDialog(context,limit,price,stock,image,sureClick)
    XPopup.Builder(context)
        .asCustom(numberDialog)
        .show()
}

fun showSendDialog(context: Context, lifecycleOwner: LifecycleOwner,
    collectId:Int,
    cancelClick:(() -> Unit)?,
    sureClick: () -> Unit
):BasePopupView{
    val dialog=XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            SendPopup(context,lifecycleOwner,collectId, cancelClick, sureClick)
        )
    dialog.show()
    return dialog
}
/**
 * Shows the given mixModels list in MixPopup and reports the picked MixModel through sureClick.
 */
fun showMixDialog(context: Context, lifecycleOwner: LifecycleOwner,
    mixModels:List<MixModel>,
    cancelClick:(() -> Unit)?,
    sureClick: (MixModel) -> Unit
):BasePopupView{
    val dialog=XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            MixPopup(context,lifecycleOwner,mixModels, cancelClick, sureClick)
        )
    dialog.show()
    return dialog
}
/**
 * Takes no callbacks or lifecycle owner. The result-image popup is shown and then left to the user
 * to close.
 */
fun showMixResultDialog(context: Context, url:String,name:String){
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            MixResultImagePopup(context,url,name)
        )
        .show()
}

fun showPayDialog(context: Context, lifecycleOwner: LifecycleOwner,
    cancelClick:(() -> Unit)?,
    sureClick: (BasePopupView,String) -> Unit
){
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            PayPopup(context,lifecycleOwner, cancelClick, sureClick)
        ).show()
}

/**
 * The LifecycleOwner parameter is named activity but is passed on as the popup's lifecycle owner
 * like in the other helpers.
 */
fun showSpreadDialog(context: Context, activity: LifecycleOwner,
    url:String,
    cancelClick:(() -> Unit)? =null,
    sureClick: (() -> Unit)?=null
){
    XPopup.Builder(context)
        .dismissOnTouchOutside(true)
        .dismissOnBackPressed(true)
        .asCustom(
            SpreadPosterPopup(context,activity,url, cancelClick, sureClick)
        )
        .show()
}
