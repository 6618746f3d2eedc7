/*
 * Saves and reads the login token, user phone and base URL as strings in one named preferences
 * file through SPUtils.
 */
package com.allatec.xysc.utils

import com.blankj.utilcode.util.SPUtils

object SpUtil {
    private const val SP_FILE_NAME = "xysc"
    private const val SP_KEY_login = "login"
    private const val SP_KEY_user_phone = "user_phone"
    private const val SP_KEY_url = "url"

    /**
     * Called with no argument, this stores an empty token under the login key.
     */
    fun saveToken(token: String = "") = SPUtils.getInstance(SP_FILE_NAME).put(SP_KEY_login, token)
    /**
     * Each getter yields an empty string when nothing is stored, so callers never get null.
     */
    fun getToken() = SPUtils.getInstance(SP_FILE_NAME).getString(SP_KEY_login) ?: ""

    fun saveUserPhone(phone: String) = SPUtils.getInstance(SP_FILE_NAME).put(SP_KEY_user_phone, phone)
    fun getUserPhone() = SPUtils.getInstance(SP_FILE_NAME).getString(SP_KEY_user_phone) ?: ""

    fun saveBaseUrl(url: String) = SPUtils.getInstance(SP_FILE_NAME).put(SP_KEY_url, url)
    fun getBaseUrl() = SPUtils.getInstance(SP_FILE_NAME).getString(SP_KEY_url) ?: ""

}
