package com.allatec.xysc.net

//基础响应对象

data class BaseArrayRes<T>(
    val code: String,
    val data: List<T>,
    val msg: String
)
