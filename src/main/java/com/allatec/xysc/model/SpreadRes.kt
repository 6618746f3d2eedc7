/*
 * Pairs the self SpreadUser with a SpreadUser list and a User list.
 */
package com.allatec.xysc.model

data class SpreadRes(
    val self: SpreadUser,
    val selfFans: List<User>,
    val users: List<SpreadUser>
)
