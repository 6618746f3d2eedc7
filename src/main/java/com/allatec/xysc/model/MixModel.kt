/*
 * Describes a goods item with an isCombo flag, two lists of sub-item records, a count and an
 * untyped collectionIds value.
 */
package com.allatec.xysc.model

data class MixModel(
        val actSubCombGoodsDtos: List<ActSubCombGoodsDto>,
        val collectionIds: Any,
        val goodsId: Int,
        val id: Int,
        val image: String,
        val isCombo: Int,
        val name: String,
        val num: Int,
        val subCombGoodsDtos: List<SubCombGoodsDto>
)
