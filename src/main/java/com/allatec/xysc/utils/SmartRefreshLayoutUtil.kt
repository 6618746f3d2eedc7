/*
 * Maps each SmartRefreshLayoutState to the SmartRefreshLayout call that ends a refresh or a
 * load-more.
 */
package com.allatec.xysc.utils

import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SmartRefreshLayout.finish(state: SmartRefreshLayoutState) {
    when (state) {
        SmartRefreshLayoutState.RefreshComplete -> {
            finishRefresh()
        }
        SmartRefreshLayoutState.LoadMoreComplete -> {
            finishLoadMore()
        }
        SmartRefreshLayoutState.LoadMoreCompleteNoData -> {
            // Besides ending the load, this tells the layout that no more data exists.
            finishLoadMoreWithNoMoreData()
        }
    }
}
