/*
 * Holds four product lists and one article list that arrive together.
 */
package com.allatec.xysc.model

data class MainResponse(
    val end_goods : List<GoodsModel>,
    val new_goods : List<GoodsModel>,
    val presale_goods : List<GoodsModel>,
    val in_goods : List<GoodsModel>,
    val news : List<ArticleModel>
)
