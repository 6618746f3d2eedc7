package com.allatec.xysc.net

//基础响应对象
data class BaseRes<T>(
    val code: String,
    val data: T?,
    val msg: String
)
