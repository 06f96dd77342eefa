/*
 * Downloads a file with one shared OkHttpClient and reports progress through OnDownloadListener.
 * downloadApk makes sure the target directory exists and names the file from the version, then
 * download enqueues the request and streams the body to disk. The callbacks arrive on OkHttp's
 * background thread, so a listener must switch threads before touching views.
 */
package com.valneria.base.utils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object DownloadUtils {
    private val okHttpClient = OkHttpClient()

    /**
     * 下载文件
     */
    private fun download(url: String, file: File, listener: OnDownloadListener?) {
        listener?.onDownloadStart()

        //从这里开始下载
        val request = Request.Builder().url(url)
            .addHeader("Accept-Encoding", "identity") //忽略gzip压缩，否则下面contentLength获取的值为-1
            .build()
        // enqueue returns at once, and onDownloadStart has already fired on the caller's thread.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(
                call: Call,
                e: IOException
            ) {
                listener?.onDownloadFailed()
            }

            override fun onResponse(
                call: Call,
                response: Response
            ) {
                var inputStream: InputStream? = null
                val buf = ByteArray(2048)
                var len: Int
                var fos: FileOutputStream? = null
                try {
                    // A non-2xx response is closed and reported as a failure before any file is
                    // created.
                    if (!response.isSuccessful) {
                        response.close()
                        listener?.onDownloadFailed()
                        return
                    }
                    inputStream = response.body?.byteStream()
                    val contentLength = response.body?.contentLength()!!
                    // FileOutputStream replaces any existing file at this path.
                    fos = FileOutputStream(file)
                    var sum: Long = 0
                    while (inputStream!!.read(buf).also { len = it } != -1) {
                        fos.write(buf, 0, len)
                        sum += len.toLong()
                        // Progress is a whole percentage of the reported length. With 4096 bytes,
                        // the first 2048-byte chunk gives 50 and the last gives 100, and
                        // onDownloading fires once per chunk.
                        val progress = (sum * 1.0f / contentLength * 100).toInt()
                        listener?.onDownloading(progress)
                    }
                    fos.flush()
                    //下载完成
                    if (file.exists()) {
                        listener?.onDownloadSuccess(file)
                    } else {
                        listener?.onDownloadFailed()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener?.onDownloadFailed()
                } finally {
                    try {
                        inputStream?.close()
                        fos?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    fun downloadApk(url: String, version: String, path: String, listener: OnDownloadListener?) {
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }
        // The APK is named from the version, so version "2.1" gives gogo_2.1.apk inside the given
        // directory.
        val apkName = "gogo_$version.apk"
        download(url, File(file.toString() + File.separator + apkName), listener)
    }

    interface OnDownloadListener {
        /**
         * 下载成功
         */
        fun onDownloadSuccess(file: File)

        /**
         * @param progress
         * 下载进度
         */
        fun onDownloading(progress: Int)

        /**
         * 下载开始
         */
        fun onDownloadStart()

        /**
         * 下载失败
         */
        fun onDownloadFailed()
    }
}
