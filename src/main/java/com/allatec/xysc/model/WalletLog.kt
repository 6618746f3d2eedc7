/*
 * One immutable wallet change entry, with change_amount and create_time kept as String.
 */
package com.allatec.xysc.model

data class WalletLog(
    val change_amount: String,
    val change_type: Int,
    val create_time: String,
    val id: Int,
    val source_type: String
)
