/*
 * Serves LoadMoreViewModel one page of notices of the chosen type, passing pageNo straight to
 * getNoticeList.
 */
package com.allatec.xysc.ui

import com.allatec.xysc.model.NoticeList
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.vm.LoadMoreViewModel
import retrofit2.await

class NoticeListViewModel : LoadMoreViewModel<NoticeList>() {
    /**
     * Must be assigned before netData runs, or reading it throws
     * UninitializedPropertyAccessException; NoticeListActivity sets it when it creates this view
     * model.
     */
    lateinit var type: String

    override suspend fun netData(pageNo: Int): BasePageRes<NoticeList> {
        return ServiceCreator.accountService.getNoticeList(type, pageNo).await()
    }
}
