/*
 * Kotlin string helpers: null-safe defaults and number parsing, removal of trailing decimal zeros,
 * Gson JSON parsing, a password-strength check, expansion of a numeric range, and display masks
 * for names, phone numbers and identity numbers.
 */
package com.allatec.xysc.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun CharSequence?.nullToEmpty(def: String = ""): String {
    return if (this.isNullOrEmpty()) def else this.toString()
}

fun String?.nullToDouble(def: Double = 0.0) = this?.toDoubleOrNull() ?: def

fun String?.nullToInt(def: Int = 0) = this?.toIntOrNull() ?: def

/**
 * Zeros are trimmed only when a dot follows the first character, so "100" stays as it is; "12.500"
 * becomes "12.5", and "3.00" becomes "3." and then "3".
 */
fun String.formatRemoveZeroDot() = if (indexOf(".") > 0) {
    replace(Regex("0+?$"), "").replace(Regex("[.]$"), "")
} else {
    this
}

fun String.containAllChar(condition: String) = run {
    condition.toCharArray().forEach { if (!contains(it)) return@run false }
    true
}

/**
 * The reified T lets the anonymous TypeToken keep generic arguments, such as List<Item>.
 */
inline fun <reified T> String.toObj(): T = Gson().fromJson<T>(this, object : TypeToken<T?>() {}.type)

fun String.toAssetsUrl() = "file:android_asset/$this"

fun String.identifyPassword(): Boolean {
    //（最小8位最大16位，必须包含大写字母、小写字母、数字、字符中的至少3种）
    val regex =
        "^(?!([A-Z]*|[a-z]*|[0-9]*|[!-/:-@\\[-`{-~]*|[A-Za-z]*|[A-Z0-9]*|[A-Z!-/:-@\\[-`{-~]*|[a-z0-9]*|[a-z!-/:-@\\[-`{-~]*|[0-9!-/:-@\\[-`{-~]*)\$)[A-Za-z0-9!-/:-@\\[-`{-~]{8,16}\$"
    return regex.toRegex().matches(this)
}

fun String.strToList(symbol: String): MutableList<String> {
    // The input needs at least two parts, for example "3-6" split on "-" gives 3, 4, 5 and 6; a
    // non-numeric part throws, and an end below the start gives an empty list.
    val (start, end) = split(symbol)
    return mutableListOf<String>().apply {
        (start.toInt()..end.toInt()).forEach {
            this.add(it.toString())
        }
    }
}

fun String.nameMask(): String {
    return if (this.length == 2) {
        this.replace(Regex("^."), "*")
    } else if (this.length > 2) {
        // Every character that has a neighbour on both sides becomes a star, so "abcd" turns into
        // "a**d".
        this.replace(Regex("(?<=.).(?=.)"), "*")
    } else {
        this
    }


}

fun String.phoneMask(): String {
    // Indices 3 to 6 are replaced, so "13812345678" becomes "138****5678"; input shorter than 7
    // characters throws.
    return replaceRange(3, 7, "****")
}

fun String.identifyNumberMask(): String {
    return replaceRange(6, 14, "********")
}

/**
 * A null or empty amount shows as "¥0.00".
 */
fun String?.getMoneyPrefix() = "¥" + nullToEmpty("0.00")
@JvmName("moneyPrefixOf")
fun getMoneyPrefix(money: String?) = money.getMoneyPrefix()
