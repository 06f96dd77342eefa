package com.valneria.sell.activity.releaseCommodities.sincerity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.bean.SincerityBannerBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.dialog.PayConfirmPop
import com.valneria.base.dialog.showPayConfirmPop
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.R
import com.valneria.sell.databinding.ActivitySinceritySellBinding
import com.umeng.analytics.MobclickAgent

class SinceritySellActivity : BaseVMBActivity<SinceritySellViewModel, ActivitySinceritySellBinding>(R.layout.activity_sincerity_sell) {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, SinceritySellActivity::class.java))
        }
    }

    /**
     * Nothing shown changes this value. It reaches the pay popup through toString(), so the popup
     * receives "5.0".
     */
    private var selectPrice = 5f

    /**
     * Inflating against llContent with attachToRoot false gives the row LayoutParams matching
     * llContent. The caller then adds it.
     */
    private fun createView(bean: SincerityBannerBean): ConstraintLayout {
        return (LayoutInflater.from(this@SinceritySellActivity).inflate(
            R.layout.sincerity_banner_item_layout,
            mBinding.llContent,
            false
        ) as ConstraintLayout).apply {
            val tvTitle = findViewById<TextView>(R.id.tv_advantage_title)
            val ivImage = findViewById<ImageView>(R.id.iv_advantage)
            val tvContent = findViewById<TextView>(R.id.tv_advantage_content)
            tvTitle.text = bean.title
            tvContent.text = bean.content
            ivImage?.setImageResource(bean.icon)
        }
    }

    /**
     * Adds four rows in a fixed order. Each call appends another four, and initView calls it once.
     */
    private fun initBanner() {
        mBinding.llContent.apply {
            addView(
                createView(
                    SincerityBannerBean(
                        title = "\u5546\u54c1\u4f18\u5148\u5c55\u793a",
                        content = "\u60a8\u53d1\u5e03\u7684\u5546\u54c1\u5c06\u4f1a\u5728\u5168\u5e73\u53f0\u4f18\u5148\u5c55\u793a\uff0c\u5e76\u4e14\u8fdb\u5165\u8bda\u5fc3\u5356\u4e13\u533a\uff0c\u8fdb\u4e00\u6b65\u63d0\u5347\u66dd\u5149\u5ea6\u3002",
                        icon = R.mipmap.ic_advange_logo
                    )
                )
            )
            addView(
                createView(
                    SincerityBannerBean(
                        title = "\u65b0\u589e\u8bda\u5fc3\u5356\u6807\u7b7e",
                        content = "\u60a8\u7684\u5546\u6807\u9898\u524d\u65b9\u5c06\u663e\u793a\u8bda\u5fc3\u5356\u6807\u7b7e\uff0c\u6240\u6709\u7528\u6237\u5747\u53ef\u770b\u5230\u60a8\u5df2\u52a0\u5165\u672c\u8ba1\u5212\u548c\u652f\u4ed8\u7684\u4fdd\u8bc1\u91d1\u989d",
                        icon = R.mipmap.ic_sincerity_flag
                    )
                )
            )
            addView(
                createView(
                    SincerityBannerBean(
                        title = "\u8bda\u5fc3\u4e70\u4e13\u533a\u66dd\u5149",
                        content = "\u5f53\u60a8\u7684\u5546\u54c1\u4e0a\u7ebf\u540e\uff0c\u4f1a\u5355\u72ec\u8fdb\u5165\u8bda\u5fc3\u4e70\u4e13\u533a\u96c6\u4e2d\u66dd\u5149\uff0c\u72ec\u4eab\u6d41\u91cf",
                        icon = R.mipmap.ic_sincerity_exposure
                    )
                )
            )
            addView(
                createView(
                    SincerityBannerBean(
                        title = "\u5e02\u573a\u6ce2\u52a8\u63a8\u9001",
                        content = "\u5f53\u60a8\u7684\u5546\u54c1\u4e0a\u7ebf\u540e\uff0c\u5f53\u884c\u60c5\u4ef7\u683c\u6ce2\u52a8\uff0c\u60a8\u5c06\u4f1a\u6536\u5230\u77ed\u4fe1/\u63a8\u9001\uff0c\u65b9\u4fbf\u60a8\u638c\u63e1\u5e02\u573a\u52a8\u5411",
                        icon = R.mipmap.ic_sincerity_wave
                    )
                )
            )
        }
    }

    /**
     * A single instance is shared by the explain, pay and return-rule views, and it branches on
     * the clicked view's id.
     */
    private val clickListener =
        object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                when (v?.id) {
                    R.id.tv_explain -> {
                        SincerityExampleActivity.launch(this@SinceritySellActivity)
                    }
                    R.id.tv_return_rule -> {
                        SincerityReturnActivity.launch(this@SinceritySellActivity)
                    }
                    R.id.tv_pay -> {
                        // The button-click event is logged before the popup opens, so it counts
                        // every tap, including ones that end without choosing a pay type.
                        MobclickAgent.onEvent(this@SinceritySellActivity, "sincerity_button_click")
                        // The pay methods are offered in this order: alipay first, then wechat.
                        val payTypeList = mutableListOf(
                            PayTypeBean(
                                payType = "alipay"
                            ),
                            PayTypeBean(
                                payType = "wechat"
                            )
                        )
                        showPayConfirmPop(
                            this@SinceritySellActivity,
                            price = selectPrice.toString(),
                            time = 0L,
                            isShowCloseDialog = false,
                            payTypeList = payTypeList,
                            callBack = object : PayConfirmPop.PayTypeListener {
                                // Whichever payType is picked, this logs the purchase event and
                                // shows a one-button dialog. Its confirm has no listener, so it
                                // only closes the dialog.
                                override fun onCallBack(payType: String) {
                                    MobclickAgent.onEvent(this@SinceritySellActivity, "sincerity_buy")
                                    CommonIosDialog.Builder(this@SinceritySellActivity)
                                        .setTitle_2("\u670d\u52a1\u6682\u672a\u5f00\u542f")
                                        .setContent_2("\u8bda\u5fc3\u5356\u670d\u52a1\u5c06\u4e8e\u8fd1\u671f\u5f00\u542f\uff0c\u4e0a\u7ebf\u540e\u5c06\u63a8\u51fa\u66f4\u591a\u52a9\u529b\u5356\u5bb6\u51fa\u53f7\u7684\u529f\u80fd\uff0c\u656c\u8bf7\u671f\u5f85\uff5e")
                                        .setMode_2(CommonIosDialog.Mode.SINGLE_MODE)
                                        .setConfirm("\u6211\u77e5\u9053\u4e86", null).create().show()
                                }
                            }
                        )
                    }
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            titleLayout.setTitleText("\u52a0\u5165\u8bda\u5fc3\u5356\u670d\u52a1\uff0c\u8d26\u53f7\u5feb\u901f\u51fa\u624b")
            tvExplain.setOnClickListener(clickListener)
            tvPay.setOnClickListener(clickListener)
            tvReturnRule.setOnClickListener(clickListener)
            // The page-view event fires once each time initView runs.
            MobclickAgent.onEvent(this@SinceritySellActivity, "sincerity_page")
        }
        // Runs after the listeners are attached and adds the banner rows to llContent.
        initBanner()
    }
}
