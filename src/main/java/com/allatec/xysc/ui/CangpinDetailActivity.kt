/*
 * Shows the details of one collection item. onCreate reads the id from the launching intent and
 * fetches the record on the IO dispatcher. On success, initView fills the image, name, owner,
 * serial and hash views and renders the HTML description in a WebView; on failure, it toasts the
 * error message or a fallback. The download button asks for storage permissions and then saves the
 * image to the album in the background, and the give button opens the send dialog. collectionId
 * must be set before netQueryDetail runs, because the fetch lambda reads it.
 */
package com.allatec.xysc.ui

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.PermissionUtils
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.databinding.ActivityCollectionDetailBinding
import com.allatec.xysc.model.CollectionDetail
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.net.XyscNetwork
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.showSendDialog
import com.allatec.xysc.utils.submitAndGet
import kotlinx.coroutines.Dispatchers
import kotlin.properties.Delegates

class CangpinDetailActivity : BaseActivity() {
    lateinit var binding : ActivityCollectionDetailBinding
    override val transparentStatusBar = true

    companion object {
        /**
         * Puts the id under "collection_id", the same key onCreate reads back, so the two keys
         * must stay in step.
         */
        fun startCangpinDetailActivity(context: Context, collectId: Int) {
            val intent = Intent(context, CangpinDetailActivity::class.java)
            intent.putExtra("collection_id", collectId)
            context.startActivity(intent)
        }
    }

    /**
     * Reading this before onCreate assigns it throws, because the notNull delegate has no initial
     * value.
     */
    var collectionId by Delegates.notNull<Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives 0, and the request is still sent with that id.
        collectionId = intent.getIntExtra("collection_id", 0)

        netQueryDetail().observe(this) { result ->
            if (result.isSuccess) {
                // A success carrying null data returns here silently, with no toast.
                val detail = result.getOrNull() ?: return@observe
                initView(detail)
            } else {
                val message = result.exceptionOrNull()?.message ?: "藏品信息获取失败"
                ToastUtil.showLong(message)
            }
        }
    }

    /**
     * res.data is passed through as is, so a null payload arrives as a success holding null rather
     * than as a failure.
     */
    private fun netQueryDetail(): LiveData<Result<CollectionDetail?>> {
        return ServiceCreator.fire(Dispatchers.IO) {
            val res = XyscNetwork.getAfterSaleGoods(collectionId)
            Result.success(res.data)
        }
    }

    private fun initView(collection: CollectionDetail) {
        binding.collectImage.into(collection.goods.image)
        binding.collectName.text = collection.goods.goods_name
        binding.collectOwner.text = collection.userinfo.nickname
        // Shows the serial against the stock count, for example cn 3 and stock_in 100 give
        // "3/100".
        binding.collectCn.text = "${collection.collection.cn}/${collection.goods.stock_in}"
        binding.collectHash.text = collection.collection.hash

        binding.collectionDetailWebView.isScrollContainer = false
        binding.collectionDetailWebView.isVerticalScrollBarEnabled = false
        binding.collectionDetailWebView.isHorizontalScrollBarEnabled = false
        binding.collectionDetailWebView.scrollBarSize = 0
        binding.collectionDetailWebView.settings.displayZoomControls = false
        binding.collectionDetailWebView.webViewClient = WebViewClient()
        // Stretch images in the detail HTML to the WebView width
        val html = collection.goods.detail.replace("<img", "<img width=\"100%\"")
        Log.d("lkw", html)
        // As a page, not a data: URL, where a % or # in the HTML would garble or cut it
        binding.collectionDetailWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)

        // The give button is shown only when after_sale is exactly 1; any other value hides it.
        binding.collectionDetailGive.isVisible = collection.collection.after_sale == 1

        binding.collectionDetailDownload.onClick {
            // Before Android 10 the album takes a new image only with the write permission too
            PermissionUtils.permission(*if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                else arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // Saves the same goods image URL that the header image was loaded from.
                        saveImageToPhone(collection.goods.image)
                    }
                    override fun onDenied() {
                        ToastUtil.showLong("相册权限获取失败！")
                    }
                })
                .request()
        }

        binding.collectionDetailGive.onClick {
            // Sends this item's collectionId, and the callback closes the detail screen.
            showSendDialog(this@CangpinDetailActivity, this, collectionId, null) {
                finish()
            }
        }
    }

    fun saveImageToPhone(url: String) {
        // This spinner is dismissed at the end of the background block, after either branch,
        // including a failed download.
        showLoading()
        runBackground {
            // A null file means the download failed, and then nothing is decoded or inserted.
            val file = url.submitAndGet()
            if (file == null) {
                ToastUtil.showLong("图片下载失败！")
            } else {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                // ImageUtils.save2Album inserts MIME type "image/*", which the media store refuses;
                // insertImage saves a JPEG under Pictures.
                // insertImage answers null when the file does not decode or the album refuses it.
                if (MediaStore.Images.Media.insertImage(contentResolver, bitmap, null, null) == null) {
                    ToastUtil.showLong("图片保存失败！")
                } else {
                    ToastUtil.showLong("下载成功，请前往相册查看")
                }
            }
            // dismissLoading touches the UI, so it is posted back to the main thread from the
            // background block.
            runMain {
                dismissLoading()
            }
        }
    }


}
