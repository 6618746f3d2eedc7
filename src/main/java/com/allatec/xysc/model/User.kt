/*
 * Holds one user; auth, id_card and realname are nullable, and only auth has a default.
 */
package com.allatec.xysc.model

data class User(
    val auth: Int? = null,
    val avatar: String,
    val create_time: String,
    val id: Int,
    val id_card: String?,
    val mobile: String,
    val nickname: String,
    val realname: String?,
    val sex: Int,
    val sn: String
)
