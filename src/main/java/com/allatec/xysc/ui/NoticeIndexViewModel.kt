/*
 * Feeds RefreshViewModel by awaiting the account service's getNoticeIndex call, which returns the
 * categories as one unpaged array response.
 */
package com.allatec.xysc.ui

import com.allatec.xysc.model.NoticeIndex
import com.allatec.xysc.net.BaseArrayRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.vm.RefreshViewModel
import retrofit2.await

class NoticeIndexViewModel : RefreshViewModel<NoticeIndex>() {
    override suspend fun netData(): BaseArrayRes<NoticeIndex> {
        return ServiceCreator.accountService.getNoticeIndex().await()
    }
}
