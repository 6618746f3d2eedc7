/*
 * Holds one sign entry as three integer counts plus a status code.
 */
package com.allatec.xysc.model

data class Sign(
    val days: Int,
    val growth: Int,
    val integral: Int,
    val status: Int
)
