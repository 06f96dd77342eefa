/*
 * Shows a full-screen, swipeable preview of the images held in the shared
 * CustomImagePreview.instance, starting at its stored index. initView reads every setting from
 * that singleton once, sets up the indicator, user badge, watermark and goods button, then binds a
 * CustomImagePreviewAdapter to the pager; page changes refresh the badge and indicator text. The
 * launch intent carries no extras, so the singleton must be filled before launch, and finish
 * resets it and closes the adapter pages. setAlpha fades the black background and hides the
 * indicator below full opacity.
 */
package com.valneria.base.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.valneria.base.R
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.ImageInfoBean
import com.valneria.base.databinding.ActivityImagePreviewBinding
import com.valneria.base.help.router.RouterManager
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.image.CustomImagePreviewAdapter
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.widgets.HackyViewPager

import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class CustomImagePreviewActivity :
    BaseVMBActivity<ImagePreviewViewModel, ActivityImagePreviewBinding>(R.layout.activity_image_preview) {

    private lateinit var context: Activity
    private lateinit var rootView: View
    private lateinit var viewPager: HackyViewPager
    private lateinit var tvIndicator: TextView
    private lateinit var fmCenterProgressContainer: FrameLayout
    /**
     * Taken from the singleton in initView; every position used below indexes into this list.
     */
    private lateinit var imageInfoList: List<ImageInfoBean>

    //当前位置
    private var currentItem = 0

    //是否显示指示器
    private var isShowIndicator = false
    /**
     * Copied from the singleton, so changes to it after initView have no effect on the button.
     */
    private var isShowGoodDetailButton = false

    //指示器当前状态
    private var indicatorStatus = false

    //是否用户自定义加载中进度条
    private var isUserCustomProgressView = false

    //上一张图片的加载进度
    private var lastProgress = 0

    /**
     * Nullable because it is built inside the try below and may never be set; finish relies on the
     * safe call.
     */
    private var imagePreviewAdapter: CustomImagePreviewAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        context = this
        imageInfoList = CustomImagePreview.instance.imageInfoList
        // An empty list finishes at once, which also resets the singleton through finish, and
        // skips all view lookups.
        if (imageInfoList.isEmpty()) {
            onBackPressed()
            return
        }
        rootView = findViewById(R.id.rootView)
        viewPager = findViewById(R.id.viewpager)
        tvIndicator = findViewById(R.id.tv_pager_indicator)
        val tvGoGoodsDetail = findViewById<TextView>(R.id.tv_go_goods_detail)
        fmCenterProgressContainer = findViewById(R.id.fm_center_progress_container)
        fmCenterProgressContainer.visibility = View.GONE
        isUserCustomProgressView = false
        isShowIndicator = CustomImagePreview.instance.isShowIndicator
        isShowGoodDetailButton = CustomImagePreview.instance.isShowGoodsDetailButton
        currentItem = CustomImagePreview.instance.index
        //根据isUser字段判断是否显示标识
        if (imageInfoList[currentItem].isUser == "1") {
            mBinding.ivIsUser.visibility = View.VISIBLE
        } else {
            mBinding.ivIsUser.visibility = View.GONE
        }
        // The indicator is enabled only when it was requested and there is more than one image;
        // for example, a single image with the indicator requested still hides it.
        indicatorStatus = if (!isShowIndicator) {
            tvIndicator.visibility = View.GONE
            false
        } else {
            if (imageInfoList.size > 1) {
                tvIndicator.visibility = View.VISIBLE
                true
            } else {
                tvIndicator.visibility = View.GONE
                false
            }
        }

        if (isShowGoodDetailButton) {
            tvGoGoodsDetail.visibility = View.VISIBLE
        } else {
            tvGoGoodsDetail.visibility = View.GONE
        }

        if (CustomImagePreview.instance.isShowWatermark){
            mBinding.ivWatermark.visibility = View.VISIBLE
        }else{
            mBinding.ivWatermark.visibility = View.GONE
        }

        tvGoGoodsDetail.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                // Values are read at click time, before finish below resets the singleton.
                val goodsId = CustomImagePreview.instance.goodsId
                val goodsStatus = CustomImagePreview.instance.goodsStatus
                val fromSeller = CustomImagePreview.instance.isFromSeller
                val tableStatus = CustomImagePreview.instance.tableStatus
                val hiddenBottom = CustomImagePreview.instance.isHiddenBottom
                // An empty goods id makes the click do nothing and keeps the preview open.
                if (goodsId.isEmpty()) {
                    return
                }
                RouterManager.instance.openGoodsDetailActivity(
                    goodsId,
                    goodsStatus,
                    tableStatus,
                    fromSeller,hiddenBottom
                )
                this@CustomImagePreviewActivity.finish()
            }
        })
        // Shows the one-based position over the total; for example, index 2 of 5 images is
        // formatted with "3" and "5".
        tvIndicator.text =
            String.format(getString(R.string.indicator), (currentItem + 1).toString(), imageInfoList.size.toString())
        try {
            imagePreviewAdapter = CustomImagePreviewAdapter(this, imageInfoList)
            viewPager.adapter = imagePreviewAdapter
            viewPager.currentItem = currentItem
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Keeps currentItem, the user badge and the indicator text in step with the page the
            // user swiped to.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    currentItem = position
                    val imageItem = imageInfoList[position]
                    if (imageItem.isUser == "1") {
                        mBinding.ivIsUser.visibility = View.VISIBLE
                    } else {
                        mBinding.ivIsUser.visibility = View.GONE
                    }
                    //动态调整指示器内容
                    tvIndicator.text =
                        String.format(
                            getString(R.string.indicator),
                            (currentItem + 1).toString(),
                            imageInfoList.size.toString()
                        )
                    //只有当用户自定义才需要做这个
                    if (isUserCustomProgressView) {
                        // Only a custom progress view needs hiding and its last progress clearing
                        // when the page changes.
                        fmCenterProgressContainer.visibility = View.GONE
                        lastProgress = 0
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onBackPressed() {
        // From Lollipop on this lets a shared-element exit transition play before finishing; older
        // versions finish directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportFinishAfterTransition()
        } else {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade animations replace the default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        CustomImagePreview.instance.reset()
        imagePreviewAdapter?.closePage()
    }

    /**
     * 根据图片地址获取其在列表中的位置，未找到时返回0
     */
    private fun getRealIndexWithPath(path: String): Int {
        // Comparison ignores case and returns the first match, so duplicate URLs resolve to the
        // lowest index.
        for (i in 0..imageInfoList.size - 1) {
            if (path.equals(imageInfoList[i].originUrl, ignoreCase = true)) {
                return i
            }
        }
        return 0
    }

    private fun convertPercentToBlackAlphaColor(percent: Float): Int {
        val sColorAlphaBlack = "000000"
        // Clamps the input to 0..1 before scaling to a 0..255 alpha byte.
        val rangePercent = min(1f, max(0f, percent))
        val intAlphaPercent = (255 * rangePercent).toInt()
        var stringAlphaPercent = Integer.toHexString(intAlphaPercent).lowercase(Locale.CHINA)
        // Pads single-digit hex so the colour string always has eight digits; for example, 0.02
        // gives 5, written as "05", and 0.5 gives 127, written as "7f", making "#7f000000".
        stringAlphaPercent = (if (stringAlphaPercent.length < 2) "0" else "") + stringAlphaPercent
        return Color.parseColor("#$stringAlphaPercent$sColorAlphaBlack")
    }

    fun setAlpha(alpha: Float) {
        val result = convertPercentToBlackAlphaColor(alpha)
        rootView.setBackgroundColor(result)

        // The indicator comes back only at full opacity and only if initView enabled it; any lower
        // alpha hides it.
        if (alpha >= 1f) {
            if (indicatorStatus) {
                tvIndicator.visibility = View.VISIBLE
            }
        } else {
            tvIndicator.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Only starts the screen; the images and options must already be set on
         * CustomImagePreview.instance.
         */
        fun launch(context: Context) {
            val intent = Intent(context, CustomImagePreviewActivity::class.java)
            context.startActivity(intent)
        }
    }

}
