/*
 * Shows one article: the layout is inflated, the web view is configured, a loading indicator
 * appears, and the article whose id comes in the "newsId" extra is fetched on the IO dispatcher
 * through ServiceCreator.fire. The returned LiveData is observed against this activity, so its
 * result arrives while the screen is alive. The title, publish time and view count are then filled
 * in, and the HTML body goes into the web view. A failed result is shown as a toast instead.
 */
package com.allatec.xysc.ui

import android.os.Bundle
import android.util.Log
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityNewsDetailBinding
import com.allatec.xysc.model.ArticleModel
import com.allatec.xysc.net.BaseRes
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import retrofit2.await

class ArticleDetailActivity : BaseActivity() {

    lateinit var binding: ActivityNewsDetailBinding
    override val transparentStatusBar: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        showLoading()
        // The indicator is dismissed before the result is inspected, so it closes on success and
        // failure alike. A null response or null data leaves the views unfilled without any
        // message.
        netGetNewsDetail().observe(this) {
            dismissLoading()
            it.onSuccess {
                it ?: return@onSuccess
                setData(it.data ?: return@onSuccess)
            }.onFailure {
                ToastUtil.showException(it)
            }
        }
    }

    private fun initView() {
        binding.newsWebView.isScrollContainer = false
        binding.newsWebView.isVerticalScrollBarEnabled = false
        binding.newsWebView.isHorizontalScrollBarEnabled = false
        binding.newsWebView.scrollBarSize = 0
        binding.newsWebView.settings.displayZoomControls = false
        // Setting a plain WebViewClient keeps link navigation inside this web view instead of
        // handing it to an external browser.
        binding.newsWebView.webViewClient = WebViewClient()
    }

    private fun setData(data: ArticleModel) {
        binding.newsTitle.text = data.title
        binding.newsCreateTime.text = "发布时间：" + data.createTime
        binding.newsVisit.text = "${data.visit}人浏览"
        // Stretch images to the width of the web view
        val content = data.content.replace("<img", "<img width=\"100%\"")
        Log.d("lkw", content)
        // As a page, not a data: URL, where a % or # in the HTML would garble or cut it
        binding.newsWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }

    /**
     * Only the success path is built here; the failure branch seen in onCreate depends on what
     * fire produces.
     */
    private fun netGetNewsDetail(): LiveData<Result<BaseRes<ArticleModel>?>> =
        ServiceCreator.fire(Dispatchers.IO) {
            // If the extra is missing, id 0 is still requested.
            val newsId = intent.getIntExtra("newsId", 0)
            val response = ServiceCreator.accountService.getArticleDetail(newsId).await()
            Result.success(response)
        }
}
