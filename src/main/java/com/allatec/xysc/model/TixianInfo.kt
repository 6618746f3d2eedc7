/*
 * Has the same nine fields as TiXianModel but is a distinct type, so instances never compare equal
 * across them.
 */
package com.allatec.xysc.model

data class TixianInfo(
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
