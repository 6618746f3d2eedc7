/*
 * One shared ImageEngine: plain loads go straight into the ImageView, while grid and folder
 * thumbnails are center-cropped.
 */
package com.allatec.xysc.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The image picker's thumbnails and previews, loaded through Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Created on first use by lazy, which synchronizes by default; the private constructor
         * keeps it the only instance.
         */
        private val instance by lazy { GlideEngine() }
        fun createGlideEngine() = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // No transform is given, so Glide picks one from the ImageView's scale type.
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Delegates to the three-argument load.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) = loadImage(context, url, imageView)

    /**
     * Folder covers share the grid's center crop.
     */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) =
        loadGridImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
