/*
 * Input filter that rejects an edit if the resulting text would start with a dot or have more than
 * precision digits after the dot.
 */
package com.allatec.xysc.utils

import android.text.InputFilter
import android.text.Spanned

//获取EditText控件过滤 小数点后的数字
class DecimalPrecisionInputFilter(private val precision: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val result = dest.subSequence(0, dstart).toString() + source + dest.subSequence(
            dend,
            dest.length
        )

        // 限制第一个字符不能是"."
        if (result.indexOf(".") == 0) {
            return dest.subSequence(dstart, dend)
        }

        //验证小数点精度，保证小数点后最多只能输入precision位小数
        val index = result.indexOf(".")
        // With precision 2, "1.234" gives index 1 and 1+2+2=5 <= 5, so the edit is refused;
        // returning the replaced span of dest keeps the old text.
        if (index >= 0 && index + precision + 2 <= result.length) {
            return dest.subSequence(dstart, dend)
        }

        return source
    }
}
