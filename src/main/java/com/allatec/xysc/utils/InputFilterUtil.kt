/*
 * Sets up EditText input rules: one function builds a filter that keeps only ASCII letters and
 * digits, and the other sets a numeric keyboard, a Done action and length and decimal-precision
 * filters.
 */
package com.allatec.xysc.utils

import android.text.InputFilter
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText

fun createAlphabetAndNumberInputFilterUtils(): InputFilterUtils {
    return InputFilterUtils("[0123456789QWERTYUIOPASDFGHJKLZXCVBNMqwertyuiopasdfghjklzxcvbnm]*")
}

fun EditText.formatNumber(length: Int, precision: Int) {
    if (precision == 0) {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_NORMAL
    } else {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }
    imeOptions = EditorInfo.IME_ACTION_DONE
    // Assigning the array replaces any filters the field already had.
    filters = arrayOf(InputFilter.LengthFilter(length), DecimalPrecisionInputFilter(precision))
}
