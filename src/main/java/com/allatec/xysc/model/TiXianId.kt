package com.allatec.xysc.model

/**
 * The new withdraw record's id, as withdraw/apply returns it.
 */
data class TiXianId(
    val id: String?
)
