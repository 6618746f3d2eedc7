package com.allatec.xysc.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that takes the full height of its content, so an HTML detail sits inside the page's
 * own scroll view and does not scroll by itself.
 */
class NoScrollWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
