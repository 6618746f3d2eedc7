/*
 * Holds one goods entry; its id, image, name and count are typed, while both nested entry fields
 * are Any.
 */
package com.allatec.xysc.model

data class ActSubCombGoodsDto(
    val actSubCombGoodsDtos: Any,
    val collectionIds: List<Any>,
    val goodsId: Int,
    val id: Int,
    val image: String,
    val isCombo: Int,
    val name: String,
    val num: Int,
    val subCombGoodsDtos: Any
)
