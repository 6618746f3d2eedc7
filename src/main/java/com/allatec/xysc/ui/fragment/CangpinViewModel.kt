/*
 * Supplies CangpinModel pages to LoadMoreViewModel by calling getAfterSaleList with the requested
 * page number and the fixed type "1".
 */
package com.allatec.xysc.ui.fragment

import com.allatec.xysc.model.CangpinModel
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.vm.LoadMoreViewModel

class CangpinViewModel : LoadMoreViewModel<CangpinModel>() {
    val type = "1"
    override suspend fun netData(pageNo: Int): BasePageRes<CangpinModel> {
        return XyscNetwork.getAfterSaleList(pageNo, type)
    }
}
