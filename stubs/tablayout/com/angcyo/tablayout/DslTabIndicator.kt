// A small working stand-in of DslTabLayout (com.angcyo.tablayout), written from this app's calls.
package com.angcyo.tablayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

/**
 * The bar drawn under the selected tab. indicatorStyle 0 draws nothing; any other value (the app
 * uses 18) draws the bar at the bottom, raised by indicatorYOffset. indicatorWidth -1 takes the
 * width of the tab's text view (or of the tab). The bar is indicatorDrawable tinted with
 * indicatorColor, or a plain rectangle in that colour. indicatorHeightOffset and
 * indicatorEnableFlow are kept but not used: the bar jumps to the new tab without animation.
 */
class DslTabIndicator {
    var indicatorDrawable: Drawable? = null
    var indicatorColor = 0
    var indicatorWidth = -1
    var indicatorHeight = 0
    var indicatorHeightOffset = 0
    var indicatorYOffset = 0
    var indicatorEnableFlow = false
    var indicatorStyle = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    internal fun draw(canvas: Canvas, centerX: Int, contentWidth: Int, bottom: Int) {
        if (indicatorStyle == 0 || indicatorHeight <= 0) return
        val width = if (indicatorWidth > 0) indicatorWidth else contentWidth
        val left = centerX - width / 2
        val barBottom = bottom - indicatorYOffset
        val top = barBottom - indicatorHeight
        val drawable = indicatorDrawable?.mutate()
        if (drawable != null) {
            if (indicatorColor != 0) drawable.setTint(indicatorColor)
            drawable.setBounds(left, top, left + width, barBottom)
            drawable.draw(canvas)
        } else {
            paint.color = indicatorColor
            canvas.drawRect(left.toFloat(), top.toFloat(), (left + width).toFloat(), barBottom.toFloat(), paint)
        }
    }
}
