/*
 * Holds an integral amount along with a name, a status code and a type code.
 */
package com.allatec.xysc.model

data class MakeInegral(
    val integral:Int,
    val name:String,
    val status:Int,
    val type:Int
)
