package com.allatec.xysc.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allatec.xysc.net.BasePageRes
import com.allatec.xysc.utils.SmartRefreshLayoutState
import com.allatec.xysc.utils.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps a paged list. Subclasses fetch one page per call, numbered from 1; refresh always restarts
 * at page 1. The list and the page number change on the main thread, where the adapters read them.
 */
abstract class LoadMoreViewModel<T> : ViewModel() {

    val data = mutableListOf<T>()

    val refreshState = MutableLiveData<SmartRefreshLayoutState>()

    private var pageNo = 1

    // A refresh cancels the load-more still waiting, whose page belongs to the list it replaces
    private var loadMoreJob: Job? = null

    abstract suspend fun netData(pageNo: Int): BasePageRes<T>

    fun refresh(): Job = viewModelScope.launch {
        loadMoreJob?.cancel()
        try {
            // Old items are cleared only after page 1 arrives, so a failed refresh keeps the
            // current list and page number.
            val page = netData(1).data
            data.clear()
            data.addAll(page.list)
            pageNo = 1
            if (page.more == 0) {
                refreshState.value = SmartRefreshLayoutState.LoadMoreCompleteNoData
            } else {
                refreshState.value = SmartRefreshLayoutState.RefreshComplete
            }
        } catch (e: Exception) {
            ToastUtil.showLong(e.message ?: "查询失败")
            refreshState.value = SmartRefreshLayoutState.RefreshComplete
        }
    }

    fun loadMore(): Job = viewModelScope.launch {
        try {
            // After refresh pageNo is 1, so this asks for page 2. It advances only on success, so
            // a failed call retries the same page.
            val page = netData(pageNo + 1).data
            data.addAll(page.list)
            pageNo++
            if (page.more == 0) {
                refreshState.value = SmartRefreshLayoutState.LoadMoreCompleteNoData
            } else {
                refreshState.value = SmartRefreshLayoutState.LoadMoreComplete
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ToastUtil.showLong(e.message ?: "查询失败")
            // Failure still ends the load-more indicator.
            refreshState.value = SmartRefreshLayoutState.LoadMoreComplete
        }
    }.also { loadMoreJob = it }
}
