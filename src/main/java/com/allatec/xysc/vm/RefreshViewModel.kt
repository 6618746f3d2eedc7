/*
 * Holds a list that subclasses fetch whole in one call, without paging; refresh replaces the list
 * in place and then reports RefreshComplete.
 */
package com.allatec.xysc.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.allatec.xysc.net.BaseArrayRes
import com.allatec.xysc.utils.SmartRefreshLayoutState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class RefreshViewModel<T> : ViewModel() {

    val data = mutableListOf<T>()

    val refreshState = MutableLiveData<SmartRefreshLayoutState>()

    abstract suspend fun netData(): BaseArrayRes<T>

    // On the main thread, where the adapters read the list
    fun refresh(): Job = viewModelScope.launch {
        try {
            val data = netData().data
            // The local data shadows the property, hence the qualifier; clearing only after the
            // fetch returns keeps the old list if it fails.
            this@RefreshViewModel.data.clear()
            this@RefreshViewModel.data.addAll(data)
            refreshState.value = SmartRefreshLayoutState.RefreshComplete
        } catch (e: Exception) {
            // Failure still reports RefreshComplete so the indicator stops, with no message shown.
            refreshState.value = SmartRefreshLayoutState.RefreshComplete
        }
    }
}
