/*
 * Immutable holder for goods entries; its three Any-typed fields accept any non-null value and
 * need casting before use.
 */
package com.allatec.xysc.model

data class SubCombGoodsDto(
    val actSubCombGoodsDtos: Any,
    val collectionIds: Any,
    val goodsId: Int,
    val id: Int,
    val image: String,
    val isCombo: Int,
    val name: String,
    val num: Int,
    val subCombGoodsDtos: Any
)
