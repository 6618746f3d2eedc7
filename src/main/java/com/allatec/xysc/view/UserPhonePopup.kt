/*
 * Shows a centered popup that changes the account's mobile number using an SMS code sent to the
 * current number. The code button calls netSendSms and, on success, starts countdown, which
 * disables the button meanwhile. The submit button must pass checkData before netChangePhone runs,
 * and only a successful result calls sureClick and dismisses the popup. Both requests are observed
 * through LiveData bound to lifecycleOwner.
 */
package com.allatec.xysc.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.DialogPhoneBinding
import com.allatec.xysc.net.BaseRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.await

class UserPhonePopup(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val phone: String,
    val cancelClick: (() -> Unit)? = null,
    val sureClick: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_phone
    }

    /**
     * Assigned in onCreate; checkData, countdown and netChangePhone all read it, so reading it
     * before onCreate throws.
     */
    lateinit var binding: DialogPhoneBinding

    override fun onCreate() {
        binding = DialogPhoneBinding.bind(findViewById(R.id.dialogChangePhoneRoot))

        binding.dialogChangePhonePhone.setText(phone)
        binding.dialogChangePhoneCodeBtn.onClick {
            (context as BaseActivity).showLoading()
            netSendSms().observe(lifecycleOwner) { result ->
                (context as BaseActivity).dismissLoading()
                if (result.isSuccess) {
                    countdown()
                    ToastUtil.showShort("验证码已发送，请注意查收")
                } else {
                    ToastUtil.showLong(result.exceptionOrNull()?.message ?: "验证码发送失败")
                }

            }

        }
        //确定
        binding.dialogChangePhoneSubmit.onClick {
            // An invalid code or new number stops here, so no request is sent.
            if (!checkData()) return@onClick
            netChangePhone().observe(lifecycleOwner) { result ->
                if (result.isSuccess) {
                    sureClick()
                    ToastUtil.showShort("操作成功")
                    dismiss()
                } else {
                    ToastUtil.showLong(result.exceptionOrNull()?.message ?: "操作失败")
                }
            }
        }

    }

    private fun checkData(): Boolean {
        KeyboardUtils.hideSoftInput(this)
        val code = binding.dialogChangePhoneCode.text.toString()
        // This local phone shadows the property: it is the new number the user typed, not the
        // current one.
        val phone = binding.dialogChangePhoneEt.text.toString()
        // Exactly four characters are required, so both three and five fail.
        if (code.length != 4) {
            ToastUtil.showLong("请输入四位验证码")
            return false
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtil.showLong("请输入合法的新手机号码")
            return false
        }
        return true
    }

    //验证码发送
    private fun netSendSms(): LiveData<Result<BaseRes<Any>>> = ServiceCreator.fire(Dispatchers.IO) {
        // The code is requested for the current number passed in, not for the newly entered one.
        val response = ServiceCreator.accountService.smsSend(
            mapOf(
                "mobile" to phone,
                "key" to "BGSJHM",
                "client" to 6
            )
        ).await()
        Result.success(response)
    }

    //倒计时
    private fun countdown() {
        lifecycleOwner.lifecycleScope.launch {
            val time = 180
            binding.dialogChangePhoneCodeBtn.isEnabled = false
            // With time 180 the label runs from 180秒 at second 0 down to 1秒 at second 179, one
            // second apart, before the button is reset and enabled again.
            for (second in 0 until time) {
                binding.dialogChangePhoneCodeBtn.text = "${time - second}秒"
                delay(1000)
            }
            binding.dialogChangePhoneCodeBtn.text = "获取验证码"
            binding.dialogChangePhoneCodeBtn.isEnabled = true
        }

    }

    //修改手机号
    private fun netChangePhone(): LiveData<Result<BaseRes<Any>>> = ServiceCreator.fire(Dispatchers.IO) {
        val newPhone = binding.dialogChangePhoneEt.text.toString()
        // The request carries the current number, the entered code and the new number together.
        val response = ServiceCreator.accountService.changeMobile(
            mapOf(
                "mobile" to phone,
                "code" to binding.dialogChangePhoneCode.text.toString(),
                "new_mobile" to newPhone,
                "action" to "change",
                "client" to 6
            )
        ).await()
        Result.success(response)
    }


}
