/*
 * Shows the details of one record chosen by id. The id goes from startTixianInfoActivity into an
 * Intent extra, and onCreate reads it back and passes it to netTixianInfo. netTixianInfo runs the
 * walletService request on the IO dispatcher through ServiceCreator.fire and returns LiveData. On
 * success the observer fills the bound views through initData; otherwise it shows a toast. The
 * binding must be inflated before observing, because initData writes to it.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityTixianInfoBinding
import com.allatec.xysc.model.TixianInfo
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.getMoneyPrefix
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class TixianInfoActivity : BaseActivity() {

    companion object {
        fun startTixianInfoActivity(context: Context, id: Int) {
            val intent = Intent(context, TixianInfoActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override val transparentStatusBar: Boolean
        get() = true

    lateinit var binding: ActivityTixianInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTixianInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing, the id is 0 and the request is still sent with 0.
        netTixianInfo(intent.getIntExtra("id", 0)).observe(this) {res ->
            if (res.isSuccess) {
                // A success whose data is null returns quietly: the views stay unfilled and no
                // toast is shown.
                val r = res.getOrNull()?: return@observe
                initData(r)
            } else {
                ToastUtil.showException(res, "提现信息查询失败")
            }
        }
    }

    private fun initData(data: TixianInfo) {
        binding.run {
            tixianInfoStatus.setText(data.statusDesc)//提现状态
            // The three amount fields (money, poundage and left_money) all go through
            // getMoneyPrefix, so they are displayed the same way.
            tixianInfoMoney.setText(getMoneyPrefix(data.money))//金额
            tixianInfoSn.setText(data.sn)//到账编号
            tixianInfoCreateTime.setText(data.create_time)//申请时间
            tixianInfoDesc.setText(data.typeDesc) // 到账方式
            tixianInfoShouXun.setText(getMoneyPrefix(data.poundage)) // 手续费
            tixianInfoLeft.setText(getMoneyPrefix(data.left_money)) //到账金额
        }
    }

    private fun netTixianInfo(id: Int): LiveData<Result<TixianInfo?>> {
        return ServiceCreator.fire(Dispatchers.IO) {
            val res = ServiceCreator.walletService.tixianInfo(id).await()
            Result.success(res.data)
        }
    }
}
