/*
 * Supplies each page to LoadMoreViewModel by suspending on the walletLog call, with the second
 * argument fixed at 2.
 */
package com.allatec.xysc.ui

import com.allatec.xysc.model.WalletLog
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.vm.LoadMoreViewModel
import retrofit2.await

class IntegralLogViewModel : LoadMoreViewModel<WalletLog>() {
    override suspend fun netData(pageNo: Int): BasePageRes<WalletLog> {
        return ServiceCreator.walletService.walletLog(pageNo, 2).await()
    }
}
