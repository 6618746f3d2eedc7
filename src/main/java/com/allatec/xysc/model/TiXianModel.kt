/*
 * Immutable record with String amounts, plus status and type codes each paired with a text
 * description.
 */
package com.allatec.xysc.model

data class TiXianModel(
    val create_time: String,
    val left_money: String,
    val money: String,
    val poundage: String,
    val sn: String,
    val status: Int,
    val statusDesc: String,
    val type: Int,
    val typeDesc: String
)
