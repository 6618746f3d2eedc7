/*
 * Holds one download's byte counts, URL, state and error, and maps it to a file in the app's
 * external files directory.
 */
package com.allatec.xysc.model

import androidx.annotation.IntDef
import com.blankj.utilcode.util.Utils
import java.io.File
import kotlin.annotation.AnnotationRetention

data class DownloadManager(
    var total: Long = 0,
    var length: Long = 0,
    var url: String = "",
    var directoryName: String = "",

    @DownloadManagerState
    var state: Int = LOADING,
    var error: String = "",
    var fileName: String = ""
) {
    fun file(): File = getFile(fileName, directoryName)
    /**
     * True only when state is SUCCESS and the file on disk has exactly length bytes; file()
     * creates an empty file if none exists.
     */
    fun successAndFileExists(): Boolean = state == SUCCESS && file().length() == length

    private fun getFile(fileName: String, directoryName: String = "apk"): File {
        val dirFile = File(Utils.getApp().getExternalFilesDir(null), directoryName)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        } else {
            // A plain file sitting at the directory path is deleted so mkdirs can create the
            // directory.
            if (dirFile.isFile) {
                dirFile.delete()
                dirFile.mkdirs()
            }
        }
        val resultFile = File(dirFile, fileName.replace("/", "-"))
        if (!resultFile.exists()) {
            resultFile.createNewFile()
        }
        return resultFile
    }

    companion object {
        const val SUCCESS = 1
        const val LOADING = 0
        const val ERROR = 2
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(SUCCESS, LOADING, ERROR)
    annotation class DownloadManagerState
}
