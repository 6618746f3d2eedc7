/*
 * Pages of orders, filtered by status and loaded through the LoadMoreViewModel base, plus
 * single-order deletion.
 */
package com.allatec.xysc.ui.fragment

import androidx.lifecycle.LiveData
import com.allatec.xysc.model.OrderModel
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.BaseRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.vm.LoadMoreViewModel
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class OrderFragmentViewModel : LoadMoreViewModel<OrderModel>() {

    /**
     * Sent as the filter with each page request.
     */
    var status = ""

    override suspend fun netData(pageNo: Int): BasePageRes<OrderModel> {
        return ServiceCreator.shopService.getOrderLists(pageNo, status).await()

    }

    /**
     * Runs the delete on Dispatchers.IO and returns a LiveData carrying the response wrapped in
     * Result.success.
     */
    fun netDeleteOrder(id:Int): LiveData<Result<BaseRes<Any>>> = ServiceCreator.fire(Dispatchers.IO) {
        val res = ServiceCreator.shopService.orderDel(mapOf("id" to id)).await()
        Result.success(res)
    }

}
