/*
 * Pairs an order id, held as a String, with a type string.
 */
package com.allatec.xysc.model

data class OrderBuyResponse2(
    val order_id: String,
    val type: String
)
