/*
 * Holds a file's name along with its url and base_url strings, compared by value.
 */
package com.allatec.xysc.model

data class FileResponse(
    val base_url: String,
    val name: String,
    val url: String
)
