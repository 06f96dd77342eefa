/*
 * Shows the feedback categories as a vertical list of rows built by hand inside llFeedback.
 * initView sets the title and asks FeedBackViewModel for the list. The observer registered in
 * createObserve rebuilds every row whenever feedbackListValue emits. Tapping a row opens
 * FeedBackDetailActivity with that entry's id and name.
 */
package com.valneria.mine.activity.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.FeedbackBean
import com.valneria.base.utils.ImageUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.mine.R
import com.valneria.mine.activity.feedback.detail.FeedBackDetailActivity
import com.valneria.mine.databinding.ActivityFeedBackBinding

@Route(path = "/ModuleMine/FeedBackActivity")
class FeedBackActivity : BaseVMBActivity<FeedBackViewModel, ActivityFeedBackBinding>(R.layout .activity_feed_back) {
    companion object {
        /**
         * Starts this screen with an explicit intent that carries no extras, so all content comes
         * from the request made in initView.
         */
        fun launch(context: Context) {
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun createObserve() {
        super.createObserve()
        mViewModel.feedbackListValue.observe(this) {
            createView(it)
        }
    }

    @SuppressLint("InflateParams")
    private fun createView(list: ArrayList<FeedbackBean>) {
        // Clearing first keeps a repeated emission from adding a second copy of the rows under the
        // first.
        mBinding.llFeedback.removeAllViews()
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (feedbackBean in list) {
            // Only entries whose status is exactly "1" get a row; all others are skipped with no
            // placeholder.
            if (feedbackBean.status == "1") {
                val view = inflater.inflate(R.layout.feedback_item_layout, null, false)
                val ivImage = view.findViewById<ImageView>(R.id.iv_product)
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                feedbackBean.icon?.let {
                    ImageUtils.loadImage(
                        this@FeedBackActivity, it, ivImage
                    )
                }
                feedbackBean.name?.let {
                    tvTitle.text = it
                }
                // Inflating with a null parent leaves the view without layout params, so they are
                // set here to full width and a fixed 44 dp height before addView uses them.
                view.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.dp2px(
                            this@FeedBackActivity, 44f
                        )
                    )

                view.setOnClickListener(object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // The detail screen opens only when both id and name are non-null; if
                        // either is missing, the tap does nothing.
                        feedbackBean.id?.let {
                            feedbackBean.name?.let { it1 ->
                                FeedBackDetailActivity.launch(
                                    this@FeedBackActivity,
                                    it, it1
                                )
                            }
                        }
                    }
                })
                mBinding.llFeedback.addView(view, view.layoutParams)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("意见反馈")
        mViewModel.getFeedbackList()
    }

}
