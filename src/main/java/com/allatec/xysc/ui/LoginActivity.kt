/*
 * Login screen. Every submit, by button or by auto-login, goes through loginClick. It checks the
 * input with AccountViewModel, shows loading while netLogin's LiveData is pending, then either
 * opens MainActivity and finishes or shows the error. initEvent runs before autoLogin, so the text
 * listeners already exist when autoLogin fills in the fields.
 */
package com.allatec.xysc.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.allatec.xysc.BuildConfig
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityLoginBinding
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.afterTextChanged
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.vm.AccountViewModel

class LoginActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    /**
     * Created lazily, on the first loginClick.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AccountViewModel::class.java) }

    override val transparentStatusBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
        autoLogin()
    }

    private fun autoLogin() {
        // Missing extras become empty strings. Both values must be non-empty for the form to be
        // filled and sent.
        val phone = intent.getStringExtra("phone") ?: ""
        val psw = intent.getStringExtra("psw") ?: ""
        if (phone.isNotEmpty() && psw.isNotEmpty()) {
            binding.userNameEt.setText(phone)
            binding.passwordEt.setText(psw)
            // Because the listeners are already set, the setText above also fires the user name
            // afterTextChanged check.
            loginClick()
        }
    }

    private fun initEvent() {

        binding.toRegister.onClick {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        binding.loginSubmit.onClick {
            loginClick()
        }

        binding.toForget.onClick {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }

        // Hidden entry to the URL settings screen in non-release builds
        binding.userNameEt.afterTextChanged {
            if (it == "524524524" && BuildConfig.BUILD_TYPE != "release") {
                startActivity(Intent(this, UrlSettingActivity::class.java))
            }
        }
    }

    private fun loginClick() {
        val phone = binding.userNameEt.text.toString()
        val psw = binding.passwordEt.text.toString()
        // When the check fails, this method does nothing more: no loading is shown and no request
        // is made.
        if (viewModel.checkLoginInput(phone, psw)) {
            showLoading()
            // Each submit observes a new LiveData, and the observer is bound to this activity's
            // lifecycle.
            viewModel.netLogin(phone, psw).observe(this, {
                dismissLoading()
                if (it.isSuccess) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    // The fixed text is used when there is no exception or its message is null.
                    ToastUtil.showLong(it.exceptionOrNull()?.message ?: "登陆失败")
                }
            })
        }
    }

}
