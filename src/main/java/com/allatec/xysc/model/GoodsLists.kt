/*
 * Holds one goods entry as an immutable data class with no behaviour of its own. Kotlin generates
 * equals, hashCode, toString and copy from all 39 properties.
 */
package com.allatec.xysc.model

/**
 * Every property is non-null and has no default, so each one must be supplied when constructing.
 * Prices are mixed: goods_price, member_price and original_price are Strings, while discount_price
 * and sub_price are Doubles, so comparing them needs conversion first.
 */
data class GoodsLists(
    val del: Int,
    val discount_price: Double,
    val end_time: Long,
    val first_category_id: Int,
    val free_shipping: String,
    val free_shipping_template_id: Int,
    val free_shipping_type: Int,
    val give_integral: String,
    val give_integral_num: Int,
    val give_integral_type: Int,
    val goods_id: Int,
    val goods_name: String,
    val goods_num: Int,
    val goods_price: String,
    val image: String,
    val image_str: String,
    val integral_price: Int,
    val is_express: Int,
    val is_integral: Int,
    val is_member: Int,
    val is_seckill: Int,
    val is_selffetch: Int,
    val is_show_member: Int,
    val item_id: Int,
    val limit: Int,
    val member_price: String,
    val original_price: String,
    val second_category_id: Int,
    val spec_image: String,
    val spec_value_ids: String,
    val spec_value_str: String,
    val start_time: Long,
    val status: Int,
    val stock: Int,
    val stock_in: Int,
    val sub_price: Double,
    val third_category_id: Int,
    val volume: String,
    val weight: String
)
