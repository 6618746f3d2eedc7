/*
 * Holds the details of one goods item as a data class, so equals, hashCode, copy and componentN
 * cover every field; is_collect alone is var and can change after construction.
 */
package com.allatec.xysc.model

/**
 * The List<Any> fields carry untyped elements, so readers must cast each element themselves.
 */
data class GoodsDetailModel (
    val activity: List<Any>,
    val buyStatus: Int,
    val click_count: Int,
    val comment: List<Any>,
    val commission_price: Int,
    val content: String,
    val end_time: Long,
    val goods_image: List<Any>,
    val goods_item: List<Any>,
    val goods_spec: List<Any>,
    val id: Int,
    val image: String,
    var is_collect: Int,
    val is_express: Int,
    val is_selffetch: Int,
    val like: List<Any>,
    val limit: Int,
    val market_price: String,
    val member_price: Int,
    val name: String,
    val order_give_integral: Int,
    val price: String,
    val remark: String,
    val sales_sum: Int,
    val start_time: Long,
    val stock: Int,
    val stock_in: Int,
    val video: String
)
