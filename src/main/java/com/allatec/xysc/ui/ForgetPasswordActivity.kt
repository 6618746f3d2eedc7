/*
 * Provides the password reset screen. One button checks the phone number and requests an SMS code,
 * then locks itself in a countdown. The confirm button validates all fields through the view
 * model, sends the reset and, on success, goes to login with the new credentials.
 */
package com.allatec.xysc.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityForgetPasswordBinding
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.vm.AccountViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgetPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityForgetPasswordBinding
    override val transparentStatusBar = true
    /**
     * Created on first use and scoped to this activity through ViewModelProvider.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this).get(
            AccountViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
    }

    private fun initEvent() {
        binding.forgetSure.onClick() { sureClick() }

        binding.senSmsBtn.onClick() {
            val phone = binding.forgetPhone.text.toString()
            // A request is sent only for a number that passes the simple mobile check; otherwise a
            // toast asks for a valid one.
            if (RegexUtils.isMobileSimple(phone)) {
                showLoading()
                viewModel.netSendSms(phone, "ZHMM").observe(this) {
                    dismissLoading()
                    if (it.isSuccess) {
                        // The countdown starts only after a successful send, so a failed send
                        // leaves the button usable for a retry.
                        countdown()
                    } else {
                        ToastUtil.showException(it, "验证码发送失败")
                    }
                }
            } else
                ToastUtil.showShort("请输入合法的手机号")

        }
    }

    private fun sureClick() {
        val phone = binding.forgetPhone.text.toString()
        val psw = binding.forgetPsw.text.toString()
        val psw2 = binding.forgetPsw2.text.toString()
        val code = binding.forgetCode.text.toString()
        // checkForgetInput decides validity and any message shown; on false nothing is sent.
        if (!viewModel.checkForgetInput(phone, psw, psw2, code))
            return

        showLoading()
        viewModel.netForget(phone, psw, code).observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                // Login opens with the phone and new password as extras, then every activity
                // except LoginActivity is finished, this screen included, so back does not return
                // to the reset form.
                Intent(this, LoginActivity::class.java).run {
                    putExtra("phone", phone)
                    putExtra("psw", psw)
                    startActivity(this)
                }
                ActivityUtils.finishOtherActivities(LoginActivity::class.java)
            } else {
                ToastUtil.showLong(it.exceptionOrNull()?.message ?: "找回密码失败")
            }
        }
    }

    private fun countdown() {
        val times = 180
        this.lifecycleScope.launch {
            binding.senSmsBtn.isEnabled = false
            // With times at 180, i runs from 0 to 179, so the label reads 180秒 down to 1秒, one
            // second apart, and the disabled button blocks another request meanwhile;
            // lifecycleScope stops the loop if the activity is destroyed.
            for (i in 0 until times) {
                binding.senSmsBtn.text = "${times - i}秒"
                delay(1000)
            }
            binding.senSmsBtn.text = "获取验证码"
            binding.senSmsBtn.isEnabled = true
        }
    }

}
