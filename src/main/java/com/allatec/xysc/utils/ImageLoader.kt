/*
 * Adapts XPopup's image viewer to Glide. Previews load with FitCenter, and file requests use the
 * blocking submitAndGet, which returns null on failure.
 */
package com.allatec.xysc.utils

import android.content.Context
import android.widget.ImageView

import com.lxj.xpopup.interfaces.XPopupImageLoader

import java.io.File

class ImageLoader:XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        imageView.into(uri,ImageTransform.FitCenter)
    }

    override fun getImageFile(context: Context, uri: Any): File? {
        return uri.submitAndGet()
    }
}
