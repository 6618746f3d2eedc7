/*
 * Shows the user's wallet balance and two totals from one network query, then wires buttons to the
 * top-up, account-log and withdrawal screens. onCreate starts netMyWallet and observes its Result:
 * a success fills the views through initData, and a failure shows a toast.
 */
package com.allatec.xysc.ui

import android.content.Intent
import android.os.Bundle
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityWalletBinding
import com.allatec.xysc.model.Wallet
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Dispatchers
import retrofit2.await

/**
 * 我的钱包
 */
class WalletActivity : BaseActivity() {
    override val transparentStatusBar = true

    lateinit var binding: ActivityWalletBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        netMyWallet().observe(this) { result ->
            if (result.isSuccess) {
                // A success that carries null data leaves the screen untouched.
                val wallet = result.getOrNull() ?: return@observe
                initData(wallet)
            } else {
                ToastUtil.showException(result, "钱包信息查询失败")
            }
        }

    }

    /**
     * 用户钱包信息
     */
    private fun netMyWallet() = ServiceCreator.fire(Dispatchers.IO) {
        // Runs on Dispatchers.IO; the response's data field becomes the success value and may be
        // null.
        val res = ServiceCreator.walletService.myWallet().await()
        Result.success(res.data)
    }

    private fun initData(wallet: Wallet) {
        binding.walletUserMoney.text = wallet.user_money
        binding.walletOrderMoney.text = wallet.total_order_amount
        binding.walletRechargeMoney.text = wallet.total_recharge_amount

        binding.toTopup.onClick {
            startActivity(Intent(this, TopupActivity::class.java))
        }
        binding.toConsume.onClick {
            startActivity(Intent(this, WalletLogActivity::class.java))
        }
        binding.toTixian.onClick {
            val intent = Intent(this, TixianActivity::class.java)
            // The withdrawal screen receives the balance as it was when this query returned, not a
            // fresh value.
            intent.putExtra("money", wallet.user_money)
            startActivity(intent)

        }

    }
}
