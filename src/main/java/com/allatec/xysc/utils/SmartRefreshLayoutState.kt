/*
 * Names the finishing call that a refresh layout should get.
 */
package com.allatec.xysc.utils

enum class SmartRefreshLayoutState {
    RefreshComplete,
    LoadMoreComplete,
    LoadMoreCompleteNoData
}
