/*
 * Confirms the purchase of one item. The intent's item id and quantity go into the view model,
 * which then loads an order preview and a coupon list. Observers render the loading state, goods
 * and prices. Each coupon list update triggers another preview request so the coupon text matches
 * the usable count. Choosing a coupon in the dialog re-requests the preview with that coupon.
 * Submitting after confirmation places the order and, on success, opens PaywayActivity with the
 * returned type and order id.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityConfirmOrderBinding
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.showCouponDialog
import com.allatec.xysc.utils.showMakeSureDialog

class ConfirmOrderActivity : BaseActivity() {
    lateinit var binding: ActivityConfirmOrderBinding
    override val transparentStatusBar = true

    /**
     * Lazy, so the intent extras are copied into the view model on first access in onCreate. The
     * id defaults to 0 and the number to 1.
     */
    val viewModel: ConfirmOrderViewModel by lazy {
        ViewModelProvider(this)[ConfirmOrderViewModel::class.java].apply {
            itemId = intent.getIntExtra("id", 0)
            number = intent.getIntExtra("number", 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEvent()
        initObs()
        viewModel.netOrderBuy()
        viewModel.netOrderCoupon()
    }


    private fun initEvent() {
        binding.confirmOrderCoupon.onClick {
            // Clicks do nothing until the coupon list has loaded.
            viewModel.orderCouponLiveData.value?.let {
                // The dialog gets the currently chosen coupon id, and its callback reloads the
                // preview with the picked coupon.
                showCouponDialog(
                    this,
                    this,
                    it,
                    viewModel.currentCouponId
                ) { couponId -> viewModel.netOrderBuy(couponId) }
            }
        }
        binding.confirmOrderCouponSubmit.onClick {
            showMakeSureDialog(content = "是否确认下单？") {
                // Each submit observes a new LiveData, and its result always hides the loading
                // indicator before branching.
                viewModel.netOrderBuySubmit().observe(this) {
                    dismissLoading()
                    if (it.isSuccess) {
                        it.getOrNull()?.let {
                            PaywayActivity.startPaywayActivity(
                                this,
                                it.type,
                                it.order_id
                            )
                        }
                    } else {
                        // Falls back to a fixed message when the exception is absent or has no
                        // message.
                        ToastUtil.showLong(it.exceptionOrNull()?.message ?: "订单提交失败")
                    }
                }
            }
        }
    }

    private fun initObs() {
        viewModel.loadingLiveData.observe(this) {
            if (it) showLoading() else dismissLoading()
        }

        // Every coupon list update requests the order again, so the coupon text is recomputed.
        viewModel.orderCouponLiveData.observe(this) {
            viewModel.netOrderBuy()
        }

        viewModel.orderBuyLiveData.observe(this) {
            // Only the first goods entry is displayed, so goods_lists must not be empty.
            val goods = it.goods_lists[0]
            //商品信息
            binding.productLineImage.into(goods.image_str)
            binding.productLineName.text = goods.goods_name
            binding.productLinePrice.text = goods.goods_price.getMoneyPrefix()
            binding.productLineNumber.text = "×${it.total_num}"
            //订单价格
            binding.orderTotalPrice.text = it.total_amount.toString().getMoneyPrefix()
            binding.orderOrderPrice.text = it.order_amount.toString().getMoneyPrefix()
            binding.orderDiscountAmount.text =
                "- ${it.discount_amount.toString().getMoneyPrefix()}"
            //优惠券可用
            val couponNum = viewModel.orderCouponLiveData.value?.usable?.size ?: 0
            // For example, 3 usable coupons and none chosen shows "3张可用". With a coupon chosen,
            // the row shows the discount instead.
            if (couponNum > 0) {
                binding.confirmOrderCoupon.isEnabled = true
                //是否选中优惠券
                if (viewModel.currentCouponId == null)
                    binding.confirmOrderCouponNum.text = "${couponNum}张可用"
                else binding.confirmOrderCouponNum.text =
                    "- ${it.discount_amount.toString().getMoneyPrefix()}"
            } else binding.confirmOrderCouponNum.text = "无可用优惠券"

        }
    }


    companion object {
        /**
         * The extra keys must match the ones the viewModel reads.
         */
        fun startConfirmOrderActivity(context: Context, id: Int, number: Int) {
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("number", number)
            context.startActivity(intent)
        }
    }
}
