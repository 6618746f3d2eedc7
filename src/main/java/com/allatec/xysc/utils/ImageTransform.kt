/*
 * Maps each enum value to a new Glide BitmapTransformation on every call.
 */
package com.allatec.xysc.utils

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

/**
 * Glide transforms by name; only RoundedCorners uses the four corner radii.
 */
enum class ImageTransform {
    CenterInside, CenterCrop, FitCenter, RoundedCorners;

    /**
     * Radii are in pixels, clockwise from top left: transform(16, 16, 0, 0) rounds only the top
     * corners.
     */
    fun transform(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int): BitmapTransformation = when (this) {
        CenterInside -> CenterInside()
        CenterCrop -> CenterCrop()
        FitCenter -> FitCenter()
        // Int radii are widened to Float, as GranularRoundedCorners requires.
        RoundedCorners -> GranularRoundedCorners(topLeft.toFloat(), topRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat())
    }
}
