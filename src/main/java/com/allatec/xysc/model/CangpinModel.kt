/*
 * Holds one collected item with its goods info and a total count, and implements MultiItemEntity
 * so a multi-type list adapter can place it; missing numbers default to -1 and text to empty.
 */
package com.allatec.xysc.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CangpinModel(
    val cn: String = "",
    val create_time: String = "",
    val ddcid: String? = "",
    val give_status: Int = -1,
    val goods_id: Int = -1,
    val goods_info: GoodsInfo? = null,
    val id: Int = -1,
    val order_id: Int = -1,
    val update_time: String = "",
    val user_id: Int = -1,
    val totalNum: Int = -1
) : MultiItemEntity {
    override var itemType: Int = 2
}
