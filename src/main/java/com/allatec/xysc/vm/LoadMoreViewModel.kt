package com.allatec.xysc.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.utils.SmartRefreshLayoutState
import com.allatec.xysc.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps a paged list. Subclasses fetch one page per call, numbered from 1; refresh always restarts
 * at page 1.
 */
abstract class LoadMoreViewModel<T> : ViewModel() {

    val data = mutableListOf<T>()

    val refreshState = MutableLiveData<SmartRefreshLayoutState>()

    private var pageNo = 1

    abstract suspend fun netData(pageNo: Int): BasePageRes<T>

    fun refresh(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            // Old items are cleared only after page 1 arrives, so a failed refresh keeps the
            // current list and page number.
            val page = netData(1).data
            data.clear()
            data.addAll(page.list)
            pageNo = 1
            if (page.more == 0) {
                refreshState.postValue(SmartRefreshLayoutState.LoadMoreCompleteNoData)
            } else {
                refreshState.postValue(SmartRefreshLayoutState.RefreshComplete)
            }
        } catch (e: Exception) {
            ToastUtil.showLong(e.message ?: "查询失败")
            refreshState.postValue(SmartRefreshLayoutState.RefreshComplete)
        }
    }

    fun loadMore(): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            // After refresh pageNo is 1, so this asks for page 2. It advances only on success, so
            // a failed call retries the same page.
            val page = netData(pageNo + 1).data
            data.addAll(page.list)
            pageNo++
            if (page.more == 0) {
                refreshState.postValue(SmartRefreshLayoutState.LoadMoreCompleteNoData)
            } else {
                refreshState.postValue(SmartRefreshLayoutState.LoadMoreComplete)
            }
        } catch (e: Exception) {
            ToastUtil.showLong(e.message ?: "查询失败")
            // Failure still ends the load-more indicator.
            refreshState.postValue(SmartRefreshLayoutState.LoadMoreComplete)
        }
    }
}
