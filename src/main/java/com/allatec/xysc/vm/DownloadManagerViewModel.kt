/*
 * Downloads a URL into a file named by the URL's MD5 and resumes from the bytes already on disk
 * through an HTTP Range header. Progress and the final state are published through result.
 * download runs on the IO dispatcher, reuses the last result for the same URL, and skips the
 * request when that result is a success whose file exists. Otherwise downLoadFile streams the body
 * into the file and posts after every chunk. onCleared sets isCancel before cancelling registered
 * calls, so the resulting exceptions become CancelException and are never posted as errors.
 */
package com.allatec.xysc.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.EncryptUtils
import com.allatec.xysc.model.DownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.CopyOnWriteArrayList

class DownloadManagerViewModel : ViewModel() {
    /**
     * One DownloadManager instance is mutated and reposted per download, and postValue keeps only
     * the latest pending value, so observers may skip intermediate progress.
     */
    val result: MutableLiveData<DownloadManager> = MutableLiveData()

    //用于在onCleared中 根据tag过滤call
    private val tags = arrayListOf<String>()

    //缓存call，用于在onCleared中取消网络请求 (added and removed on the download threads)
    private val calls = CopyOnWriteArrayList<Call>()

    /**
     * Set only in onCleared. Once it is set, failures are swallowed instead of being posted.
     */
    private var isCancel = false //标记是否被取消

    /**
     * 文件下载
     */
    fun download(url: String, directoryName: String = "apk") {
        // The URL is also the request tag, which lets onCleared match this call.
        tags.add(url)
        viewModelScope.launch(Dispatchers.IO) {
            // A stable name from the URL means that a repeated download of the same URL appends to
            // the same file.
            val fileName: String = EncryptUtils.encryptMD5ToString(url)
            // The last result of this URL is reused, so a finished download passes the check below
            // and its file is handed on again without a new request.
            val data: DownloadManager = result.value?.takeIf { it.url == url } ?: DownloadManager(
                url = url, directoryName = directoryName, state = DownloadManager.LOADING, fileName = fileName
            )
            data.directoryName = directoryName
            data.fileName = fileName
            if (data.successAndFileExists()) {
                result.postValue(data)
                return@launch
            }
            try {
                downLoadFile(data)
                // 下载成功
                result.postValue(data.apply {
                    this.url = url
                    state = DownloadManager.SUCCESS
                    this.directoryName = directoryName
                    this.fileName = fileName
                    error = ""
                })
            } catch (e: Exception) {
                // A failure caused by cancellation posts nothing.
                if (!isCancel) {
                    // 下载失败
                    result.postValue(data.apply {
                        this.url = url
                        state = DownloadManager.ERROR
                        this.directoryName = directoryName
                        this.fileName = fileName
                        error = e.toString()
                    })
                }
            }
        }
    }

    /**
     * 文件下载
     */
    private fun downLoadFile(data: DownloadManager) {
        // The file length is the resume offset. For example, 1000 bytes on disk gives the header
        // value "bytes=1000-".
        var total: Long = data.file().length()
        val request = Request.Builder().url(data.url)
            .header("RANGE", "bytes=$total-")
            .tag(data.url)
            .cacheControl(CacheControl.Builder().noCache().noStore().build())
            .build()

        // A new client is built for every download.
        val okHttpClient = OkHttpClient.Builder().build()
        val call = okHttpClient.newCall(request)
        calls.add(call)
        val response = try {
            call.execute()
        } catch (e: Exception) {
            calls.remove(call)
            // Cancelling a call makes execute throw, so the error is replaced when onCleared
            // caused it.
            throw if (isCancel) CancelException() else e
        }

        if (!response.isSuccessful) {
            calls.remove(call)
            response.close()
            // A non-2xx status, such as a 416 for an offset past the end, fails the download with
            // the status message.
            throw Exception(response.message)
        }
        // A server that ignores the range sends the whole file (200, not 206): it is written from
        // the start.
        if (response.code != 206) total = 0

        val body = response.body!!
        // This is the expected full size. For example, 1000 bytes on disk plus a 206 body of 4000
        // gives 5000.
        val length = body.contentLength() + total
        var input: InputStream? = null
        var tmpFile: RandomAccessFile? = null
        try {
            val buff = ByteArray(1024 * 64)
            var len: Int
            input = body.byteStream()
            // Mode "rwd" writes content synchronously to storage. The seek appends after the
            // resumed bytes, or overwrites from 0 when the response code was 200.
            tmpFile = RandomAccessFile(data.file(), "rwd")
            tmpFile.seek(total)
            while ((input.read(buff).also { len = it }) != -1) {
                tmpFile.write(buff, 0, len)
                total += len
                data.total = total
                data.length = length
                // 下载中
                data.state = DownloadManager.LOADING
                data.error = ""
                // Progress is posted after each read of up to 64 KB.
                result.postValue(data)
            }
        } catch (e: Exception) {
            calls.remove(call)
            throw if (isCancel) CancelException() else e
        } finally {
            // Both streams are closed on success, failure and cancellation alike.
            tmpFile?.close()
            input?.close()
        }
    }

    override fun onCleared() {
        isCancel = true
        calls.forEach {
            // Only calls tagged with a URL that this ViewModel registered are cancelled.
            if (tags.contains(it.request().tag())) {
                it.cancel()
            }
        }
        tags.clear()
        calls.clear()
        super.onCleared()
    }
}
