/*
 * Describes one payment method as an immutable data class.
 */
package com.allatec.xysc.model

/**
 * Only extra is nullable; every other field is required.
 */
data class PaywayModel(
        val code: String,
        val extra: String?,
        val icon: String,
        val id: Int,
        val name: String,
        val pay_way: Int,
        val short_name: String,
        val sort: Int,
        val status: Int
)
