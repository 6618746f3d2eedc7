/*
 * Pairs a user id, avatar and nickname with three Int fields; nothing is nullable.
 */
package com.allatec.xysc.model

data class User2(
    val avatar: String,
    val days: Int,
    val id: Int,
    val nickname: String,
    val today_sign: Int,
    val user_integral: Int
)
