/*
 * One page of results: items in list plus server paging counters.
 */
package com.allatec.xysc.net

data class PageModel<T>(
    val list: List<T>,
    val offet: Int,
    val limit: Int,
    val more: Int,
    val count: Int
)
