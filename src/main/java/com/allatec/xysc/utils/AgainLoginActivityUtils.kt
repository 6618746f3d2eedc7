/*
 * Shows one re-login confirmation dialog on a transparent activity, but only when the top screen
 * is not the login screen. start() debounces requests through the shared startTime and isShow
 * flags, then launches the one shared delegate. onCreated checks the top activity again and shows
 * the dialog; confirming clears the stored token and phone and opens the login screen with
 * againLoginFlag set. isShow is reset on confirm and in onDestroy, so cancelling, which finishes
 * the activity, also allows the next prompt.
 */
package com.allatec.xysc.utils

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.UtilsTransActivity

/**
 * 重新登录弹窗
 */
class AgainLoginActivityUtils : UtilsTransActivity.TransActivityDelegate() {

    companion object {

        private const val loginActivityClassName = "com.allatec.xysc.ui.LoginActivity"

        @Volatile
        private var startTime: Long = 0

        /**
         * 是否正在显示弹窗
         */
        @Volatile
        private var isShow: Boolean = false

        //创建一个  AgainLoginActivityUtils 全局复用，避免多次new
        private val againLoginActivityUtils = AgainLoginActivityUtils()

        fun start() {
            val nowTime = System.currentTimeMillis()
            //预防频繁弹窗
            //间隔最少0.5秒才能再弹，可以根据实际需求进行修改
            if (nowTime - startTime >= 500 && !isShow) {
                //如果当前显示页面不是登录页则弹窗重新登录弹窗
                if (ActivityUtils.getTopActivity().javaClass.name != loginActivityClassName) {
                    // Set before the activity is launched, so a second call arriving before the
                    // dialog appears is refused.
                    isShow = true
                    UtilsTransActivity.start({ intent ->
                        //清除栈中位于目标页面之上的页面
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }, againLoginActivityUtils)
                    // Only advances when a dialog is actually launched, so refused calls do not
                    // extend the 500 ms window.
                    startTime = nowTime
                }
            }
        }

    }

    override fun onCreated(activity: UtilsTransActivity, savedInstanceState: Bundle?) {
        //需再次判断  预防多次拉起
        if (ActivityUtils.getTopActivity().javaClass.name != loginActivityClassName) {

            activity.showMakeSureDialog(
                content = "未登陆或登陆已失效，请立即登陆",
                sureText = "去登陆",
                cancelClick = {
                    activity.finish()
                }) {
                //弹窗确认
                //外部弹窗flag复位
                isShow = false

                //清除账号信息
                SpUtil.saveToken("")
                SpUtil.saveUserPhone("")
                // The login screen is resolved by name, so this throws if that class is renamed or
                // moved.
                val intent = Intent(activity, Class.forName(loginActivityClassName))
                intent.putExtra("againLoginFlag", true)
                //重新开启登录页面
                activity.startActivity(intent)
                activity.finish()
            }
        }

    }

    override fun onDestroy(activity: UtilsTransActivity) {
        super.onDestroy(activity)
        //退出后外部弹窗flag复位
        isShow = false
    }
}
