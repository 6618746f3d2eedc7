/*
 * Base for activities. onCreate forces portrait, applies the subclass's status-bar flags and, when
 * given a layout id, inflates and sets it. Every setContentView overload applies the keyboard fix
 * while fix5497 is true. One tracked loading popup is shown, retitled and dismissed through the
 * loading methods. The back key can be routed through a confirmation, and runMain and
 * runBackground launch coroutines scoped to the lifecycle.
 */
package com.allatec.xysc.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.allatec.xysc.utils.showMakeSureDialog
import com.allatec.xysc.view.LoadingPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The default -1 means nothing is inflated here, so a subclass must call setContentView itself.
 */
abstract class BaseActivity(val layoutRes: Int = -1) : AppCompatActivity() {
    /**
     * Assigned only when layoutRes is not -1; reading it otherwise throws, because the lateinit
     * was never set.
     */
    protected lateinit var bindingRootView: View
    private var progressDialog: LoadingPopup? = null
    protected open val transparentStatusBar: Boolean = false
    protected open val fix5497: Boolean = true
    protected open val isLightMode: Boolean = false

    /**
     * 点击返回键提示
     */
    protected open val isShowOnBackPressedDialog: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (transparentStatusBar) {
            BarUtils.transparentStatusBar(this)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        BarUtils.setStatusBarLightMode(this, isLightMode)
        if (layoutRes != -1) {
            bindingRootView = layoutInflater.inflate(layoutRes, null, false)
            setContentView(bindingRootView)
        }

    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (fix5497) {
            KeyboardUtils.fixAndroidBug5497(this)
        }
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        if (fix5497) {
            KeyboardUtils.fixAndroidBug5497(this)
        }
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        if (fix5497) {
            KeyboardUtils.fixAndroidBug5497(this)
        }
    }

    /**
     * 显示加载dialog
     */
    fun showLoading(msg: String = "加载中...", dismissOnBackPressed: Boolean = false) {
        // Any popup still tracked is dismissed before it is replaced, so only one loading popup is
        // referenced at a time.
        progressDialog?.smartDismiss()
        progressDialog = XPopup.Builder(this)
            .dismissOnBackPressed(dismissOnBackPressed)
            .dismissOnTouchOutside(false).maxWidth(ScreenUtils.getScreenWidth() / 2)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(LoadingPopup(this)) as LoadingPopup
        progressDialog?.show()
        // Runs after show so the message lands on the new popup; calling it while progressDialog
        // is still null does nothing.
        setLoadingDialogContent(msg)
    }

    /**
     * 隐藏加载dialog
     */
    fun dismissLoading() {
        progressDialog?.smartDismiss()
    }

    fun setLoadingDialogContent(msg: String) {
        progressDialog?.setTitle(msg)
    }

    override fun onDestroy() {
        progressDialog = null
        super.onDestroy()
    }

    /**
     * When isShowOnBackPressedDialog is true, back shows a confirmation, and confirming finishes
     * every activity through ActivityUtils; otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (isShowOnBackPressedDialog)
            showMakeSureDialog(
                null,
                "确认要退出示例应用吗？",
                "",
                "",
                false,
                false,
                false,
                true
            ) { ActivityUtils.finishAllActivities() }
        else
            super.onBackPressed()
    }

    fun runMain(block: suspend CoroutineScope.() -> Unit) {
        // lifecycle.coroutineScope is cancelled when the activity is destroyed, so blocks launched
        // here on Main or IO stop with it.
        lifecycle.coroutineScope.launch(Dispatchers.Main, block = block)
    }

    fun runBackground(block: suspend CoroutineScope.() -> Unit) {
        lifecycle.coroutineScope.launch(Dispatchers.IO, block = block)
    }

}
