/*
 * Envelope for paged endpoints: data holds a PageModel, not a bare list.
 */
package com.allatec.xysc.net

data class BasePageRes<T>(
    val code: String,
    val data: PageModel<T>,
    val msg: String
)
