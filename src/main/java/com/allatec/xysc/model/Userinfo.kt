/*
 * Holds one user's record as an immutable value: account and login details, profile fields,
 * distribution codes and leader IDs, money totals, and timestamps.
 */
package com.allatec.xysc.model

/**
 * As a data class, it derives equals, hashCode, copy and componentN from all constructor
 * properties. Every property is non-nullable, so each must be supplied. The fields typed Any
 * accept a value of any type. Money amounts are kept as String and times as Long.
 */
data class Userinfo(
    val account: String,
    val ancestor_relation: Any,
    val auth: Int,
    val avatar: String,
    val birthday: Any,
    val create_time: Long,
    val del: Int,
    val disable: Int,
    val distribution_add_remarks: String,
    val distribution_app_qr_code: String,
    val distribution_code: String,
    val distribution_h5_qr_code: String,
    val distribution_mnp_qr_code: String,
    val earnings: String,
    val first_leader: Int,
    val freeze_distribution: Int,
    val group_id: Any,
    val id: Int,
    val id_card: String,
    val is_distribution: Int,
    val level: Int,
    val link_address: Any,
    val link_keyseed: Any,
    val link_private_key: Any,
    val link_public_key: Any,
    val login_ip: String,
    val login_time: Long,
    val mobile: String,
    val nickname: String,
    val password: String,
    val pay_password: String,
    val realname: String,
    val root: Int,
    val salt: String,
    val second_leader: Int,
    val sex: Int,
    val sn: String,
    val third_leader: Int,
    val total_order_amount: String,
    val total_recharge_amount: String,
    val update_time: Long,
    val user_growth: Int,
    val user_integral: Int,
    val user_money: String
)
