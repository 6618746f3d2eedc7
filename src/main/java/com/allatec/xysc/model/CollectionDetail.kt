/*
 * Groups a collection with its goods, order, reasons and related users.
 */
package com.allatec.xysc.model

data class CollectionDetail(
    val collection: Collection,
    val goods: Goods,
    val order: Order,
    val reason: List<String>,
    val userList: List<Userinfo>,
    val userinfo: Userinfo
)
