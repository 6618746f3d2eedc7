/*
 * Refresh footer built from the shared refresh_header layout; when no more data is left it hides
 * its header row and shows the no-more text instead.
 */
package com.allatec.xysc.view

import android.content.Context
import android.view.View
import com.allatec.xysc.R

class MyRefreshRefreshFooter(context: Context) :
    AVICRefresh(R.layout.refresh_header, context) {
    init {
        initView()
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        headerLl.visibility = if (noMoreData) View.GONE else View.VISIBLE
        noMoreTv.visibility = if (noMoreData) View.VISIBLE else View.GONE
        return true
    }
}
