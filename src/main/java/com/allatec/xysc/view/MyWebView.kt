/*
 * Sets up a WebView with JavaScript, DOM storage, wide-viewport scaling and an app tag on its user
 * agent, then sends page events to one optional MyWebViewClient listener. Its WebViewClient takes
 * over every link load and reports finished pages and errors. Its WebChromeClient reports titles,
 * progress past 90 and full-screen custom views. Each callback first checks that
 * setMyWebViewClient has run, so events that arrive before that are dropped.
 */
package com.allatec.xysc.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.allatec.xysc.utils.nullToEmpty

class MyWebView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    WebView(context, attrs, defStyleAttr) {

    /**
     * Stays unset until setMyWebViewClient; every callback checks isListenerInitialized first.
     */
    private lateinit var listener: MyWebViewClient

    constructor(context: Context) : this(context, null)
    /**
     * Uses the platform webViewStyle as the default style attribute; both shorter constructors end
     * in the three-argument one.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.webViewStyle)

    init {

        settings.apply {
            //设置网页支持混合内容加载
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            //设置网页缓存模式。LOAD_CACHE_ONLY：只加载本地缓存 LOAD_DEFAULT：默认加载模式
            cacheMode = WebSettings.LOAD_DEFAULT
            //支持网页中的js脚本执行
            javaScriptEnabled = true
            //支持使用js中的window.open方法打开新窗口
            javaScriptCanOpenWindowsAutomatically = true
            //是否显示内置的缩放控件
            builtInZoomControls = true
            //隐藏zoom缩放按钮
            displayZoomControls = false
            //设置网页是否支持数据库，默认就是不支持
            databaseEnabled = false
            //设置网页是否自动加载图片
            loadsImagesAutomatically = true
            //设置文本编码
            defaultTextEncodingName = "utf-8"
            //支持viewport并按屏幕宽度缩放显示
            useWideViewPort = true
            loadWithOverviewMode = true
            //设置网页支持数据库特性
            databaseEnabled = true
            // Appends to the current agent instead of replacing it, so pages see the default
            // string followed by " XYSC-WebView".
            userAgentString = userAgentString + " XYSC-WebView"
            // Private app directory, created if missing, used as the geolocation database
            // location.
            var dir = context.getDir("database", Context.MODE_PRIVATE).path
            //设置地理定位数据库路径
            setGeolocationDatabasePath(dir)
            //启用DOM存储
            domStorageEnabled = true
        }
        //拦截url加载，并把加载完成和报错回调给监听者
        webViewClient = object : WebViewClient() {
            // Returning true means the WebView never follows a link on its own. The listener must
            // load it through loadDataOrUrl, and with no listener or a false answer the click does
            // nothing.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val newUrl = url.nullToEmpty()
                if (isListenerInitialized()) {
                    if (listener.shouldOverrideUrlLoading(newUrl)) {
                        listener.loadDataOrUrl(newUrl)
                    }
                }

                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (isListenerInitialized()) {
                    // Only this path passes a URL; the error and progress paths send the default
                    // empty data.
                    listener.onReceivedComplete(url.toString())
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                if (isListenerInitialized()) {
                    // Errors are reported as completion too, with empty data, so the listener gets
                    // the same call as for a finished load.
                    listener.onReceivedComplete()
                }
            }

        }
        //处理网页标题、加载进度和全屏视图
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                val newTitle = title.nullToEmpty()
                if (newTitle.isNotEmpty() && isListenerInitialized()) {
                    listener.onReceivedTitle(newTitle)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Can fire more than once per page, for example at 90 and again at 100, and
                // onPageFinished adds another, so onReceivedComplete must tolerate repeats.
                if (newProgress >= 90 && isListenerInitialized()) {
                    listener.onReceivedComplete()
                }
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // A null view is skipped, and so is the event before a listener is set.
                if (view != null && isListenerInitialized()) {
                    listener.onShowCustomView(view)
                }
                // The base handler runs whether or not the listener was told.
                super.onShowCustomView(view, callback)
            }

            override fun onHideCustomView() {
                if (isListenerInitialized()) listener.onHideCustomView()
                super.onHideCustomView()
            }
        }

    }

    fun setMyWebViewClient(listener: MyWebViewClient) {
        this.listener = listener
    }

    /**
     * Checks the lateinit field without reading it, since reading it before setMyWebViewClient
     * would throw.
     */
    private fun isListenerInitialized() = this::listener.isInitialized
}
