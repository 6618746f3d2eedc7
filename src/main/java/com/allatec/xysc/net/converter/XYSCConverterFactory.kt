package com.allatec.xysc.net.converter

import com.google.gson.Gson

/**
 * One Gson instance is shared by the request and response converters.
 */
private val gson = Gson()
fun getGson() = gson
