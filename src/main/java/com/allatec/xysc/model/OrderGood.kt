/*
 * Immutable record of one goods line in an order; every price, discount and total is a String, so
 * any arithmetic needs parsing first.
 */
package com.allatec.xysc.model

/**
 * is_comment, is_member, is_seckill and refund_status are plain Int fields, so construction
 * accepts any value.
 */
data class OrderGood(
    val discount_price: String,
    val goods_id: Int,
    val goods_info: String,
    val goods_name: String,
    val goods_num: Int,
    val goods_price: String,
    val id: Int,
    val image: String,
    val integral_price: String,
    val is_comment: Int,
    val is_member: Int,
    val is_seckill: Int,
    val item_id: Int,
    val member_discount: String,
    val member_price: String,
    val order_id: Int,
    val original_price: String,
    val refund_status: Int,
    val spec_value: String,
    val spec_value_ids: String,
    val total_pay_price: String,
    val total_price: String
)
