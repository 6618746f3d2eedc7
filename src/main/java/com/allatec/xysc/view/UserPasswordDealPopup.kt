/*
 * Shows a centered popup for setting or changing a transaction password, depending on the set flag
 * given at construction. onCreate binds the views and toggles the original-password row for the
 * chosen mode. The confirm button first runs checkData, then netModifyPsw, and observes the
 * returned LiveData with lifecycleOwner. On success it calls sureClick and dismisses; on failure
 * it shows the error message as a toast.
 */
package com.allatec.xysc.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.databinding.DialogPasswordDealBinding
import com.allatec.xysc.net.BaseRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.ui.ForgetPayPasswordActivity
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Dispatchers
import retrofit2.await

/**设置或修改密码*/
class UserPasswordDealPopup(context: Context, val lifecycleOwner: LifecycleOwner,
                            /**是否是以设置模式打开弹窗，否则是以修改模式*/
                             val set: Boolean,
                            /**取消按钮点击事件*/
                             val cancelClick: (() -> Unit)? = null,
                            /**确定按钮点击事件*/
                             val sureClick: (() -> Unit)) : CenterPopupView(context) {
    /**
     * Assigned in onCreate, so using it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPasswordDealBinding

    override fun onCreate() {
        binding = DialogPasswordDealBinding.bind(findViewById(R.id.dialogDealRoot))
        // Set mode sends only the new password, so the original-password input, its divider and
        // the forgot-password link are hidden.
        if (set) {
            binding.dialogDealToForget.visibility = View.GONE
            binding.dialogDealOriginLayout.visibility = View.GONE
            binding.dialogDealOriginDivider.visibility = View.GONE
            binding.tvTitle.text = "设置交易密码"
        } else {
            binding.dialogDealToForget.visibility = View.VISIBLE
            binding.dialogDealOriginLayout.visibility = View.VISIBLE
            binding.dialogDealOriginDivider.visibility = View.VISIBLE
            binding.tvTitle.text = "修改交易密码"
        }
        // Opens the forgot-password screen with the popup's context and closes the popup.
        binding.dialogDealToForget.onClick {
            val intent = Intent(context, ForgetPayPasswordActivity::class.java)
            context.startActivity(intent)
            dismiss()
        }
        binding.dialogDealBtn.onClick {
            // checkData has already shown a toast for the failing rule, so nothing is sent.
            if (!checkData()) return@onClick
            val data = netModifyPsw()
            // Each confirm tap creates a new LiveData and observer, tied to lifecycleOwner rather
            // than to the popup.
            data.observe(lifecycleOwner) {
                if (it.isSuccess) {
                    sureClick.invoke()
                    dismiss()
                } else {
                    ToastUtil.showLong(it.exceptionOrNull()?.message?:"操作失败")
                }
            }
        }
        // The cancel button stays in its layout-defined state unless a callback is given, and its
        // click does not dismiss the popup.
        if (cancelClick != null) {
            binding.dialogDealBtnCancel.visibility = View.VISIBLE
            binding.dialogDealBtnCancel.onClick {
                cancelClick.invoke()
            }
        }
    }

    /**
     * Chooses the endpoint by mode: change sends the original and first new password, and set
     * sends only the first. The repeated entry is used only for validation.
     */
    private fun netModifyPsw(): LiveData<Result<BaseRes<Any>>> {
        return ServiceCreator.fire(Dispatchers.IO) {
           if (!set) {
               val res = ServiceCreator.accountService.changePayPassword(mapOf("origin_pay_password" to binding.dialogDealOriginEt.text.toString(),
                   "new_pay_password" to binding.dialogDealNewEt1.text.toString())).await()
               Result.success(res)
           } else {
               val res =
                   ServiceCreator.accountService.setPayPassword(mapOf("pay_password" to binding.dialogDealNewEt1.text.toString()))
                       .await()
               Result.success(res)
           }
        }
    }

    /**
     * Stops at the first failed rule. For example, in change mode an original of "123" fails the
     * 4–6 length check. New entries "1234" and "12345" both pass length but fail the match check.
     */
    private fun checkData(): Boolean {
        val origin = binding.dialogDealOriginEt.text.toString()
        val new1 = binding.dialogDealNewEt1.text.toString()
        val new2 = binding.dialogDealNewEt2.text.toString()
        // 密码修改
        if (!set) {
            if (origin.isEmpty()) {
                ToastUtil.showLong("请输入原始支付密码")
                return false
            }
            if (origin.length <4 || origin.length >6) {
                ToastUtil.showLong("请输入4-6位的原始密码")
                return false
            }
        }
        if (new1.isEmpty()) {
            ToastUtil.showLong("请输入新支付密码")
            return false
        }
        if (new1.length <4 || new1.length >6) {
            ToastUtil.showLong("请输入4-6位的新交易密码")
            return false
        }
        if (new2.isEmpty()) {
            ToastUtil.showLong("请再次输入新交易密码")
            return false
        }
        if (new2.length <4 || new2.length >6) {
            ToastUtil.showLong("请输入4-6位的交易密码")
            return false
        }
        if (new1 != new2) {
            ToastUtil.showLong("两次密码输入不一致")
            return false
        }
        return true
    }

    /**
     * The layout inflated for the popup must contain dialogDealRoot for onCreate to bind.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_password_deal
}
