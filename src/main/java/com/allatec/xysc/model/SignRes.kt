/*
 * Groups a Sign list, a MakeInegral list and one User2 as read-only data.
 */
package com.allatec.xysc.model

data class SignRes(
    val make_inegral: List<MakeInegral>,
    val sign_list: List<Sign>,
    val user: User2
)
