/*
 * Holds a purchase summary with goods lines, amounts, integral settings and user values. Amounts
 * are Doubles, but user_money is kept as a String.
 */
package com.allatec.xysc.model

/**
 * address is typed List<Any>, so its entries must be cast before use.
 */
data class OrderBuyResponse(
    val address: List<Any>,
    val coupon_id: Int,
    val discount_amount: Double,
    val give_integral_num: Int,
    val goods_lists: List<GoodsLists>,
    val integral_amount: Double,
    val integral_config: Double,
    val integral_desc: String,
    val integral_limit: Int,
    val integral_switch: Int,
    val order_amount: Double,
    val order_type: Int,
    val pay_way: Int,
    val remark: String,
    val shipping_price: Double,
    val total_amount: Double,
    val total_goods_price: Double,
    val total_num: Int,
    val user_integral: Int,
    val user_money: String,
    val user_use_integral: Int
)
