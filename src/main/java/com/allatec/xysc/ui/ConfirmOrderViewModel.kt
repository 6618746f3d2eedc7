/*
 * Drives the order confirmation step for one item: the caller sets itemId and number, loads
 * coupons, fetches a price summary, then submits. netOrderBuy records the coupon it priced with,
 * and netOrderBuySubmit sends that same coupon, so the submitted order matches the last summary
 * shown. Results go out through LiveData posted from coroutines.
 */
package com.allatec.xysc.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.allatec.xysc.model.OrderBuyResponse
import com.allatec.xysc.model.OrderBuyResponse2
import com.allatec.xysc.model.OrderCouponResponse
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.utils.ToastUtil

import kotlin.Result
import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 提交订单时
 */
class ConfirmOrderViewModel : ViewModel() {
    /**
     * Must be assigned before any network call; reading it while unset throws
     * IllegalStateException.
     */
    var itemId by Delegates.notNull<Int>()  //商品Id
    var number by Delegates.notNull<Int>()  //购买数量
    val orderCouponLiveData = MutableLiveData<OrderCouponResponse>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val orderBuyLiveData = MutableLiveData<OrderBuyResponse>()
    /**
     * Null means no coupon; only a successful netOrderBuy changes it, so a failed repricing keeps
     * the previous choice.
     */
    var currentCouponId: Int? = null

    fun netOrderCoupon() {
        viewModelScope.launch {
            try {
                val result = XyscNetwork.postOrderCoupon(itemId, number).data
                orderCouponLiveData.postValue(result)
            } catch (e: Exception) {
                ToastUtil.showLong("优惠券信息获取失败")
            }

        }
    }

    fun netOrderBuy(couponId: Int? = null) {
        loadingLiveData.postValue(true)
        viewModelScope.launch {
            try {
                val result = XyscNetwork.postOrderBuyInfo(itemId, number, couponId).data
                currentCouponId = couponId
                orderBuyLiveData.postValue(result)
            } catch (e: Exception) {
                ToastUtil.showLong(e.message ?: "获取订单信息失败")
            }
            // Sits outside the try, so loading is cleared after both success and failure.
            loadingLiveData.postValue(false)
        }
    }

    /**
     * Runs on the IO dispatcher through ServiceCreator.fire and sends currentCouponId rather than
     * taking a coupon argument.
     */
    fun netOrderBuySubmit(): LiveData<Result<OrderBuyResponse2?>> = ServiceCreator.fire(
        Dispatchers.IO
    ) {
        loadingLiveData.postValue(true)
        val result = XyscNetwork.postOrderBuySubmit(itemId, number, currentCouponId).data
        Result.success(result)
    }

}
