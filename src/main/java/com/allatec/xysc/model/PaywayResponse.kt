/*
 * Pairs an order's amount with its available payment methods.
 */
package com.allatec.xysc.model

/**
 * cancel_time is a Long, while order_amount stays a String.
 */
data class PaywayResponse(
        val cancel_time: Long,
        val order_amount: String,
        val pay: List<PaywayModel>
)
