/*
 * Holds one notice: text fields and create_time as Strings, plus read, scene and send and receive
 * types as raw Ints.
 */
package com.allatec.xysc.model

data class NoticeList(
    val content: String,
    val create_time: String,
    val extra: String,
    val id: Int,
    val read: Int,
    val receive_type: Int,
    val scene: Int,
    val send_type: Int,
    val title: String,
    val type: String,
    val user_id: Int
)
