/*
 * Carries goods data as plain fields: ids, name, text, image URLs, counts, status flags and
 * several prices, with every price kept as a String.
 */
package com.allatec.xysc.model

/**
 * As a data class, equals, hashCode and copy cover every field, including the images list, and
 * prices must be parsed before any arithmetic.
 */
data class Goods(
    val create_time: Long,
    val detail: String,
    val discount_price: String,
    val goods_id: Int,  // 商品id
    val goods_info: String,  // 商品信息
    val goods_name: String,  // 商品名称
    val goods_num: Int,  // 商品数量
    val goods_price: String,  // 商品价格
    val image: String,  // 商品图片的url
    val images: List<Image>,  // 商品图片
    val integral_price: String,  // 积分价格
    val is_comment: Int,  // 是否评论
    val is_member: Int,
    val is_seckill: Int,
    val item_id: Int,
    val member_discount: String,
    val member_price: String,
    val order_id: Int,
    val original_price: String,
    val refund_status: Int,  // 退款状态
    val remark: String,
    val spec_value: String,  // 规格
    val stock_in: Int,
    val total_pay_price: String,
    val total_price: String
)
