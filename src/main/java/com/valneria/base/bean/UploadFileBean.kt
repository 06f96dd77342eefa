/*
 * Mutable data holder for an uploaded file's names, URL, extension and MD5, all nullable.
 */
package com.valneria.base.bean

data class UploadFileBean(
    var uploaded: String? = null,
    var fileName: String? = null,
    var originName: String? = null,
    var url: String? = null,
    var ext: String? = null,
    var md5: String? = null
)
