/*
 * Loads the user's account data on creation and, once it arrives, shows the wallet balance and
 * wires up the top-up controls. Both the typed amount and the preset buttons feed into recharge.
 * It rejects amounts below one; otherwise it asks the wallet service for a recharge order and
 * opens PaywayActivity with the returned id. Network calls run on Dispatchers.IO through
 * ServiceCreator.fire and come back as observed Result values.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityTopupBinding
import com.allatec.xysc.model.UserCenter
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.formatNumber
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class TopupActivity : BaseActivity() {

    override val transparentStatusBar: Boolean
        get() = true

    lateinit var binding: ActivityTopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()

        // Click handlers are attached only after this request succeeds, so a failed load leaves
        // every top-up button without a handler.
        netUserCenter().observe(this) { result ->
            if (result.isSuccess) {
                val userCenter = result.getOrNull() ?: return@observe
                init(userCenter)
            } else {
                ToastUtil.showException(result, "请求失败")
            }
        }
    }

    private fun initView() {
        binding.rechargeEt.formatNumber(10, 2)
    }

    private fun init(userCenter: UserCenter) {
        binding.walletMoney.text = userCenter.user_money.getMoneyPrefix()
        val btnList = listOf(
            binding.topup50,
            binding.topup100,
            binding.topup200,
            binding.topup500,
            binding.topup1000,
            binding.topup2000
        )

        binding.topupSure.onClick {
            // Empty or unparseable input becomes 0.0, which recharge then rejects; for example
            // "abc" gives 0.0 and a toast.
            val num = binding.rechargeEt.text.toString().toDoubleOrNull() ?: 0.0
            recharge(num)
        }
        // Preset amount buttons carry their value in the view tag
        btnList.onClick {
            // A button with no tag gives the string "null", which also falls back to 0.0 and is
            // rejected.
            val num = it.tag.toString().toDoubleOrNull() ?: 0.0
            recharge(num)
        }
    }

    private fun netUserCenter() = ServiceCreator.fire(Dispatchers.IO) {
        val userCenter = ServiceCreator.accountService.userCenter().await()
        Result.success(userCenter.data)
    }

    private fun recharge(num: Double) {
        // The bound is inclusive, so 1.0 sends a request while 0.99 only shows a toast.
        if (num >= 1) {
            netRecharge(num).observe(this) { result ->
                if (result.isSuccess) {
                    val recharge = result.getOrNull() ?: return@observe
                    // The new order's id is passed as a string along with the "recharge" type.
                    PaywayActivity.startPaywayActivity(
                        this@TopupActivity,
                        "recharge",
                        recharge.id.toString()
                    )
                } else {
                    ToastUtil.showException(result, "请求失败")
                }
            }
        } else {
            ToastUtil.showLong("请输入至少一元的充值金额")
        }
    }

    private fun netRecharge(num: Double) = ServiceCreator.fire(Dispatchers.IO) {
        val recharge = ServiceCreator.walletService.recharge(
            mapOf(
                "money" to num
            )
        ).await()
        Result.success(recharge.data)
    }
}
