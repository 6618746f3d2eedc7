/*
 * Shows a centered popup where the user, identified by the fixed phone number, requests an SMS
 * code and sets a new password. The code button sends the SMS request and, on success, starts a
 * three-minute countdown on that button. Submit runs local validation first, then sends the code
 * with both AES-encrypted passwords. Only a successful response calls sureClick and closes the
 * popup. Both requests are observed against lifecycleOwner.
 */
package com.allatec.xysc.view

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.DialogPasswordLoginBinding
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.AESUtil
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.await

/**
 * The context must be a BaseActivity, because the code button casts it to show and hide the
 * loading indicator.
 */
class UserPasswordLoginPopup(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val phone: String,
    val cancelClick: (() -> Unit)? = null,
    val sureClick: () -> Unit
) : CenterPopupView(context) {

    lateinit var binding: DialogPasswordLoginBinding

    override fun onCreate() {
        // Views come from the layout named in getImplLayoutId, so binding is usable only after
        // onCreate has run.
        binding = DialogPasswordLoginBinding.bind(findViewById(R.id.dialogPswRoot))
        binding.dialogPswPhone.setText(phone)
        binding.dialogPswCodeBtn.onClick {
            (context as BaseActivity).showLoading()
            // Loading stays visible until this observer fires, and it is dismissed whether the
            // send succeeded or failed.
            netSendSms().observe(lifecycleOwner) {
                (context as BaseActivity).dismissLoading()
                if (it.isSuccess) {
                    countdown()
                    ToastUtil.showShort("验证码已发送，请注意查收")
                } else {
                    ToastUtil.showLong(it.exceptionOrNull()?.message ?: "验证码发送失败")
                }
            }
        }
        binding.dialogPswSubmit.onClick {
            // checkData already toasts the first failing rule, so submit simply stops here.
            if (checkData().not()) return@onClick
            forgetPsw().observe(lifecycleOwner) {
                if (it.isSuccess) {
                    sureClick()
                    ToastUtil.showShort("操作成功")
                    dismiss()
                } else {
                    ToastUtil.showLong(it.exceptionOrNull()?.message ?: "操作失败")
                }
            }
        }
    }

    /**
     * Checks in order and stops at the first error: a code of exactly four characters, then each
     * password non-empty and at least six characters, then equality; for example, a first password
     * of "12345" is rejected before the second field is examined.
     */
    private fun checkData(): Boolean {
        KeyboardUtils.hideSoftInput(this)
        val mCode = binding.dialogPswCode.text.toString()
        val psw1 = binding.dialogPswEt1.text.toString()
        val psw2 = binding.dialogPswEt2.text.toString()
        if (mCode.length != 4) {
            ToastUtil.showLong("请输入四位验证码")
            return false
        }
        if (psw1.isEmpty()) {
            ToastUtil.showLong("请输入新登陆密码")
            return false
        }
        if (psw1.length < 6) {
            ToastUtil.showLong("请输入6位以上的新密码")
            return false
        }
        if (psw2.isEmpty()) {
            ToastUtil.showLong("请再次输入新密码")
            return false
        }
        if (psw2.length < 6) {
            ToastUtil.showLong("请输入6位以上的新密码")
            return false
        }
        if (psw1 != psw2) {
            ToastUtil.showLong("两次密码输入不一致")
            return false
        }
        return true
    }

    private fun netSendSms() = ServiceCreator.fire(Dispatchers.IO) {
        Result.success(
            ServiceCreator.accountService.smsSend(
                mapOf(
                    "mobile" to phone,
                    "key" to "ZHMM",
                    "client" to 6
                )
            ).await()
        )
    }

    private fun forgetPsw() = ServiceCreator.fire(Dispatchers.IO) {
        // Each password field is encrypted on its own and sent as password and repassword, while
        // the code is sent as typed.
        val password = AESUtil.encrypt(binding.dialogPswEt1.text.toString())
        val repassword = AESUtil.encrypt(binding.dialogPswEt2.text.toString())
        Result.success(
            ServiceCreator.accountService.forgetPsw(
                mapOf(
                    "mobile" to phone,
                    "code" to binding.dialogPswCode.text.toString(),
                    "password" to password,
                    "repassword" to repassword,
                    "client" to 6
                )
            ).await()
        )
    }

    private fun countdown() {
        // Runs in the owner's scope, not the popup's, so the countdown continues after dismiss for
        // as long as the owner lives.
        lifecycleOwner.lifecycleScope.launch {
            binding.dialogPswCodeBtn.isEnabled = false
            // 60 * 3 gives 180 one-second ticks; the label reads 180秒 first and 1秒 last before the
            // button is restored.
            for (index in 0 until 60 * 3) {
                binding.dialogPswCodeBtn.text = "${60 * 3 - index}秒"
                delay(1000)
            }
            binding.dialogPswCodeBtn.text = "获取验证码"
            binding.dialogPswCodeBtn.isEnabled = true
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_password_login
    }
}
