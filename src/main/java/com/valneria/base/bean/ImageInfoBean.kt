package com.valneria.base.bean

import java.io.Serializable

/*
*
* 图片的上传信息
*
*  isUser :0 不显示 删除按钮
*
* */
class ImageInfoBean : Serializable {
    var thumbnailUrl: String = "" // 图片缩略图
    var originUrl: String = "" // 缩略图对应的原图
    /**
     * Defaults to "0", so a new image shows no delete button.
     */
    var isUser: String = "0"
}
