/*
 * Shows the user agreement. It fetches the rule text on the IO dispatcher, observes the result on
 * the main thread, and renders the text as an HTML page in a WebView. The loading view covers the
 * request, and a failure shows a toast instead.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import android.webkit.WebViewClient
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityRuleBinding
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class RuleActivity : BaseActivity() {

    lateinit var binding: ActivityRuleBinding

    override val transparentStatusBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showLoading()
        netRule().observe(this) {
            dismissLoading()
            if (it.isSuccess) {
                // Null data ends the callback quietly, and the page stays blank.
                initData(it.getOrNull() ?: return@observe)
            } else {
                ToastUtil.showException(it, "用户协议查询失败")
            }
        }
    }

    private fun initData(rule: String) {
        binding.ruleWebView.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            scrollBarSize = 0
            settings.displayZoomControls = false
            // With a plain WebViewClient set, tapped links load inside this WebView instead of
            // being handed to another app.
            webViewClient = WebViewClient()
            // The rule string is loaded as the HTML page itself, not as a data: URL, where a % or #
            // in it would garble or cut it.
            loadDataWithBaseURL(null, rule, "text/html", "utf-8", null);
        }
    }

    private fun netRule() = ServiceCreator.fire(Dispatchers.IO) {
        // await suspends until the call finishes, and it throws on a failed or non-2xx response.
        // The observer's failure branch then handles that error.
        val result = ServiceCreator.accountService.policyRule().await()
        Result.success(result.data)
    }
}
