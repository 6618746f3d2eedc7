/*
 * Immutable holder for one user's account data. Counts such as wait_pay, coupon and notice_num are
 * Int, while money totals are String.
 */
package com.allatec.xysc.model

/**
 * Being a data class, equals, hashCode and copy() cover all twenty-two constructor properties.
 */
data class UserCenter(
    val after_sale: Int,
    val avatar: String,
    val collect_comment: Int,
    val coupon: Int,
    val distribution_code: String,
    val distribution_setting: Int,
    val hasPayPassword: Int,
    val id: Int,
    val level: String,
    val mobile: String,
    val next_level_tips: String,
    val nickname: String,
    val notice_num: Int,
    val sn: String,
    val total_order_amount: String,
    val total_recharge_amount: String,
    val user_integral: Int,
    val user_money: String,
    val wait_comment: Int,
    val wait_delivery: Int,
    val wait_pay: Int,
    val wait_take: Int
)
