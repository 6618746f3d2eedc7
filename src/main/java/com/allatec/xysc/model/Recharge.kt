/*
 * Holds a recharge order's identifiers and rewards as a data class.
 */
package com.allatec.xysc.model

/**
 * give_growth and give_integral are plain, non-null integers.
 */
data class Recharge(
    val give_growth: Int,
    val give_integral: Int,
    val id: Int,
    val order_sn: String
)
