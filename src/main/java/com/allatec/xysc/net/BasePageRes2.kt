/*
 * Same shape as BaseArrayRes, with data a plain non-null list.
 */
package com.allatec.xysc.net

data class BasePageRes2<T>(
    val code: String,
    val data: List<T>,
    val msg: String
)
