/*
 * Shows an order's amount and payment methods, counts down to its cancel time and pays with the
 * method the user picks. startPaywayActivity passes the order id and type as extras, and the
 * lazily built view model reads them. onCreate loads the order data into the price, the countdown
 * and the list adapter, and the pay button then calls the pre-pay request. Method 3 asks for a
 * password in a dialog, and any other method opens the returned data in a web page. After a web
 * payment, autoSubmit makes the next onResume query the pre-pay request again to see whether
 * payment went through.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.allatec.xysc.adapter.PaywayAdapter
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityPaywayBinding
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.showPasswordDealDialog
import com.allatec.xysc.utils.showPayDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaywayActivity : BaseActivity() {

    /**
     * Becomes true only after a web payment page is opened, so onResume re-checks the payment when
     * the user returns.
     */
    var autoSubmit: Boolean = false
    lateinit var binding: ActivityPaywayBinding
    lateinit var adapter: PaywayAdapter
    override val transparentStatusBar: Boolean = true

    /**
     * Because this is lazy, the extras are read on first use, which is in onCreate; a missing
     * extra becomes an empty string.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[PaywayViewModel::class.java].apply {
            this.orderId = intent.getStringExtra("orderId") ?: ""
            this.type = intent.getStringExtra("type") ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaywayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initView must run before the payway observer below, because that observer's callback
        // uses the lateinit adapter.
        initView()
        initObs()

        viewModel.netGetPayway().observe(this) {
            it.onSuccess { response ->
                if (response == null) return@onSuccess
                binding.paywayPrice.text = response.order_amount.getMoneyPrefix()
                // cancel_time is compared with the current time in whole seconds, so it is handled
                // as epoch seconds.
                countdown(response.cancel_time)
                adapter.setNewInstance(response.pay.toMutableList())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the page adds another observer; only a
        // failure whose message contains the "password not set" text opens the setup dialog.
        viewModel.netHasPayPassword().observe(this) {
            it.onFailure {
                if (it.message?.contains("未设置支付密码") == true) {
                    showPasswordDealDialog(
                        this@PaywayActivity,
                        this@PaywayActivity,
                        true,
                        {
                            // The first callback closes the page; the second only shows a toast
                            // that the password is set.
                            finish()
                        },
                        {
                            ToastUtil.showShort("支付密码已设置")
                        }
                    )
                }
            }
        }
        // A failure whose message equals the success text counts as paid, and every activity
        // except MainActivity is finished.
        if (autoSubmit && adapter.checkPayway != 0) {
            viewModel.netGetPrePay(adapter.checkPayway, null).observe(this) { res ->
                res.onFailure {
                    if (it.message == "支付成功") {
                        ToastUtil.showLong("支付成功")
                        ActivityUtils.finishOtherActivities(MainActivity::class.java)
                    }
                }
            }
        }
    }

    // Shows the seconds left until cancelTime, then closes the page
    private fun countdown(cancelTime: Long) {
        // Recharge orders get no countdown and no timeout.
        if (viewModel.type == "recharge") return
        // Example: cancelTime 1000 and now 875 give 125, so the first label shows 02:05; if the
        // value is zero or negative, the loop is skipped and the page times out at once.
        val times = cancelTime - (System.currentTimeMillis() / 1000)
        lifecycleScope.launch {
            binding.paywayBtn.isEnabled = true
            for (i in 0 until times.toInt()) {
                val sd = times - i
                // Padding only adds a zero to one-digit values, so 100 minutes or more show three
                // digits.
                var mStr = (sd / 60).toString()
                if (mStr.length == 1)
                    mStr = "0$mStr"
                var sStr = (sd % 60).toString()
                if (sStr.length == 1)
                    sStr = "0$sStr"
                binding.paywayTime.text = "支付剩余时间：$mStr:$sStr"
                // The loop suspends here, and lifecycleScope stops it when the activity is
                // destroyed.
                delay(1000L)
            }
            ToastUtil.showLong("订单支付已超时")
            finish()
            binding.paywayBtn.isEnabled = false
        }
    }

    private fun initObs() {
    }

    private fun initView() {
        adapter = PaywayAdapter()
        binding.paywayRv.layoutManager = LinearLayoutManager(this)
        binding.paywayRv.adapter = adapter
        binding.paywayBtn.onClick {
            val checkPayway = adapter.checkPayway
            // 0 means nothing is selected, 3 pays with a password, and any other value pays
            // through a web page.
            when (checkPayway) {
                0 -> ToastUtil.showLong("请先选择支付方式")
                3 -> {
                    showPayDialog(this, this, null) { popup, psw ->
                        viewModel.netGetPrePay(checkPayway, psw).observe(this) {
                            it.onSuccess {
                                ToastUtil.showLong("支付成功")
                                // The dialog is dismissed only on success; on failure it stays
                                // open and a toast shows the message.
                                popup.dismiss()
                                ActivityUtils.finishOtherActivities(MainActivity::class.java)
                            }
                            it.onFailure {
                                if (it.message == "支付成功") {
                                    ToastUtil.showLong("支付成功")
                                    ActivityUtils.finishOtherActivities(MainActivity::class.java)
                                } else {
                                    ToastUtil.showLong(it.message ?: "失败")
                                }
                            }
                        }
                    }
                }

                else -> {
                    viewModel.netGetPrePay(checkPayway, null).observe(this) {
                        it.onSuccess {
                            WebViewActivity.startWebViewActivity(
                                this,
                                it?.data.toString()
                            )
                            // This is set only after the web page starts, which arms the check in
                            // onResume.
                            autoSubmit = true
                        }

                        it.onFailure {
                            ToastUtil.showLong(it.message ?: "失败")
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun startPaywayActivity(context: Context, type: String, orderId: String) {
            val intent = Intent(context, PaywayActivity::class.java)
            // These keys must match the ones the view model reads from the intent.
            intent.putExtra("orderId", orderId)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
