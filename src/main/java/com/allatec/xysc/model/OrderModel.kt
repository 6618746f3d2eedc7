/*
 * Holds one order's summary as an immutable data class, with its goods nested as a list of
 * OrderGood and its status and button values kept as plain integers.
 */
package com.allatec.xysc.model

/**
 * All twenty-two properties are non-null, and order_amount is a String rather than a number.
 */
data class OrderModel(
    val cancel_btn: Int,
    val comment_btn: Int,
    val create_time: String,
    val del_btn: Int,
    val delivery_btn: Int,
    val delivery_type: Int,
    val goods_count: Int,
    val id: Int,
    val order_amount: String,
    val order_cancel_time: String,
    val order_goods: List<OrderGood>,
    val order_sn: String,
    val order_status: Int,
    val order_status_desc: String,
    val order_type: Int,
    val order_type_desc: String,
    val pay_btn: Int,
    val pay_status: Int,
    val pickup_btn: Int,
    val shipping_status: Int,
    val take_btn: Int,
    val team_found_id: Int
)
