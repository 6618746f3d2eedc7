/*
 * Holds a notice's content, image, title and type as non-null strings.
 */
package com.allatec.xysc.model

data class NoticeIndex(
    val content: String,
    val img: String,
    val title: String,
    val type: String
)
