/*
 * Hosts a MyWebView that either loads a URL or renders raw HTML, typically a payment form, and
 * acts as the view's MyWebViewClient. onCreate reads the "link" and "title" extras, sets the
 * toolbar title and passes the link to loadDataOrUrl, which shows a loading dialog.
 * onReceivedComplete later auto-submits a received form, detects a success page and dismisses that
 * dialog. Alipay links go to an outside app, and a full-screen custom view switches the window to
 * landscape and hides the toolbar until it ends.
 */
package com.allatec.xysc.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.nullToEmpty
import com.allatec.xysc.view.MyWebView
import com.allatec.xysc.view.MyWebViewClient
import com.allatec.xysc.view.ToolbarLayout

/**
 * 自己的WebView
 */
open class WebViewActivity : BaseActivity(), MyWebViewClient {
    override val transparentStatusBar = true

    protected val toolbarLayout by lazy { findViewById<ToolbarLayout>(R.id.toolbarLayout) }
    val webView: MyWebView by lazy { findViewById(R.id.webView) }
    /**
     * Holds the launcher's title, or empty if none was given; onReceivedTitle checks it, so it
     * must be set before page callbacks arrive.
     */
    lateinit var title: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        title = intent.getStringExtra("title").nullToEmpty()
        toolbarLayout.setTitle(title)
        val webViewPath = intent.getStringExtra("link").nullToEmpty()
        if (webViewPath.isNotEmpty()) {
            loadDataOrUrl(webViewPath.trim())
        }
        webView.setMyWebViewClient(this)
    }


    /**
     * Returns false after handing an alipays URL to an external app, or telling that none is
     * installed. Any other non-empty URL returns true, and an empty one returns false.
     */
    override fun shouldOverrideUrlLoading(url: String): Boolean {
        Log.d("dev-shouldOverrideUrl", "-----$url")
        return when {
            //判断是否为支付宝支付,如果是则打开外部浏览器打开支付宝支付
            url.contains("alipays") -> {
                // ACTION_VIEW with the alipays URI lets the system choose the app registered for
                // that scheme.
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtil.showLong("未安装支付宝")
                }
                false
            }
            else -> url.isNotEmpty()
        }
    }

    override fun onReceivedComplete(data: String) {
        Log.d("dev-onReceivedComplete", data)
        // Empty data skips both checks but still dismisses the loading dialog.
        if (data.isNotEmpty()) {
            if (data.contains("</form>")) {
                //自动提交表单
                webView.loadUrl("javascript:submit()")
            } else if (data.contains("www.shop.example") || data.contains("203.0.113.10")) {
                //支付成功
                ToastUtil.showLong("充值成功")
                // Closes every activity except MainActivity, this one included, so the user lands
                // back on the main screen after paying.
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
            }

        }
        dismissLoading()
    }

    override fun onShowCustomView(view: View) {
        // Forces landscape and full screen while a custom view is shown; onHideCustomView undoes
        // all three changes.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        toolbarLayout.visibility = View.GONE
    }

    override fun onHideCustomView() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        toolbarLayout.visibility = View.VISIBLE
    }

    override fun onReceivedTitle(title: String) {
        // A title from the intent takes precedence; the page's own title shows only when none was
        // given.
        if (this.title.isEmpty()) {
            toolbarLayout.setTitle(title)
        }
    }

    override fun loadDataOrUrl(data: String) {
        var webViewUrl = data
        LogUtils.eTag("webViewUrl", webViewUrl)
        showLoading(dismissOnBackPressed = true)
        if (!webViewUrl.startsWith("http://") && !webViewUrl.startsWith("https://")) {
            if (webViewUrl.contains("</form>")) {
                // The form is wrapped in a hidden div so it never appears before submit() posts
                // it.
                webViewUrl = """
                    <div hidden = "hidden">
                   $webViewUrl
                    </div>
                """.trimIndent()
            }
            Log.d("dev", webViewUrl)
            val html = """
                    <!DOCTYPE html>
                    <html lang="zh-CN">
                    <head>
                        <meta charset="UTF-8">
                        <meta name="viewport" content="width=device-width, initial-scale=1">
                        <title>收银台</title>
                        <meta name="description" content="">
                        <meta name="keywords" content="">
                        <body>
                        <script type="text/javascript">
                            function submit() {
    document.forms[0].submit()
}
                        </script>
                            $webViewUrl
                        </body>
                    </html>
            """
            // A data: URL, whose text onReceivedComplete reads: % and # are escaped so that they
            // neither garble nor cut the page.
            webView.loadData(html.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null)
        } else {
            // Real URLs load directly, and the loading dialog stays up until onReceivedComplete.
            webView.loadUrl(webViewUrl)
        }
    }

    companion object {
        /**
         * Always starts WebViewActivity itself, never a subclass. An empty title lets the page's
         * own title fill the toolbar.
         */
        fun startWebViewActivity(context: Context, linkUrl: String, title: String = "") {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("link", linkUrl)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

}
