/*
 * Shows a centered popup that asks for a payment password. Confirming with an empty field shows a
 * toast and keeps the popup open. Otherwise the text goes to sureClick, and this code does not
 * close the popup then. Cancel dismisses the popup first and then calls the optional cancelClick.
 */
package com.allatec.xysc.view

import android.content.Context
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick

class PayPopup(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val cancelClick: (() -> Unit)? = null,
    private val sureClick: (dialog: BasePopupView, pwd: String) -> Unit
) : CenterPopupView(context) {


    override fun onCreate() {

        val btnCancel = findViewById<Button>(R.id.dialogPayBtnCancel)
        val btnSure = findViewById<Button>(R.id.dialogPayBtn)
        val et = findViewById<EditText>(R.id.dialogPayEt)

        btnSure.onClick {
            if (et.text.toString().isEmpty()) {
                ToastUtil.showLong("请先支付密码")
            } else {
                sureClick(this, et.text.toString())
            }

        }
        btnCancel.onClick {
            dismiss()
            // cancelClick runs only if one was given, after the popup is dismissed.
            cancelClick?.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay
    }
}
