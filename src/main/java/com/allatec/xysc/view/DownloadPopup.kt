/*
 * Shows an update dialog that downloads a package, reports its progress and, once the download
 * succeeds, installs it or discards it. Tapping the confirm label starts the download through an
 * activity-scoped view model. An observer on that view model's result turns each update into a
 * progress bar value, a megabyte label and a confirm-label state. The setters only store values
 * that onCreate copies into the views, so they must be called before the popup is created.
 */
package com.allatec.xysc.view

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.model.DownloadManager
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.vm.DownloadManagerViewModel
import android.content.Context
import android.widget.TextView

class DownloadPopup(val activity: Context) :
    CenterPopupView(activity) {

    private var downloadUrl = ""
    private var title = ""
    /**
     * Lowest version code accepted from the downloaded file; anything older is deleted instead of
     * installed.
     */
    private var versionCode = 0
    private var content = ""
    private var confirmText = "立即更新"

    private var progress = 0
    private lateinit var tvContent: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var tvProgress: TextView

    /**
     * Scoped to the activity, so the cast requires the Context to be an AppCompatActivity, and the
     * download state survives this popup being recreated.
     */
    private val downloadManagerViewModel by lazy {
        ViewModelProvider(activity as AppCompatActivity)
            .get(DownloadManagerViewModel::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        tvContent = findViewById<TextView>(R.id.tv_content)
        tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        progressBar = findViewById<ContentLoadingProgressBar>(R.id.progressBar)
        tvProgress = findViewById<TextView>(R.id.tv_progress)
        findViewById<TextView>(R.id.tv_title).text = title
        tvContent.text = content
        tvConfirm.text = confirmText
        // The bar stays hidden until the first tap.
        progressBar.hide()
        progressBar.progress = progress
        tvConfirm.onClick {
            progressBar.show()
            // After a success, the label keeps the tap enabled, so a tap downloads again without
            // disabling the label.
            if (tvConfirm.text.contains("成功")) {
                download()
            } else {
                tvConfirm.text = "下载中..."
                tvConfirm.isEnabled = false
                download()
            }
        }

        downloadManagerViewModel.result.observe(activity as AppCompatActivity, { bean ->
            val progress = if (bean.length <= 0) 0 else (bean.total * 10000 / bean.length).toInt()
            val tMb = String.format("%.1f", (bean.total / (1024 * 1024f)))
            val lMb = String.format("%.1f", (bean.length / (1024 * 1024f)))
            tvProgress.text = "$tMb" + "MB / " + "${lMb}MB"
            setProgressBar(progress)

            when (bean.state) {
                DownloadManager.LOADING -> {
                    tvConfirm.text = "下载中..."
                    tvConfirm.isEnabled = false
                }
                DownloadManager.SUCCESS -> {
                    tvConfirm.text = "下载成功，点击跳转安装..."
                    tvConfirm.isEnabled = true
                    // A file that is not the version offered is deleted and shown as a failure, to
                    // be downloaded again on the user's tap.
                    val info = AppUtils.getApkInfo(bean.file())?.versionCode ?: 0
                    // An unreadable package yields 0, which fails this check for any positive
                    // expected code.
                    if (info >= versionCode) {
                        AppUtils.installApp(bean.file())
                    } else {
                        FileUtils.delete(bean.file())
                        tvConfirm.text = "下载失败，点击重试..."
                    }
                }
                DownloadManager.ERROR -> {
                    tvConfirm.text = "下载失败，点击重试..."
                    tvConfirm.isEnabled = true
                }
            }
        })
    }

    /**
     * Each setter returns the popup so calls can be chained, but a value set after onCreate never
     * reaches the views.
     */
    fun setDownloadUrl(url: String) = apply {
        this.downloadUrl = url
    }

    fun setTitle(title: String) = apply {
        this.title = title
    }

    fun setVersionCode(appCode: Int) = apply {
        this.versionCode = appCode
    }

    fun setContent(content: String) = apply {
        this.content = content
    }

    /**
     * 设置进度条
     */
    private fun setProgressBar(progress: Int) {
        progressBar.progress = progress
    }

    private fun download() {
        downloadManagerViewModel.download(downloadUrl)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_download_progress
    }

}

/**
 * Touching outside the popup or pressing back does not close it, and the activity is passed in as
 * the popup's Context.
 */
fun AppCompatActivity.showDownloadDialog(
    title: String = "温馨提示",
    content: String = "",
    downloadUrl: String = "",
    appCode: Int
) {
    XPopup.Builder(this)
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .asCustom(
            DownloadPopup(this)
                .setTitle(title)
                .setContent(content)
                .setDownloadUrl(downloadUrl)
                .setVersionCode(appCode)
        )
        .show()
}
