/*
 * Lets the user reset the payment password with an SMS code. The phone field is prefilled from
 * SpUtil. The send button requests a code, and a successful send starts a 180-second lockout on
 * that button. The confirm button validates all four fields through the view model, then submits
 * them. A loading indicator is shown before each request and dismissed first in its observer,
 * whatever the result.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityForgetPayPasswordBinding
import com.allatec.xysc.utils.SpUtil
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.vm.AccountViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgetPayPasswordActivity : BaseActivity() {

    lateinit var binding: ActivityForgetPayPasswordBinding

    override val transparentStatusBar: Boolean = true

    private val viewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPayPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
    }

    private fun initEvent() {
        binding.forgetPhone.setText(SpUtil.getUserPhone())
        binding.forgetSure.onClick { sureClick() }
        binding.senSmsBtn.onClick {
            val phone = binding.forgetPhone.text.toString()

            // Nothing is sent unless the number passes the simple mobile check; otherwise only a
            // toast is shown.
            if (RegexUtils.isMobileSimple(phone)) {
                showLoading()
                // Each tap observes a fresh LiveData returned by the view model, so repeated taps
                // before the countdown starts each get their own observer.
                viewModel.netSendSms(phone, "ZHZFMM").observe(this) { result ->
                    dismissLoading()
                    if (result.isSuccess) {
                        // The countdown starts only on success, so a failed send leaves the button
                        // enabled for an immediate retry.
                        countdown()
                    } else {
                        ToastUtil.showException(result, "验证码发送失败")
                    }
                }
            } else {
                ToastUtil.showShort("请输入合法的手机号")
            }
        }
    }

    private fun sureClick() {
        val phone = binding.forgetPhone.text.toString()
        val psw = binding.forgetPsw.text.toString()
        val psw2 = binding.forgetPsw2.text.toString()
        val smsCode = binding.forgetCode.text.toString()

        // The check returns before the loading indicator is shown, so a rejected form never leaves
        // a spinner up.
        if (!viewModel.checkForgetInput(phone, psw, psw2, smsCode)) {
            return
        }

        showLoading()
        // psw2 is used only by the check and is not sent with the request.
        viewModel.netPayForget(phone, psw, smsCode).observe(this) { result ->
            dismissLoading()
            if (result.isSuccess) {
                ToastUtil.showLong("支付密码已重置")
                finish()
            } else {
                // Falls back to the fixed text when the failure carries no exception or its
                // message is null.
                val errorMsg = result.exceptionOrNull()?.message ?: "找回支付密码失败"
                ToastUtil.showLong(errorMsg)
            }
        }
    }

    private fun countdown() {
        // Runs in lifecycleScope, so the loop stops if the activity is destroyed. Example: i=0
        // shows 180秒 and i=179 shows 1秒, then the label resets after about 180 seconds.
        lifecycleScope.launch {
            binding.senSmsBtn.isEnabled = false
            for (i in 0 until 180) {
                binding.senSmsBtn.text = "${180 - i}秒"
                delay(1000)
            }
            binding.senSmsBtn.text = "获取验证码"
            binding.senSmsBtn.isEnabled = true
        }
    }
}
