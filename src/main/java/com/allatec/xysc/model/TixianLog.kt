/*
 * Immutable data class holding one log record: account and bank details, amounts kept as strings,
 * numeric status and type alongside a status text, and several fields typed Any whose shape the
 * class leaves open.
 */
package com.allatec.xysc.model

/**
 * As a data class it gets equals, hashCode, toString and copy over every property, and no property
 * has a default.
 */
data class TixianLog(
    val account: String,
    val bank: String,
    val create_time: String,
    val desc: String,
    val description: Any,
    val id: Int,
    val left_money: String,
    val money: String,
    val money_qr_code: String,
    val pay_desc: Any,
    val pay_search_desc: Any,
    val payment_no: Any,
    val payment_time: Any,
    val poundage: String,
    val real_name: String,
    val remark: String,
    val repay_time: Any,
    val sn: String,
    val status: Int,
    val status_text: String,
    val subbank: String,
    val transfer_description: Any,
    val transfer_time: Any,
    val transfer_voucher: Any,
    val type: Int,
    val update_time: Any,
    val user_id: Int
)
