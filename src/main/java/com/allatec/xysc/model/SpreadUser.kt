/*
 * Holds a nickname, an avatar string, and fans and rank as integers.
 */
package com.allatec.xysc.model

data class SpreadUser(
    val avatar: String,
    val fans: Int,
    val nickname: String,
    val rank: Int
)
