/*
 * Feeds LoadMoreViewModel pages from getAfterSaleList with type "2" and adds the premix query.
 */
package com.allatec.xysc.ui.fragment

import androidx.lifecycle.LiveData
import com.allatec.xysc.model.CangpinModel
import com.allatec.xysc.model.MixModel
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.vm.LoadMoreViewModel
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class SuipianViewModel : LoadMoreViewModel<CangpinModel>() {
    val type = "2"
    override suspend fun netData(pageNo: Int): BasePageRes<CangpinModel> {
        return XyscNetwork.getAfterSaleList(pageNo, type)
    }

    /**
     * Runs on Dispatchers.IO through ServiceCreator.fire. await suspends until the Retrofit call
     * finishes, and the response data is wrapped in Result.success.
     */
    fun netPreMix(): LiveData<Result<List<MixModel>>> = ServiceCreator.fire(Dispatchers.IO) {
        val premixResponse = ServiceCreator.shopService.premix().await()
        Result.success(premixResponse.data)
    }
}
