/*
 * Opens an image gallery picker from a transparent helper activity and returns the chosen images
 * as Uris through callbacks. start keeps the callbacks and crop flag in companion state and
 * launches the helper with the maximum count as an extra. onCreated reads that count and opens the
 * picker, and onActivityResult turns the results into Uris, calls onSelect or onCancel, clears
 * both callbacks and finishes. Because the callbacks are shared static state, a second start
 * before the first result replaces the first caller's callbacks.
 */
package com.allatec.xysc.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.tools.SdkVersionUtils
import java.io.File

class ImagePickerActivityUtils : UtilsTransActivity.TransActivityDelegate() {

    companion object {
        private var onSelect: ((List<Uri>) -> Unit)? = null
        private var onCancel: (() -> Unit)? = null
        /**
         * One delegate instance, created on first use, serves every launch.
         */
        private val imagePickerActivityUtils by lazy { ImagePickerActivityUtils() }
        private var clip = false

        fun start(max: Int, clip: Boolean = false, onCancel: (() -> Unit)? = null, onSelect: (List<Uri>) -> Unit) {
            this.onSelect = onSelect
            this.onCancel = onCancel
            this.clip = clip
            UtilsTransActivity.start({ it.putExtra("max", max) }, imagePickerActivityUtils)
        }
    }

    override fun onCreated(activity: UtilsTransActivity, savedInstanceState: Bundle?) {
        val max = activity.intent.getIntExtra("max", 0)
        // A missing or non-positive count finishes the helper at once without opening the picker
        // or calling onCancel; otherwise the helper window is made not touchable.
        if (max > 0) activity.window.addFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        ) else {
            activity.finish()
            return
        }
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isCamera(false)
            .isGif(false)
            .selectionMode(if (max == 1) PictureConfig.SINGLE else PictureConfig.MULTIPLE)
            .isSingleDirectReturn(true)
            .isEnableCrop(clip)
            .rotateEnabled(false)
            .withAspectRatio(1, 1)
            .maxSelectNum(max)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(activity: UtilsTransActivity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // Cropped images use the crop output file; on Android Q and above the picker path is
            // parsed as a Uri string, and below Q it is a file path turned into a Uri.
            onSelect?.invoke(PictureSelector.obtainMultipleResult(data).map {
                if (it.isCut) {
                    UriUtils.file2Uri(File(it.cutPath))
                } else {
                    if (SdkVersionUtils.isQ()) {
                        Uri.parse(it.path)
                    } else {
                        UriUtils.file2Uri(File(it.path))
                    }
                }
            })
            // Both callbacks are dropped once used, so they keep no closed screen; a later start
            // sets them again.
            onSelect = null
            onCancel = null
            activity.finish()
        } else {
            // A cancelled result or any other request code counts as a cancel.
            onCancel?.invoke()
            onSelect = null
            onCancel = null
            activity.finish()
        }
    }
}
