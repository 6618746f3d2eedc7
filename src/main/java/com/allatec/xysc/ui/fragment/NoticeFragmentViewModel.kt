/*
 * Pages of articles, loaded through the LoadMoreViewModel base, filtered by type.
 */
package com.allatec.xysc.ui.fragment

import com.allatec.xysc.model.ArticleModel
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.vm.LoadMoreViewModel
import retrofit2.await

class NoticeFragmentViewModel : LoadMoreViewModel<ArticleModel>() {

    /**
     * Sent with every page request, so set it before the first load.
     */
    var type = ""

    override suspend fun netData(pageNo: Int): BasePageRes<ArticleModel> {
        return ServiceCreator.accountService.article(pageNo, type).await()
    }


}
