/*
 * Shows the launch screen with a label for the build type, then asks the server for app version
 * info on the first resume only. If the reply says an update is possible, a download dialog is
 * shown and the screen stays put; otherwise MainActivity is started. startTime, taken when the
 * instance is built, is shared with intoOtherActivity, which holds the screen for at least 1.5
 * seconds before switching.
 */
package com.allatec.xysc.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.allatec.xysc.BuildConfig
import com.allatec.xysc.R
import com.allatec.xysc.base.BaseActivity
import com.allatec.xysc.model.AppLevel
import com.allatec.xysc.net.ServiceCreator
import com.allatec.xysc.utils.nullToEmpty
import com.allatec.xysc.utils.nullToInt
import com.allatec.xysc.view.showDownloadDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import retrofit2.await

class LaunchActivity : BaseActivity() {

    /**
     * Set at construction, before onCreate, so the minimum display time also counts activity
     * setup.
     */
    private val startTime = System.currentTimeMillis()

    // The version is asked once: a later resume would show the dialog or start MainActivity again
    private var appLevelAsked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)

        // Any build type other than the three listed gets an empty label.
        findViewById<TextView>(R.id.versionCodeTv).text = when {
            BuildConfig.BUILD_TYPE == "debug" -> {
                "开发版：V1.1"
            }
            BuildConfig.BUILD_TYPE == "dev" -> {
                "测试版：V1.1"
            }
            BuildConfig.BUILD_TYPE == "release" -> {
                "V1.1"
            }
            else -> ""
        }

        // A launcher-icon start while this task already has other activities finishes this screen,
        // so it is not stacked over the running app.
        if (!isTaskRoot) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (appLevelAsked) return
        appLevelAsked = true
        netAppLevel().observe(this, {
            // getOrNull yields null for a failed Result, and a null appLevel makes the comparison
            // false, so both cases go on to MainActivity.
            val appLevel = it.getOrNull()
            if (appLevel?.canUpdate() == true) {
                val explain = appLevel.appExplain.nullToEmpty()
                // An empty explanation is replaced by a generated message that names the edition.
                showDownloadDialog(
                    "V${appLevel.appEdition}",
                    if (explain.isEmpty()) "有新版本${appLevel.appEdition}，请更新..."
                    else appLevel.appExplain,
                    appLevel.appDownUrl,
                    appLevel.appCode.nullToInt()
                )
            } else {
                intoOtherActivity(Intent(this, MainActivity::class.java))
            }
        })
    }

    /**
     * The block wraps the response's data field in Result.success, and that field may be null.
     */
    private fun netAppLevel(): LiveData<Result<AppLevel?>> = ServiceCreator.fire(Dispatchers.IO) {
        val call = ServiceCreator.accountService.appLevel()
        val data = call.await().data
        Result.success(data)
    }

    // Keeps the launch screen visible for at least 1.5 seconds
    private fun intoOtherActivity(intent: Intent) {
        // Example: a reply after 600 ms waits another 900 ms; a reply after 2000 ms switches at
        // once.
        if (System.currentTimeMillis() - startTime > 1500) {
            startActivity(intent)
            finish()
        } else {
            // delay suspends inside the coroutine started by runBackground, so the waiting does
            // not block the main thread.
            runBackground {
                delay(1500L - (System.currentTimeMillis() - startTime))
                startActivity(intent)
                finish()
            }
        }
    }

}
