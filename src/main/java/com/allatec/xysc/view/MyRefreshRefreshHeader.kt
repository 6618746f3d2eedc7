/*
 * Refresh header built from the refresh_header layout, adding no behaviour.
 */
package com.allatec.xysc.view

import android.content.Context
import com.allatec.xysc.R

class MyRefreshRefreshHeader(context: Context) :
    AVICRefresh(R.layout.refresh_header, context) {
    init {
        initView()
    }
}
