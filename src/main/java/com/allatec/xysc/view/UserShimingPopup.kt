/*
 * Shows a centered dialog prefilled with a real name and ID card number, lets the user edit them,
 * and submits them to the account service for identity verification. A submit click runs
 * checkData, shows the loading indicator on the hosting BaseActivity, then observes netUserAuth
 * with lifecycleOwner. Success calls sureClick, toasts and dismisses the dialog, while failure
 * only toasts. The context must be a BaseActivity, because it is cast on every submit.
 */
package com.allatec.xysc.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.DialogShimingBinding
import com.allatec.xysc.net.BaseRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Dispatchers
import retrofit2.await

/**
 * 实名认证 弹窗
 */
class UserShimingPopup(
    context: Context, val lifecycleOwner: LifecycleOwner,
    val realName: String,
    val idCard: String,
    val cancelClick: (() -> Unit)? = null, val sureClick: () -> Unit,
) :
    CenterPopupView(context) {

    lateinit var binding: DialogShimingBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shiming
    }

    override fun onCreate() {
        // binding is lateinit and set only here, so checkData and netUserAuth must not run
        // before onCreate.
        binding = DialogShimingBinding.bind(findViewById(R.id.dialogShimingRoot))

        // The fields start with the constructor values, but the request sends whatever the fields
        // hold at submit time.
        binding.dialogShimingRealName.setText(realName)
        binding.dialogShimingIdCard.setText(idCard)

        binding.dialogShimingSubmit.onClick {
            //检查数据是否符合要求,不符合就返回
            if (!checkData()) {
                // A rejected input returns before the loading indicator is shown, so there is
                // nothing to dismiss.
                return@onClick
            }
            (context as BaseActivity).showLoading()
            // The observer is bound to lifecycleOwner, so no result is delivered once that owner
            // is destroyed.
            netUserAuth().observe(lifecycleOwner) {
                (context as BaseActivity).dismissLoading()
                if (it.isSuccess) {
                    sureClick.invoke()
                    ToastUtil.showShort("操作成功")
                    dismiss()
                } else {
                    // Falls back to a generic message when the failure carries no exception
                    // message.
                    ToastUtil.showLong(it.exceptionOrNull()?.message ?: "操作失败")
                }
            }
        }

    }


    private fun checkData(): Boolean {
        // Hides the keyboard first, so the validation toast is not covered even when the input is
        // rejected.
        KeyboardUtils.hideSoftInput(this)

        val name = binding.dialogShimingRealName.text.toString()
        val cardNo = binding.dialogShimingIdCard.text.toString()

        // Checks run in order and stop at the first failure, so an empty name with a bad card
        // number shows only the name message. A name of spaces passes isEmpty.
        when {
            name.isEmpty() -> {
                ToastUtil.showLong("请输入真实姓名")
                return false
            }
            // Only the 18-character ID format is accepted, so a 15-digit number is rejected here.
            !RegexUtils.isIDCard18(cardNo) -> {
                ToastUtil.showLong("请输入合法的身份证号码")
                return false
            }
        }

        return true
    }

    private fun netUserAuth(): LiveData<Result<BaseRes<Any>>> = ServiceCreator.fire(Dispatchers.IO) {
        val name = binding.dialogShimingRealName.text.toString()
        val cardNo = binding.dialogShimingIdCard.text.toString()
        val params = mapOf(
            "realname" to name,
            "id_card" to cardNo,
        )
        // Retrofit's await suspends until the call completes and throws on a non-2xx HTTP status.
        val res = ServiceCreator.accountService.userAuth(params).await()
        Result.success(res)
    }
}
