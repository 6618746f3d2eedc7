/*
 * Holds one collection record; only ddcid and hash may be null, and both default to empty.
 */
package com.allatec.xysc.model

data class Collection(
    val after_sale: Int,
    val cn: String,
    val create_time: String,
    val ddcid: String? = "",
    val give_status: Int,
    val goods_id: Int,
    val hash: String? = "",
    val id: Int,
    val order_id: Int,
    val update_time: String,
    val user_id: Int
)
