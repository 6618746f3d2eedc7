/*
 * Supplies pages of send records to the paging base class, asking the shop service for the
 * requested page filtered by status.
 */
package com.allatec.xysc.ui.fragment

import com.allatec.xysc.model.SendResponse
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.vm.LoadMoreViewModel
import retrofit2.await

class OrderGiveViewModel : LoadMoreViewModel<SendResponse>() {
    var status: String=""
    override suspend fun netData(pageNo: Int): BasePageRes<SendResponse> {
        return ServiceCreator.shopService.getSendLists(pageNo,status).await()
    }
}
