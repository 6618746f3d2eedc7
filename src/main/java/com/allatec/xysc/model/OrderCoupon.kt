/*
 * Immutable record of one coupon; the money amount is a String, while get_coupon_time is a Long.
 */
package com.allatec.xysc.model

data class OrderCoupon(
    val coupon_id: Int,
    val coupon_type: String,
    val get_coupon_time: Long,
    val id: Int,
    val money: String,
    val name: String,
    val tips: String,
    val use_condition: String,
    val use_time_tips: String
)
