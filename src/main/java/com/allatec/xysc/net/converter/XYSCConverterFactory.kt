/*
 * Supplies Retrofit with JSON converters that share one Gson instance. Request bodies are written
 * by XYSCRequestBodyConverter, and every response is read by XYSCResponseBodyConverter, which
 * checks the server's envelope before decoding.
 */
package com.allatec.xysc.net.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

private val gson = Gson()
fun getGson() = gson

/**
 * Bodies go out as JSON and responses come back through the {code, msg, data} envelope check.
 */
class XYSCConverterFactory private constructor() : Converter.Factory() {

    companion object {
        fun create() = XYSCConverterFactory()
    }

    /**
     * The adapter is built for the method's full declared type, so service return types must be
     * the whole envelope, for example BaseRes<FileResponse>, not only its data part.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
        XYSCResponseBodyConverter(getGson().getAdapter(TypeToken.get(type)))

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<Annotation>, methodAnnotations: Array<Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = XYSCRequestBodyConverter(getGson().getAdapter(TypeToken.get(type)))
}
