/*
 * Shows toasts through one shared, styled ToastUtils maker and drops messages listed in ignore; a
 * failed Result or a Throwable is shown as a long toast with its message.
 */
package com.allatec.xysc.utils

import android.view.Gravity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.allatec.xysc.R

object ToastUtil {
    val ignore = listOf("登录超时，请重新登录", "Job was cancelled")
    /**
     * Every call reuses this one maker, so each show sets the duration again before displaying.
     */
    private val toast = ToastUtils.getDefaultMaker()
        .setBgResource(R.drawable.gradient_back1)
        .setTextColor(ColorUtils.getColor(R.color.hint))
        .setGravity(Gravity.CENTER, 0, SizeUtils.dp2px(-32f))

    fun showLong(msg: String) {
        if (msg in ignore) {
            return
        }
        toast.setDurationIsLong(true).show(msg)
    }

    fun showShort(msg: String) {
        if (msg in ignore) {
            return
        }
        toast.setDurationIsLong(false).show(msg)
    }

    fun Result<*>.showException(default: String = "操作失败") {
        // A successful Result, or an exception without a message, shows the default text instead.
        val msg = exceptionOrNull()?.message ?: default
        showLong(msg)
    }

    @JvmName("showResultException")
    fun showException(result: Result<*>, default: String = "操作失败") = result.showException(default)

    fun showException(e: Throwable) = Result.failure<Unit>(e).showException()
}
