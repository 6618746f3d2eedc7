/*
 * Gives LoadMoreViewModel one page of records per pageNo by awaiting walletService.tixianLog;
 * paging is handled by the base class.
 */
package com.allatec.xysc.ui

import com.allatec.xysc.model.TixianLog
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.vm.LoadMoreViewModel
import retrofit2.await

class TixianLogViewModel : LoadMoreViewModel<TixianLog>() {

    override suspend fun netData(pageNo: Int): BasePageRes<TixianLog> {
        return ServiceCreator.walletService.tixianLog(pageNo).await()
    }
}
