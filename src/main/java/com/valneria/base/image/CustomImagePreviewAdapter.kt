/*
 * Pager adapter for the preview. Each page is an ImageView built in code, loaded from the image's
 * originUrl, that closes the screen on tap. Live pages are kept by position in pages so closePage
 * can empty them all. instantiateItem adds entries and destroyItem removes them, so the map holds
 * only the pages the pager still has.
 */
package com.valneria.base.image

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.valneria.base.bean.ImageInfoBean
import com.valneria.base.utils.ImageUtils

/**
 * 大图预览的页面：每页一张图，点击关闭预览。
 */
class CustomImagePreviewAdapter(
    private val activity: Activity,
    private val imageInfoList: List<ImageInfoBean>
) : PagerAdapter() {

    private val pages = HashMap<Int, ImageView>()

    override fun getCount(): Int = imageInfoList.size

    /**
     * The page view itself is the key object, so an identity comparison is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(activity)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // A tap goes through the activity's back handling rather than finish, so any back override
        // there also runs.
        imageView.setOnClickListener { activity.onBackPressed() }
        ImageUtils.loadImage(activity, imageInfoList[position].originUrl, imageView)
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        pages[position] = imageView
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        pages.remove(position)
    }

    /** 预览关闭时释放页面上的图片 */
    fun closePage() {
        // Clearing the drawables drops the images from views that are still attached.
        pages.values.forEach { it.setImageDrawable(null) }
        pages.clear()
    }
}
