/*
 * Collects a withdrawal of the balance passed in the "money" extra and submits it either as a
 * bank-card request (tab 0, type "5") or an Alipay request (tab 1, type "4"). The tab listener
 * shows only the input group for the selected tab, and the confirm button picks the path from the
 * current tab index. The Alipay path first uploads the picked QR image through netUploadPicture,
 * then sends netTixian with the returned URL; the bank path calls netTixian directly. On success
 * both open TixianInfoActivity with the returned id and finish this screen.
 */
package com.allatec.xysc.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityTixianBinding
import com.allatec.xysc.model.FileResponse
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.utils.ImagePickerActivityUtils
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.formatNumber
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class TixianActivity : BaseActivity() {

    lateinit var binding: ActivityTixianBinding
    lateinit var userMoney: String//用户余额

    override val transparentStatusBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTixianBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to "0.00" when the extra is absent; the balance is only displayed and copied
        // into the amount field, never compared with the entered amount.
        userMoney = intent.getStringExtra("money") ?: "0.00"
        initView()
    }

    private fun initView() {
        binding.tixianTabLayout.configTabLayoutConfig {
            // Visibility changes only on selection events, so tab 0 shows the bank fields and tab
            // 1 the Alipay account and image fields.
            setOnSelectItemView { _, index, isSelect, _ ->
                if (isSelect) {
                    binding.tixianLayoutBankAccount.visibility =
                        if (index == 0) View.VISIBLE else View.GONE
                    binding.tixianLayoutBankName.visibility =
                        if (index == 0) View.VISIBLE else View.GONE
                    binding.tixianLayoutBankName2.visibility =
                        if (index == 0) View.VISIBLE else View.GONE

                    binding.tixianLayoutAli.visibility = if (index == 1) View.VISIBLE else View.GONE
                    binding.tixianLayoutAliImage.visibility =
                        if (index == 1) View.VISIBLE else View.GONE
                }
                return@setOnSelectItemView false
            }
        }
        binding.tixianAllMoney.text = "可提现余额¥$userMoney"
        binding.tixianMoney.formatNumber(10, 2)
        binding.tixianAllIn.onClick {
            // Copies the balance text verbatim; the amount still goes through the 1 to 50000 range
            // check on submit.
            binding.tixianMoney.setText(userMoney)
        }
        binding.tixianSure.onClick {
            // Any index other than 0 takes the Alipay path.
            if (binding.tixianTabLayout.currentItemIndex == 0) {
                //银行卡提现
                bankTixian()
            } else {
                //支付宝提现
                aliTixian()
            }
        }
        binding.tixianLog.onClick {
            startActivity(Intent(this, TixianLogActivity::class.java))
        }
        binding.tixianAliImage.onClick {
            // The picker opens only after the read-storage permission is granted; on denial a
            // toast is shown and uri keeps its previous value.
            PermissionUtils.permission(
                "android.permission.READ_EXTERNAL_STORAGE"
            ).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    ImagePickerActivityUtils.start(1, true) {
                        // An empty pick leaves any earlier uri and preview untouched.
                        if (it.isNotEmpty()) {
                            uri = it.first()
                            binding.tixianAliImage.into(uri!!)
                        }
                    }
                }

                override fun onDenied() {
                    ToastUtil.showLong("相册权限获取失败！")
                }
            }).request()
        }
    }

    /**
     * Written by the picker callback and read by aliTixian, which refuses to submit while it is
     * null, and by netUploadPicture.
     */
    var uri: Uri? = null

    /**
     * Runs on the IO dispatcher and emits exactly one Result: the uploaded file's base_url, or a
     * failure for any exception, including a missing file or an unexpected response type.
     */
    private fun netUploadPicture(): LiveData<Result<String>> = liveData(Dispatchers.IO) {
        try {
            val file = UriUtils.uri2File(uri)
            if (!file.exists()) {
                throw (Exception("文件不存在！"))
            }
            val response = XyscNetwork.uploadFile(file)
            emit(Result.success((response.data as FileResponse).base_url))
        } catch (e: Exception) {
            emit(Result.failure<String>(e))
        }
    }

    /**
     * Shared by both paths; callers read the id from the returned data.
     */
    private fun netTixian(req: Any) =
        ServiceCreator.fire(Dispatchers.IO) {
            val response = ServiceCreator.walletService.tixian(req).await()
            Result.success(response.data)
        }

    private fun bankTixian() {
        val bankAccount = binding.tixianBankAccount.text.toString()//银行卡号
        val realName = binding.tixianRealName.text.toString()//真实姓名
        val bank = binding.tixianBankName.text.toString()//提现银行
        val bankSubName = binding.tixianBankName2.text.toString()//支行
        val bankRemark = binding.tixianBankRemark.text.toString()//备注
        // Empty or unparseable input becomes 0.0, which then fails the range check, for example
        // "abc" gives 0.0 and is rejected.
        var money = binding.tixianMoney.text.toString().toDoubleOrNull() ?: 0.00

        // Writes the parsed value back before validating, so "12.50" is shown as "12.5" and "abc"
        // as "0.0".
        binding.tixianMoney.setText(money.toString())
        if (bankAccount.isEmpty()) {
            ToastUtil.showLong("请输入银行卡账号")
            return
        }
        if (realName.isEmpty()) {
            ToastUtil.showLong("请输入真实姓名")
            return
        }
        if (bank.isEmpty()) {
            ToastUtil.showLong("请输入提现银行")
            return
        }
        if (bankSubName.isEmpty()) {
            ToastUtil.showLong("请输入银行支行")
            return
        }
        // Both bounds are inclusive: 0.5 is rejected, 1 and 50000 are accepted. The remark is not
        // validated and may be empty.
        if (money < 1 || money > 50000) {
            ToastUtil.showLong("请输入1至50000的提现金额")
            return
        }

        // The amount is sent as Double.toString, so an input of 100 goes out as "100.0".
        val requestData = mapOf(
            "type" to "5",
            "money" to money.toString(),
            "account" to bankAccount,
            "real_name" to realName,
            "bank" to bank,
            "subbank" to bankSubName,
            "remark" to bankRemark
        )
        showLoading()
        netTixian(requestData).observe(this) { result ->
            dismissLoading()
            if (result.isSuccess) {
                // A missing id falls back to "0", so the detail screen is opened with id 0.
                val tixianId = (result.getOrNull()?.id ?: "0").toInt()
                ToastUtil.showLong("提现成功")
                TixianInfoActivity.startTixianInfoActivity(this, tixianId)
                finish()
            } else {
                ToastUtil.showException(result)
            }
        }
    }

    private fun aliTixian() {
        val aliAccount = binding.tixianAli.text.toString()//支付宝账号
        val realName = binding.tixianRealName.text.toString()//真实姓名
        val bankRemark = binding.tixianBankRemark.text.toString()//备注
        // Same parsing and write-back as the bank path, so bad input ends up as 0.0 and is
        // rejected below.
        var money = binding.tixianMoney.text.toString().toDoubleOrNull() ?: 0.00

        binding.tixianMoney.setText(money.toString())
        if (aliAccount.isEmpty()) {
            ToastUtil.showLong("请输入支付宝账号")
            return
        }
        if (realName.isEmpty()) {
            ToastUtil.showLong("请输入真实姓名")
            return
        }
        // Checked before the amount, so a missing image is reported even when the amount is also
        // invalid.
        if (uri == null) {
            ToastUtil.showLong("请选择支付宝收款码截图")
            return
        }
        if (money < 1 || money > 50000) {
            ToastUtil.showLong("请输入1至50000的提现金额")
            return
        }
        showLoading()
        // The loading indicator stays up across both requests and is dismissed either on upload
        // failure or after the withdrawal response.
        netUploadPicture().observe(this) { result ->
            if (result.isFailure) {
                dismissLoading()
                ToastUtil.showException(result)
            } else {
                val requestData = mapOf(
                    "type" to "4",
                    "account" to aliAccount,
                    "money" to money.toString(),
                    "real_name" to realName,
                    "money_qr_code" to result.getOrNull().toString(),
                    "remark" to bankRemark
                )
                // The withdrawal request is sent only after the upload has succeeded.
                return@observe netTixian(requestData).observe(this) { response ->
                    dismissLoading()
                    if (response.isSuccess) {
                        val tixianId = (response.getOrNull()?.id ?: "0").toInt()
                        ToastUtil.showLong("提现成功")
                        TixianInfoActivity.startTixianInfoActivity(this, tixianId)
                        finish()
                    } else {
                        ToastUtil.showException(response)
                    }
                }
            }
        }
    }

}
