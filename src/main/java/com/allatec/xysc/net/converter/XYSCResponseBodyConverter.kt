/*
 * Decodes a response body in two passes. It first reads only the code and msg envelope as
 * BaseRes<Any>. If the code is 0000, 10001 or 20001, it parses the same text again with the
 * adapter for the full declared type. An empty body, unparseable JSON or any other code ends in an
 * IOException, which Retrofit reports as the call's failure.
 */
package com.allatec.xysc.net.converter

import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.allatec.xysc.net.BaseRes

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter

class XYSCResponseBodyConverter<T>(private val adapter: TypeAdapter<T>) :
    Converter<ResponseBody, T> {
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // string() reads the whole body into memory, and the body cannot be read a second time,
        // which is why the same text is parsed twice below.
        val response = value.string()

        if (response.isNotEmpty()) {

            val itemType = object : TypeToken<BaseRes<Any>>() {
            }.type

            val baseResp: BaseRes<*>
            try {
                baseResp = getGson().fromJson<BaseRes<T>>(response, itemType)
            } catch (ex: Exception) {
                throw IOException("JSON解析失败")
            }

            // Only these response codes are handed on to the adapter; any other code is an error
            if (baseResp.code == "0000" || baseResp.code == "10001" || baseResp.code == "20001") {
                val res: T

                try {
                    res = adapter.fromJson(response)
                } catch (ex: Exception) {
                    throw IOException("JSON解析失败")
                }

                return res
            } else {
                // The server's msg becomes the exception message when it is non-empty; otherwise a
                // fixed message is used.
                throw IOException(if (baseResp.msg.isNotEmpty()) baseResp.msg else "数据请求失败")
            }
        } else {
            throw IOException("数据返回response为空")
        }
    }
}
