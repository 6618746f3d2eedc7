/*
 * Holds one banner: an image, a link, its link_type and an is_tab value.
 */
package com.allatec.xysc.model

data class BannerModel(
    val image: String,
    val is_tab: Int,
    val link: String,
    val link_type: Int
)
