/*
 * Supplies MyCollectionActivity with paged collection data through LoadMoreViewModel's netData
 * hook, and exposes collection deletion as LiveData.
 */
package com.allatec.xysc.ui

import androidx.lifecycle.LiveData
import com.allatec.xysc.model.MyCollection
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.vm.LoadMoreViewModel
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class MyCollectionViewModel : LoadMoreViewModel<MyCollection>() {

    fun netDeleteCollection(id: Int): LiveData<Result<Boolean>> = ServiceCreator.fire(Dispatchers.IO) {
        // Success(true) is produced only after this call returns, and an exception thrown here
        // skips it.
        XyscNetwork.handleCollectGoods(0, id).data
        Result.success(true)
    }

    override suspend fun netData(pageNo: Int): BasePageRes<MyCollection> {
        val myCollectionRes = ServiceCreator.shopService.getMyCollections(pageNo)
        return myCollectionRes.await()
    }
}
