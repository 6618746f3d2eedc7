/*
 * Shows a centred popup that asks for a new nickname. When the confirm button is pressed, it
 * passes the entered text and the popup itself to sureClick, or shows a toast instead if the field
 * is empty.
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

class UserNamePopup(context: Context, val lifecycleOwner: LifecycleOwner, val cancelClick: (() -> Unit)? = null, val sureClick: (BasePopupView, String) -> Unit) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_name
    }

    override fun onCreate() {
        val sureBtn = findViewById<Button>(R.id.sureBtn)
        val nameText = findViewById<EditText>(R.id.et_input)
        sureBtn.onClick{
            // Only an empty field is rejected, so input made of spaces alone still reaches
            // sureClick.
            if (nameText.text.toString().isEmpty()) {
                ToastUtil.showLong("请先输入新昵称！")
            } else {

                // The popup is passed along so that the caller decides when to dismiss it.
                sureClick(this, nameText.text.toString())
            }
        }
    }

}
