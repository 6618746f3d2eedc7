/*
 * Holds one read-only record of numeric ids, time strings and text, with nested GoodsInfo,
 * HandleUser and User objects.
 */
package com.allatec.xysc.model

/**
 * ddcid, start_ddcid, end_ddcid and hash are typed Any, so readers must check or cast them.
 */
data class SendResponse(
    val channel: Int,
    val cn: String,
    val collection_id: Int,
    val content: String,
    val create_time: String,
    val ddcid: Any,
    val end_ddcid: Any,
    val give_status: Int,
    val goods_id: Int,
    val goods_info: GoodsInfo,
    val handle_id: Int,
    val handle_user: HandleUser,
    val hash: Any,
    val id: Int,
    val info: String,
    val order_id: Int,
    val start_ddcid: Any,
    val type: Int,
    val update_time: String,
    val user: User,
    val user_id: Int
)
