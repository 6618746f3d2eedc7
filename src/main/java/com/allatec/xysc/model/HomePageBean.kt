/*
 * Wraps one home page list row as a MultiItemEntity, where itemType picks the row layout and any
 * carries an optional untyped payload.
 */
package com.allatec.xysc.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomePageBean(override val itemType: Int, var any: Any? = null) : MultiItemEntity{

    /**
     * The type codes are not in sequence, and the white divider uses -1.
     */
    companion object {
        const val TYPE_DIVIDER = 0      //分割线
        const val TYPE_HEADER = 4   //区标题
        const val TYPE_PRODUCT = 3

        const val TYPE_PRODUCT_NEW = 5
        const val TYPE_WHITE_DIVIDER = -1   //白色分割线

        const val TYPE_COPYRIGHT = 6  //版权信息
    }

}
