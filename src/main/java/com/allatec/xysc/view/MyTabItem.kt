/*
 * Describes one tab: its label, default and alternate compound-drawable resource ids, and an
 * optional tag.
 */
package com.allatec.xysc.view

data class MyTabItem(
        val text: String? = "",
        val start: Int = 0,
        val top: Int = 0,
        val end: Int = 0,
        val bottom: Int = 0,
        val start1: Int = 0,
        val top1: Int = 0,
        val end1: Int = 0,
        val bottom1: Int = 0,
        val tag: Any? = null
){
    /**
     * Zero means no resource, so any nonzero alternate id counts.
     */
    fun multiIcon() = start1 != 0 || top1 != 0 || end1 != 0 || bottom1 != 0
}
