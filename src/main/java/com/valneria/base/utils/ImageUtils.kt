/*
 * Every loader first checks usable, then starts a Glide request tied to the given context with its
 * own mix of placeholder, size and transform. Null contexts and destroyed activities are skipped
 * because Glide.with rejects a destroyed activity. Corner radii are given in dp and converted with
 * ScreenUtil.dp2px.
 */
package com.valneria.base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valneria.base.R

/**
 * 图片加载（Glide）。model 可以是网址、本地路径或资源 id。
 */
object ImageUtils {

    private fun usable(context: Context?): Boolean {
        val activity = context as? android.app.Activity
        // A context that is not an activity, such as the application, always counts as usable.
        return context != null && (activity == null || !activity.isDestroyed)
    }

    fun loadImage(context: Context?, model: Any?, imageView: ImageView) {
        if (!usable(context)) return
        Glide.with(context!!).load(model).placeholder(R.mipmap.ic_goods_placeholder).into(imageView)
    }

    fun loadImageWithPlace(context: Context?, model: Any?, placeholder: Int, imageView: ImageView) {
        if (!usable(context)) return
        // Using the same drawable as the error image keeps it shown when the load fails.
        Glide.with(context!!).load(model).placeholder(placeholder).error(placeholder).into(imageView)
    }

    fun loadImageWithCircle(context: Context?, model: Any?, imageView: ImageView) {
        if (!usable(context)) return
        Glide.with(context!!).load(model).transform(CircleCrop()).into(imageView)
    }

    fun loadImageWithCirclePlace(context: Context?, model: Any?, placeholder: Int, imageView: ImageView) {
        if (!usable(context)) return
        Glide.with(context!!).load(model).placeholder(placeholder).error(placeholder)
            .transform(CircleCrop()).into(imageView)
    }

    fun loadLocalImageWithCircle(context: Context?, model: Any?, imageView: ImageView) {
        loadImageWithCircle(context, model, imageView)
    }

    /** radius 单位 dp */
    fun loadImageWithRound(context: Context?, model: Any?, radius: Int, imageView: ImageView) {
        if (!usable(context)) return
        // coerceAtLeast(1) keeps a 0 dp radius, which converts to 0 px, from reaching
        // RoundedCorners, which requires a radius above zero.
        Glide.with(context!!).load(model)
            .transform(RoundedCorners(ScreenUtil.dp2px(context, radius.toFloat()).coerceAtLeast(1)))
            .into(imageView)
    }

    fun loadImageWithCenterCropAndRound(context: Context?, model: Any?, radius: Int, imageView: ImageView) {
        if (!usable(context)) return
        // CenterCrop runs first, so the corners are cut from the cropped image.
        Glide.with(context!!).load(model)
            .transform(CenterCrop(), RoundedCorners(ScreenUtil.dp2px(context, radius.toFloat()).coerceAtLeast(1)))
            .into(imageView)
    }

    /** 宽度固定为 width 像素，高度按比例 */
    fun loadImageWithCenterInsideTransform(context: Context?, model: Any?, width: Int, imageView: ImageView) {
        if (!usable(context)) return
        // CenterInside only shrinks. With the height left at SIZE_ORIGINAL, the image's own height
        // is the limit: a 1000×500 image at width 300 comes out 300×150, and an image narrower
        // than width keeps its size.
        Glide.with(context!!).load(model).override(width, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
            .transform(CenterInside()).into(imageView)
    }

    /** 聊天图片：最大边 maxSize 像素，圆角 5dp */
    fun loadIMChatImage(context: Context?, model: Any?, maxSize: Int, imageView: ImageView) {
        if (!usable(context)) return
        // Both sides are bounded by maxSize and the ratio is kept, so 2000×1000 with maxSize 400
        // becomes 400×200. The 5 dp corners are cut after scaling, so they keep their size on
        // screen.
        Glide.with(context!!).load(model).override(maxSize, maxSize)
            .transform(CenterInside(), RoundedCorners(ScreenUtil.dp2px(context, 5f)))
            .into(imageView)
    }
}
