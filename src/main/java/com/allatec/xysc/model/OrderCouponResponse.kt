/*
 * Groups coupons into two lists: usable and unusable.
 */
package com.allatec.xysc.model

/**
 * Both lists are non-null, so an empty case needs an empty list.
 */
data class OrderCouponResponse(
    val usable: List<OrderCoupon>,
    val unusable: List<OrderCoupon>
)
