/*
 * Keeps a paged goods list for a fragment and loads it through XyscNetwork.getGoodsList. refresh
 * fetches page 1 and replaces data, while loadMore appends page pageNo + 1. Both turn currentSort
 * into two direction strings and report the outcome on refreshState, which the observer uses to
 * stop its indicator and redraw. status must be set before either call.
 */
package com.allatec.xysc.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allatec.xysc.model.GoodsModel
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.utils.SmartRefreshLayoutState
import kotlin.properties.Delegates
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductFragmentViewModel : ViewModel() {
    /**
     * Delegates.notNull makes any read before assignment throw, so refresh and loadMore need it
     * set first.
     */
    var status by Delegates.notNull<Int>()
    private var pageNo = 1
    // Changed on the main thread, where the adapters read it
    val data = mutableListOf<GoodsModel>()
    val refreshState = MutableLiveData<SmartRefreshLayoutState>()
    var currentLayout = "line"
    var currentSort = "mix"
    // A refresh cancels the load-more still waiting, whose page belongs to the list it replaces
    private var loadMoreJob: Job? = null

    // The two sort directions passed to getGoodsList for the current sort option
    private fun getSort(): Array<String> {
        // Example: "saleUp" yields ("", "DESC"). Any other value, including the default "mix",
        // yields two empty strings.
        return when(currentSort){
            "priceDown"-> {
                arrayOf("ASC", "")
            }
            "saleUp"-> {
                arrayOf("", "DESC")
            }
            "priceUp"-> {
                arrayOf("DESC", "")
            }
            "saleDown"-> {
                arrayOf("", "ASC")
            }
            else->{
                arrayOf("", "")
            }
        }
    }

    fun refresh(): Job = viewModelScope.launch {
        loadMoreJob?.cancel()
        try {
            val (goodSort, saleSort) = getSort()
            val res = XyscNetwork.getGoodsList(1, status, goodSort, saleSort)
            val pageRes = res.data
            data.clear()
            data.addAll(pageRes.list)
            // pageNo is reset only after a successful fetch. On failure, pageNo and data keep
            // their previous values.
            pageNo = 1
            // When more is 0, the no-more-data state is posted instead of the plain completion.
            if (pageRes.more == 0) {
                refreshState.value = SmartRefreshLayoutState.LoadMoreCompleteNoData
            } else {
                refreshState.value = SmartRefreshLayoutState.RefreshComplete
            }
        } catch (e: Exception) {
            // The completion state is still set on failure so the refresh indicator stops.
            refreshState.value = SmartRefreshLayoutState.RefreshComplete
        }
    }

    fun loadMore(): Job = viewModelScope.launch {
        try {
            val (goodSort, saleSort) = getSort()
            val res = XyscNetwork.getGoodsList(pageNo + 1, status, goodSort, saleSort)
            val pageRes = res.data
            data.addAll(pageRes.list)
            // pageNo advances only after the page arrives, so a failed load-more asks for the same
            // page next time.
            pageNo++
            if (pageRes.more == 0) {
                refreshState.value = SmartRefreshLayoutState.LoadMoreCompleteNoData
            } else {
                refreshState.value = SmartRefreshLayoutState.LoadMoreComplete
            }
        } catch (e: Exception) {
            // A cancelled job, such as one stopped by refresh, rethrows here so it posts no state.
            if (e is CancellationException) throw e
            refreshState.value = SmartRefreshLayoutState.LoadMoreComplete
        }
    }.also { loadMoreJob = it }
}
