// A small working stand-in of XPopup (com.lxj.xpopup), written from this app's calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * A confirm dialog on the caller's layout, which carries the views tv_title, tv_content,
 * tv_cancel, tv_confirm and et_input (ids of the app, found by name). An empty title hides
 * tv_title; an empty button text keeps the layout's own; et_input is hidden. Either button calls
 * its listener and then dismisses the dialog.
 */
open class ConfirmPopupView(context: Context, private val bindLayoutId: Int) : CenterPopupView(context) {
    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null
    private var hideCancel = false

    internal fun setup(
        title: CharSequence?,
        content: CharSequence?,
        cancelText: CharSequence?,
        confirmText: CharSequence?,
        confirmListener: OnConfirmListener?,
        cancelListener: OnCancelListener?,
        hideCancel: Boolean
    ) {
        this.title = title
        this.content = content
        this.cancelText = cancelText
        this.confirmText = confirmText
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
        this.hideCancel = hideCancel
    }

    override fun getImplLayoutId() = bindLayoutId

    override fun onCreate() {
        super.onCreate()
        viewNamed<TextView>("tv_title")?.let {
            if (title.isNullOrEmpty()) it.visibility = GONE else it.text = title
        }
        viewNamed<TextView>("tv_content")?.text = content ?: ""
        viewNamed<View>("et_input")?.visibility = GONE
        viewNamed<TextView>("tv_cancel")?.let {
            if (!cancelText.isNullOrEmpty()) it.text = cancelText
            if (hideCancel) it.visibility = GONE
            it.setOnClickListener {
                cancelListener?.onCancel()
                dismiss()
            }
        }
        viewNamed<TextView>("tv_confirm")?.let {
            if (!confirmText.isNullOrEmpty()) it.text = confirmText
            it.setOnClickListener {
                confirmListener?.onConfirm()
                dismiss()
            }
        }
    }

    private fun <T : View> viewNamed(name: String): T? {
        val id = resources.getIdentifier(name, "id", context.packageName)
        return if (id == 0) null else findViewById(id)
    }
}
