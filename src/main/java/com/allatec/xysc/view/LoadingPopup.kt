/*
 * Shows a loading popup whose optional title is stored and applied once its layout exists.
 */
package com.allatec.xysc.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.allatec.xysc.R

class LoadingPopup(context: Context) : CenterPopupView(context) {

    private var title: CharSequence? = null

    override fun initPopupContent() {
        super.initPopupContent()
        setup()
    }

    private fun setup() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // Before the content is inflated, the view is missing and nothing happens;
        // initPopupContent then applies the stored title.
        if (title.isNullOrEmpty() || tvTitle == null) return
        post {
            tvTitle.visibility = VISIBLE
            tvTitle.text = title
        }
    }

    /**
     * Can be called before or after the popup is shown, and is chainable.
     */
    fun setTitle(title: CharSequence?): LoadingPopup {
        this.title = title
        setup()
        return this
    }

    override fun getImplLayoutId() = R.layout.dialog_loading
}
