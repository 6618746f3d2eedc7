/*
 * Adds the stored token and a no-cache, no-store policy to every request, then peeks at the JSON
 * response and starts the re-login flow when its code is "1001". The response is returned
 * unchanged, so callers still read the full body.
 */
package com.allatec.xysc.net

import com.google.gson.reflect.TypeToken
import com.allatec.xysc.net.converter.getGson
import com.allatec.xysc.utils.AgainLoginActivityUtils
import com.allatec.xysc.utils.SpUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class XYSCInterceptor : Interceptor {

    companion object {
        val empty = XYSCInterceptor()

        /**
         * 过滤登陆失败跳转登陆页
         */
        const val FILTER_LOGIN_FAILURE_KEY = "filter_login_failure"
        const val FILTER_LOGIN_FAILURE_VALUE = "no_start_again_login"

        private val cacheControl: CacheControl =
            CacheControl.Builder().noCache().noStore().build()
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = SpUtil.getToken()
        val response = chain.proceed(
            request.newBuilder()
                .cacheControl(cacheControl)
                .addHeader("token",token)
                .build()
        )

        // Any parse error, such as a body that is not JSON, is ignored and the response is still
        // returned.
        try {
            val source = response.body?.source() ?: return response
            source.request(Long.MAX_VALUE)
            // Reading a clone of the fully buffered body leaves the original source unconsumed for
            // the converter downstream.
            val bodyString = source.buffer.clone().readUtf8()
            val type = object : TypeToken<BaseRes<Any>>() {}.type
            val res = getGson().fromJson<BaseRes<Any>>(bodyString, type)
            when {
                res?.code == "1001" -> {
                    // 要求重新登录
                    AgainLoginActivityUtils.start()
                }
            }
        } catch (e: Exception) {
        }

        return response
    }

}
