/*
 * An InputFilter that keeps only the parts of typed or pasted text matching a regex and joins
 * those parts together.
 */
package com.allatec.xysc.utils

import android.text.InputFilter
import android.text.Spanned

class InputFilterUtils(private val digits: String) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Deletions pass through as empty text.
        if (source == null || source.isEmpty()) return ""
        return try {
            val regex = Regex(digits)
            val list = regex.findAll(source).map { it.value }.toList()
            // With the letters-and-digits pattern, "a-b1" matches "a", "", "b1" and "", which join
            // to "ab1"; no match returns "" and blocks the insert.
            if (list.isEmpty()) "" else list.reduce { acc, s -> acc + s }
        } catch (e: Exception) {
            ""
        }
    }
}
