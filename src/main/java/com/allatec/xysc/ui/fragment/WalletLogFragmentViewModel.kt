/*
 * Supplies LoadMoreViewModel with pages of wallet log entries. It requests the given page number
 * for the current type and suspends until the Retrofit call answers.
 */
package com.allatec.xysc.ui.fragment

import com.allatec.xysc.model.WalletLog
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.vm.LoadMoreViewModel
import retrofit2.await

class WalletLogFragmentViewModel : LoadMoreViewModel<WalletLog>() {
    var type = ""
    override suspend fun netData(pageNo: Int): BasePageRes<WalletLog> {
        return ServiceCreator.walletService.walletLog(pageNo, 1, type).await()
    }

}
