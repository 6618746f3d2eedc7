/*
 * Shows a poster loaded from url with rounded corners, and a button that saves that same image to
 * the phone's album. saveImageToPhone downloads url to a file in an IO coroutine in
 * lifecycleOwner's scope. It then decodes the file and inserts it through MediaStore. The button
 * is disabled and relabelled while this runs, and restored on the main thread afterwards.
 */
package com.allatec.xysc.view

import android.content.Context
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R
import com.allatec.xysc.utils.ImageTransform
import com.allatec.xysc.utils.ToastUtil
import com.allatec.xysc.utils.into
import com.allatec.xysc.utils.onClick
import com.allatec.xysc.utils.submitAndGet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SpreadPosterPopup(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val url: String,
    val cancelClick: (() -> Unit)? = null,
    val sureClick: (() -> Unit)? = null
) : CenterPopupView(context) {

    /**
     * Set in onCreate and reused by saveImageToPhone to show progress.
     */
    lateinit var btn: Button
    override fun getImplLayoutId(): Int = R.layout.dialog_spread

    override fun onCreate() {
        btn = findViewById(R.id.sureBtn)
        btn.onClick {
            saveImageToPhone()
        }


        val image = findViewById<ImageView>(R.id.dialogSpreadPoster)
        image.into(
            url,
            ImageTransform.RoundedCorners
        )
    }

    /**
     * 保存图片到手机
     */
    private fun saveImageToPhone() {
        // Disabling the button stops a second download from starting while one is still running.
        btn.text = "下载中"
        btn.isEnabled = false
        // The work runs in lifecycleOwner's scope, so it is cancelled when that owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val file = url.submitAndGet()
            // A null file means the download did not produce anything, so no save is attempted.
            if (file == null) {
                ToastUtil.showLong("图片下载失败！")
            } else {
                // ImageUtils.save2Album inserts MIME type "image/*", which the media store refuses;
                // insertImage saves a JPEG under Pictures.
                // insertImage answers null when the file does not decode or the album refuses it.
                if (MediaStore.Images.Media.insertImage(context.contentResolver, BitmapFactory.decodeFile(file.absolutePath), null, null) == null) {
                    ToastUtil.showLong("图片保存失败！")
                } else {
                    ToastUtil.showLong("下载成功，请前往相册查看")
                }
            }
            // The views are touched on Main, and this runs after every outcome, failure included.
            withContext(Dispatchers.Main) {
                btn.text = "下载海报到手机"
                btn.isEnabled = true
            }
        }
    }
}
