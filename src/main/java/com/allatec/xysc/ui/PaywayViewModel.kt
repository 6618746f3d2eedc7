/*
 * Runs three payment requests on the IO dispatcher through ServiceCreator.fire and wraps each
 * reply in Result.success; set type and orderId first, since the pay-way and pre-pay calls read
 * them.
 */
package com.allatec.xysc.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.allatec.xysc.model.PaywayResponse
import com.allatec.xysc.net.BaseRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import kotlinx.coroutines.Dispatchers

class PaywayViewModel : ViewModel() {

    var type = ""//支付类型
    var orderId = ""//订单ID

    fun netHasPayPassword() = ServiceCreator.fire(Dispatchers.IO) {
        Result.success(XyscNetwork.getUserHasPayPassword().data)
    }

    fun netGetPayway() = ServiceCreator.fire(Dispatchers.IO) {
        Result.success(XyscNetwork.getPayWays(type, orderId).data as PaywayResponse)
    }

    fun netGetPrePay(checkId: Int, psw: String?) = ServiceCreator.fire(Dispatchers.IO) {
        // Wraps the whole response rather than its data field, unlike the other two calls.
        Result.success(XyscNetwork.postPrePay(type, checkId, orderId, psw))
    }

}
