/*
 * Encrypts a string with AES in CBC mode using a fixed key and IV, and returns the ciphertext as
 * Base64 text with all whitespace removed. The UTF-8 bytes are zero-padded by hand to a whole
 * number of cipher blocks, because this transformation adds no padding of its own.
 */
package com.allatec.xysc.utils

import com.blankj.utilcode.util.EncodeUtils
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES 工具类
 */
object AESUtil {
    private const val AES_TYPE = "AES/CBC/NoPadding"
    private const val keyStr = "PLACEHOLDER_KEY0"
    private const val ivStr = "1234567890123412"

    fun encrypt(data: String): String {
        var encrypted: ByteArray? = null
        try {
            val cipher = Cipher.getInstance(AES_TYPE)
            val blockSize = cipher.blockSize
            val dataBytes = data.toByteArray(Charsets.UTF_8)
            var plainTextLength = dataBytes.size
            // 补零到块长度的整数倍
            if (plainTextLength % blockSize != 0) {
                // For 20 input bytes and a 16-byte block, 20 % 16 = 4, so 12 zero bytes are added
                // to give a 32-byte buffer; NoPadding would otherwise reject a partial final
                // block.
                plainTextLength += blockSize - plainTextLength % blockSize
            }
            val plainText = ByteArray(plainTextLength)
            System.arraycopy(dataBytes, 0, plainText, 0, dataBytes.size)
            val keySpec = SecretKeySpec(keyStr.toByteArray(Charsets.UTF_8), "AES")
            val ivSpec = IvParameterSpec(ivStr.toByteArray(Charsets.UTF_8))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            encrypted = cipher.doFinal(plainText)
        } catch (e: Exception) {
        }
        return replaceBlank(String(EncodeUtils.base64Encode(encrypted), Charsets.UTF_8))
    }

    private fun replaceBlank(str: String?): String {
        var des = ""
        if (str != null) {
            val p = Pattern.compile("\\s*|\t|\r|\n")
            val m = p.matcher(str)
            des = m.replaceAll("")
        }
        return des
    }
}
