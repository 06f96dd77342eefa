// Stand-in for BigImageViewPager's ImagePreview: shows the images full screen in a swipeable pager, starting at the given index; a tap closes it.
package cc.shinichi.library

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide

class ImagePreview {
    private var context: Context? = null
    private var images: List<String> = emptyList()
    private var index = 0

    fun setContext(context: Context?): ImagePreview = apply { this.context = context }

    fun setImageList(images: List<String>): ImagePreview = apply { this.images = images.toList() }

    fun setImage(image: String?): ImagePreview = apply { images = listOfNotNull(image) }

    fun setIndex(index: Int): ImagePreview = apply { this.index = index }

    /** There is no download button here. */
    fun setShowDownButton(show: Boolean): ImagePreview = this

    fun start() {
        val context = context ?: return
        if (images.isEmpty()) return
        // Shown in a full-screen dialog here; the library starts its own preview activity instead.
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val pager = ViewPager(context)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { dialog.dismiss() }
                Glide.with(image).load(images[position]).into(image)
                container.addView(image)
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        pager.currentItem = index.coerceIn(0, images.size - 1)
        dialog.setContentView(pager)
        dialog.show()
    }

    companion object {
        @JvmField
        val instance = ImagePreview()

        fun getInstance() = instance
    }
}
