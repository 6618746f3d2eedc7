/*
 * Turns any request value into a JSON request body. It writes the value with a Gson adapter into
 * an in-memory okio Buffer, then copies those bytes into a body typed application/json in UTF-8.
 */
package com.allatec.xysc.net.converter

import com.google.gson.TypeAdapter

import java.io.IOException
import java.io.OutputStreamWriter

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.Buffer

import retrofit2.Converter

class XYSCRequestBodyConverter<T>(private val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody> {
    @Throws(IOException::class)
    override fun convert(value: T): RequestBody {
        try {
            val buffer = Buffer().also {
                getGson().newJsonWriter(OutputStreamWriter(it.outputStream(), Charsets.UTF_8)).run {
                    adapter.write(this, value)
                    // Closing flushes the UTF-8 writer into the buffer; without it, buffered
                    // characters would be missing when the bytes are read below.
                    this?.close()
                }
            }
            return buffer.readByteString().toRequestBody(JSON_MEDIA_TYPE)

        } catch (ex: Exception) {
            // Any serialization failure is rethrown as IOException, the only exception type
            // convert declares to Retrofit.
            throw IOException(ex)
        }
    }

    companion object {
        private val JSON_MEDIA_TYPE: MediaType? =
            "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
