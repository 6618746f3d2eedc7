/*
 * Receives MyWebView's link, title, completion and full-screen events; links go to loadDataOrUrl
 * unless shouldOverrideUrlLoading returns false.
 */
package com.allatec.xysc.view

import android.view.View

interface MyWebViewClient {
    fun shouldOverrideUrlLoading(url: String): Boolean = true
    fun loadDataOrUrl(data: String)
    fun onReceivedTitle(title: String)
    fun onReceivedComplete(data: String = "")
    fun onShowCustomView(view: View)
    fun onHideCustomView()
}
