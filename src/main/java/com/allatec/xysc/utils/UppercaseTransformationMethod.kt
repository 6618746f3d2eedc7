/*
 * Shows lowercase Latin letters in a TextView as uppercase by mapping each character of words to
 * its Locale.ROOT uppercase form; the stored text keeps its original case.
 */
package com.allatec.xysc.utils

import android.text.method.ReplacementTransformationMethod

import java.util.Locale

object UppercaseTransformationMethod : ReplacementTransformationMethod() {
    private const val words = "qwertyuiopasdfghjklzxcvbnm"
    override fun getOriginal(): CharArray {
        return words.toCharArray()
    }

    override fun getReplacement(): CharArray {
        return words.uppercase(Locale.ROOT).toCharArray()
    }
}
