/*
 * Holds the settings for one image preview in a single shared instance that callers fill with
 * chained setters and then start. start launches CustomImagePreviewActivity, which reads the
 * properties back from this same instance. reset returns every field to its default once the
 * preview closes. Settings not reset carry over into the next preview.
 */
package com.valneria.base.image

import android.content.Context
import com.valneria.base.activity.CustomImagePreviewActivity
import com.valneria.base.bean.GoodsDetailBean
import com.valneria.base.bean.ImageInfoBean

/**
 * 大图预览的设置，供 CustomImagePreviewActivity 读取；预览关闭时 reset。
 */
class CustomImagePreview private constructor() {

    companion object {
        // Callers use both forms: instance and getInstance().
        @get:JvmName("instance")
        val instance = CustomImagePreview()

        fun getInstance(): CustomImagePreview = instance
    }

    /**
     * Kept only to launch the activity, and reset clears it.
     */
    private var context: Context? = null
    var imageInfoList: List<ImageInfoBean> = emptyList()
        private set
    var index = 0
        private set
    var isShowIndicator = true
        private set
    var isShowGoodsDetailButton = false
        private set
    var isShowWatermark = false
        private set
    var goodsId = ""
        private set
    var goodsStatus = ""
        private set
    var isFromSeller = false
        private set
    var tableStatus = ""
        private set
    var isHiddenBottom = false
        private set

    fun setContext(context: Context?): CustomImagePreview {
        this.context = context
        return this
    }

    /** 图片网址列表 */
    fun setImageList(list: List<String>?): CustomImagePreview {
        // A null list gives an empty preview, and each url serves as both original and thumbnail.
        imageInfoList = list.orEmpty().map { ImageInfoBean().apply { originUrl = it; thumbnailUrl = it } }
        return this
    }

    /** 商品详情的图片列表，带“用户上传”标识 */
    fun setImageListStr(list: List<GoodsDetailBean.ImageListStr>?): CustomImagePreview {
        imageInfoList = list.orEmpty().map {
            ImageInfoBean().apply {
                // A missing img becomes an empty url, and a missing is_user becomes "0".
                originUrl = it.img ?: ""
                thumbnailUrl = originUrl
                isUser = it.is_user ?: "0"
            }
        }
        return this
    }

    /**
     * Replaces the whole list with this single image.
     */
    fun setImage(url: String): CustomImagePreview = setImageList(listOf(url))

    /**
     * Not range-checked here; start corrects it.
     */
    fun setIndex(index: Int): CustomImagePreview {
        this.index = index
        return this
    }

    fun setGoodsId(goodsId: String): CustomImagePreview {
        this.goodsId = goodsId
        return this
    }

    fun setShowGoodsDetailButton(show: Boolean): CustomImagePreview {
        isShowGoodsDetailButton = show
        return this
    }

    fun setShowWatermark(show: Boolean): CustomImagePreview {
        isShowWatermark = show
        return this
    }

    fun start() {
        // Without a context, start does nothing and keeps the settings.
        val ctx = context ?: return
        // An out-of-range index falls back to 0. For example, index 5 with 3 images opens the
        // first one, and an empty list also ends at 0.
        if (index !in imageInfoList.indices) index = 0
        CustomImagePreviewActivity.launch(ctx)
    }

    fun reset() {
        context = null
        imageInfoList = emptyList()
        index = 0
        isShowIndicator = true
        isShowGoodsDetailButton = false
        isShowWatermark = false
        goodsId = ""
        goodsStatus = ""
        isFromSeller = false
        tableStatus = ""
        isHiddenBottom = false
    }
}
