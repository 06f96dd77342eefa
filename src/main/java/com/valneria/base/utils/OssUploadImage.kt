package com.valneria.base.utils

import android.net.Uri
import com.valneria.base.BaseApplication
import java.io.File
import java.util.UUID
import kotlin.concurrent.thread

/**
 * 图片上传。云存储服务在这里是替身：图片复制到应用私有目录 upload/<dir>/ 下，
 * 回调给出该文件的地址，在后台线程回调（调用方自行切回主线程）。
 */
class OssUploadImage {

    interface UploadSuccessListener {
        fun uploadSuccess(url: String)
    }

    fun initOss() {
        File(BaseApplication.app.filesDir, "upload").mkdirs()
    }

    fun uploadImage(dir: String, path: String, listener: UploadSuccessListener) {
        thread {
            try {
                val source = File(path)
                val target = File(File(BaseApplication.app.filesDir, "upload/$dir").apply { mkdirs() },
                    UUID.randomUUID().toString() + "." + source.extension.ifEmpty { "jpg" })
                source.copyTo(target)
                listener.uploadSuccess(Uri.fromFile(target).toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
