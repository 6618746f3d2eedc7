/*
 * Links an image uri to a goods id.
 */
package com.allatec.xysc.model

data class Image (
        val goods_id : Int,
        val uri : String
)
