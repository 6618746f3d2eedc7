/*
 * Runs the sign-up screen: the user enters a phone number, a password twice and an SMS code, then
 * registers after ticking the agreement box. The send-code button checks the phone format, asks
 * the view model for a code and, on success, locks itself for a three-minute countdown.
 * Registering hands the inputs to the view model for validation and then to its network call. On
 * success the login screen opens with the new phone and password as extras, and every other
 * activity is closed.
 */
package com.allatec.xysc.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityRegisterBinding
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.vm.AccountViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RegisterActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initEvent runs, so every click handler can rely on it.
     */
    lateinit var binding: ActivityRegisterBinding

    override val transparentStatusBar: Boolean = true

    /**
     * Created lazily on first use; the ViewModelProvider ties it to this activity's store.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
    }

    private fun initEvent() {
        binding.toLogin.onClick {
            finish()
        }
        binding.registerBtn.onClick {
            registClick()
        }
        binding.toRule.onClick {
            startActivity(Intent(this, RuleActivity::class.java))
        }
        binding.sendCodeBtn.onClick {
            val phone = binding.phoneEt.text.toString()
            // A failed format check shows a toast and makes no request.
            if (RegexUtils.isMobileSimple(phone)) {
                showLoading()
                // "ZCYZ" selects the registration SMS template
                val result = viewModel.netSendSms(phone, "ZCYZ")
                // Every valid click starts a new request and adds an observer for it, and each one
                // dismisses the loading view.
                result.observe(this) {
                    dismissLoading()
                    if (it.isSuccess) {
                        countdown()
                    } else {
                        ToastUtil.showException(it, "验证码发送失败")
                    }
                }
            } else {
                ToastUtil.showShort("请输入合法的手机号")
            }
        }
    }

    private fun registClick() {
        val phone = binding.phoneEt.text.toString()
        val psw = binding.passwordEt.text.toString()
        val rePsw = binding.repasswordEt.text.toString()
        val code = binding.codeEt.text.toString()
        // A false result stops here, before the agreement check and the network call.
        if (!viewModel.checkRegisterInput(phone, psw, rePsw, code))
            return
        if (!binding.registerCb.isChecked) {
            ToastUtil.showLong("请先阅读用户协议")
            return
        }
        showLoading()
        viewModel.netRegister(phone, psw, code).observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("phone", phone)
                intent.putExtra("psw", psw)
                startActivity(intent)
                // Keeps only LoginActivity instances, so this screen and the ones before it close.
                ActivityUtils.finishOtherActivities(LoginActivity::class.java)
            } else {
                // Shows the failure's own message when it has one, else a fixed fallback.
                ToastUtil.showLong(it.exceptionOrNull()?.message ?: "注册失败")
            }
        }
    }

    private fun countdown() {
        // 180 one-second steps: the label counts 180 down to 1, then resets after about three
        // minutes.
        val count = 180
        // lifecycleScope cancels the loop when the activity is destroyed, so it never writes to a
        // dead view. The button stays disabled meanwhile, so no second countdown can start.
        lifecycleScope.launch {
            binding.sendCodeBtn.isEnabled = false
            for (i in 0 until count) {
                binding.sendCodeBtn.text = "${count - i}秒"
                delay(1000)
            }
            binding.sendCodeBtn.text = "获取验证码"
            binding.sendCodeBtn.isEnabled = true
        }
    }

}
