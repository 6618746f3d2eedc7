package com.allatec.xysc.model

import com.allatec.xysc.BuildConfig
import com.allatec.xysc.utils.nullToInt

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments.
 */
data class AppLevel(
    val appCode: String = "",
    val appDownUrl: String = "",
    val appEdition: String = "",
    val appExplain: String = "",
    val appName: String = "",
    val createTime: String = "",
    val updateTime: String = ""
) {

    // True when the server's app code is above this build's version code
    fun canUpdate() : Boolean {
        return BuildConfig.VERSION_CODE < appCode.nullToInt()
    }
}
