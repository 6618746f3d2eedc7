/*
 * Holds one article record with its title, synopsis, content, visit count, flags and timestamps,
 * alongside limit and offset values.
 */
package com.allatec.xysc.model

/**
 * The del, likes, order and permissionItem fields are typed Any, so their shape is left unchecked.
 */
data class ArticleModel(
    val cid: Int,
    val code: String,
    val content: String,
    val createTime: String,
    val del: Any,
    val id: Int,
    val image: String,
    val isNotice: Int,
    val isShow: Int,
    val likes: Any,
    val limit: Int,
    val msg: String,
    val offset: Int,
    val order: Any,
    val permissionItem: Any,
    val sort: Int,
    val synopsis: String,
    val title: String,
    val updateTime: String,
    val visit: Int
)
