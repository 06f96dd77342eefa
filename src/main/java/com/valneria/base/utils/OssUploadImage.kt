/*
 * Uploads a local image file to object storage and reports where it landed. initOss has to run
 * first: it builds the client, shared by all instances through the companion object, from the
 * endpoint and key system properties. uploadImage then stores the file under a random key and
 * hands the listener a presigned URL, or calls uploadFail.
 */
package com.valneria.base.utils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.valneria.base.BaseApplication
import java.io.File
import java.util.UUID

/**
 * 图片上传：经对象存储（OSS）SDK 把图片存到 <dir>/ 下，回调给出该对象的地址，
 * 在后台线程回调（调用方自行切回主线程）。存储的地址、bucket 和密钥读自下面的系统属性。
 */
class OssUploadImage {

    companion object {
        const val ENDPOINT_PROPERTY = "gamemarker.oss.endpoint"
        const val BUCKET_PROPERTY = "gamemarker.oss.bucket"
        const val ACCESS_KEY_ID_PROPERTY = "gamemarker.oss.accessKeyId"
        const val ACCESS_KEY_SECRET_PROPERTY = "gamemarker.oss.accessKeySecret"

        /**
         * Shared by every instance, so one initOss call serves uploads made through any
         * OssUploadImage.
         */
        private var oss: OSS? = null
    }

    interface UploadSuccessListener {
        fun uploadSuccess(url: String)

        /** Nothing was stored: no storage is set, or the upload failed. */
        fun uploadFail() {}
    }

    fun initOss() {
        // With no endpoint property the client is left as it was, null on a first call, and every
        // upload then fails at once.
        val endpoint = System.getProperty(ENDPOINT_PROPERTY) ?: return
        oss = OSSClient(BaseApplication.app, endpoint, OSSPlainTextAKSKCredentialProvider(
            System.getProperty(ACCESS_KEY_ID_PROPERTY), System.getProperty(ACCESS_KEY_SECRET_PROPERTY)))
    }

    fun uploadImage(dir: String, path: String, listener: UploadSuccessListener) {
        // With no client, the failure callback runs synchronously on the caller's thread, unlike
        // the asynchronous result callbacks below.
        val client = oss ?: return listener.uploadFail()
        val bucket = System.getProperty(BUCKET_PROPERTY)
        // For example, dir "avatar" and path "/x/a.png" give "avatar/<uuid>.png"; a path with no
        // extension gets ".jpg".
        val key = "$dir/" + UUID.randomUUID() + "." + File(path).extension.ifEmpty { "jpg" }
        client.asyncPutObject(PutObjectRequest(bucket, key, path), object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                listener.uploadSuccess(client.presignPublicObjectURL(bucket, key))
            }

            override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                (clientException ?: serviceException)?.printStackTrace()
                listener.uploadFail()
            }
        })
    }
}
