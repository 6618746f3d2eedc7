/*
 * Immutable wallet summary: amounts are String, while open_racharge and user_growth are Int.
 */
package com.allatec.xysc.model

data class Wallet(
    val open_racharge: Int,
    val total_order_amount: String,
    val total_recharge_amount: String,
    val user_growth: Int,
    val user_money: String
)
