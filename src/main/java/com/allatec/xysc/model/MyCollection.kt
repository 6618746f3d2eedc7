/*
 * Holds an id, image, name and price, all required and immutable.
 */
package com.allatec.xysc.model

data class MyCollection(
    val id: Int,
    val image: String,
    val name: String,
    val price: String
)
