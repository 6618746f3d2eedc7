/*
 * Shows one order fetched by the id passed in the launching intent, and lets the user pay for it
 * or delete it. onCreate stores orderId, shows a loading state and observes the LiveData from
 * netGetOrderDetail. On success setData fills the bound views. setData also wires the single
 * action button: it opens PaywayActivity when the status is 0, and otherwise asks for confirmation
 * before calling netDeleteOrder and closing the screen. orderId must be assigned before
 * netGetOrderDetail runs, because reading a Delegates.notNull property before assignment throws.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ColorUtils
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityOrderDetailBinding
import com.allatec.xysc.model.OrderDetail
import com.allatec.xysc.net.BaseRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.getMoneyPrefix
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.showMakeSureDialog
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class OrderDetailActivity : BaseActivity() {
    lateinit var binding: ActivityOrderDetailBinding

    /**
     * Holds the id read from the intent extra; it is 0 if the caller supplied no extra.
     */
    private var orderId: Int by Delegates.notNull()

    override val transparentStatusBar: Boolean = true

    companion object {
        /**
         * Launches the screen with the order id in the "orderId" extra, which onCreate reads back.
         */
        fun startOrderDetailActivity(context: Context, orderId: Int) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java).apply {
                putExtra("orderId", orderId)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before netGetOrderDetail, whose request reads this property.
        orderId = intent.getIntExtra("orderId", 0)
        showLoading()
        netGetOrderDetail().observe(this) {
            // Loading is dismissed on every emission, so a success with no body or no data simply
            // leaves the views unfilled.
            dismissLoading()
            if (it.isSuccess) {
                val res = it.getOrNull() ?: return@observe
                setData(res.data ?: return@observe)
            } else {
                with(ToastUtil) { it.showException() }
            }
        }
    }

    private fun setData(data: OrderDetail) {
        binding.run {
            orderDetailStatusStr.text = data.order_status_desc
            if (!data.order_goods.isNullOrEmpty()) {
                // Only the first goods entry is shown; any further items in order_goods are
                // ignored.
                val good = data.order_goods[0]
                orderDetailImage.into(good.image)
                orderDetailName.text = good.goods_name
                orderDetailPrice.text = getMoneyPrefix(good.goods_price)
                orderDetailNum.text = "×${good.goods_num}"
            }
            orderDetailTotalAmount.text = getMoneyPrefix(data.total_amount)
            orderDetailOrderAmount.text = getMoneyPrefix(data.order_amount)
            orderDetailSn.text = data.order_sn
            orderDetailType.text = data.order_type_desc
            orderDetailPayway.text = data.pay_way_text
            orderDetailCreateTime.text = data.create_time
            // Status 0 is the only case that shows layout5 and restyles orderPay; every other
            // status hides that layout, and the same value picks the click branch below.
            if (data.order_status == 0) {
                orderDetailLayout5.visibility = View.VISIBLE
                orderPay.text = "立即付款"
                orderPay.setTextColor(ColorUtils.getColor(R.color.white))
                orderPay.setBackgroundResource(R.drawable.accent_btn)
            } else {
                orderDetailLayout5.visibility = View.GONE
            }
            // The listener captures this call's data, so its id and status decide both the pay
            // target and the delete request.
            orderPay.onClick {
                if (data.order_status == 0) {
                    PaywayActivity.startPaywayActivity(this@OrderDetailActivity, "order", data.id.toString())
                } else {
                    // Deletion only starts after the user confirms; on success a toast is shown
                    // and finish closes the screen.
                    showMakeSureDialog(content = "确认要删除该订单信息吗？") {
                        netDeleteOrder(data.id).observe(this@OrderDetailActivity) {
                            if (it.isSuccess) {
                                ToastUtil.showLong("删除成功")
                                finish()
                            } else {
                                with(ToastUtil) { it.showException("删除失败") }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Retrofit's await suspends until the call completes and returns the body, throwing on a
     * non-2xx response. The body is wrapped in Result.success for the observer in onCreate.
     */
    private fun netGetOrderDetail(): LiveData<Result<BaseRes<OrderDetail>>> {
        return ServiceCreator.fire(Dispatchers.IO) {
            val res = ServiceCreator.shopService.getOrderDetail(orderId).await()
            Result.success(res)
        }
    }

    fun netDeleteOrder(id: Int): LiveData<Result<BaseRes<Any>>> {
        return ServiceCreator.fire(Dispatchers.IO) {
            // The server receives the id as a single-entry map under the key "id".
            val res = ServiceCreator.shopService.orderDel(mapOf("id" to id)).await()
            Result.success(res)
        }
    }
}
