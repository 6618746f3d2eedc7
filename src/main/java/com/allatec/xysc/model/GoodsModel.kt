/*
 * Holds one product's name, image, stock counts, price strings, sales total and a start and end
 * time.
 */
package com.allatec.xysc.model

/**
 * saleIng is the only mutable field and defaults to false when it is omitted.
 */
data class GoodsModel(
        val id : Int,
        val name : String,
        val image : String,
        val start_time : Long ,
        val end_time : Long ,
        val stock : Int,
        val stock_in : Int ,
        val is_show_stock : Int ,
        val price : String,
        val market_price:String,
        val sales_sum:Int,
        val sort:Int,
        val is_collect:Int,
        var saleIng: Boolean = false
)
