/*
 * Extension helpers over Glide. into loads any model into an ImageView with transforms, a
 * placeholder and an error drawable. submitAndGet fetches a source as a cached File.
 */
package com.allatec.xysc.utils

import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.target.Target
import com.allatec.xysc.R

import java.io.File

/**
 * Each ImageTransform is turned into a BitmapTransformation using the four corner radii, which
 * default to 4dp. With no transform given, CenterInside is used.
 */
fun ImageView.into(image:Any, vararg transform: ImageTransform = arrayOf(ImageTransform.CenterInside),
                   placeholder:Int= R.drawable.loading, error:Int=R.mipmap.load_error, topLeft:Int=SizeUtils.dp2px(4f), topRight:Int=SizeUtils.dp2px(4f),
                   bottomRight:Int=SizeUtils.dp2px(4f), bottomLeft:Int=SizeUtils.dp2px(4f)){
    Glide.with(this)
        .load(image)
        .transform(*transform.map { it.transform(topLeft,topRight,bottomRight,bottomLeft) }.toTypedArray<BitmapTransformation>())
        .placeholder(placeholder)
        .error(error)
        .into(this)
}

// Blocking download of the source into Glide's cache; null on any failure
fun Any.submitAndGet(width:Int=Target.SIZE_ORIGINAL, height:Int=Target.SIZE_ORIGINAL): File? {
    return try {
        // Uses the application context, so the request is not tied to any view or activity
        // lifecycle. get() blocks the calling thread until the file is ready or the request fails.
        Glide.with(Utils.getApp())
            .asFile()
            .load(this)
            .submit(width, height).get()
    }catch(e:Exception){
        null
    }
}
