/*
 * Fills an image list from the cached account info when the page is lazily loaded, with an
 * optional report header above it. lazyLoadData reads CacheManager and stops if there are no
 * images. It then builds the header from checkReport and creates a fresh adapter holding the
 * images, the header and an item click that opens a full-screen preview. The fragment takes no
 * arguments and its view model does no work, so everything shown comes from the cache at the
 * moment lazyLoadData runs, and scrollToTop acts on the list bound there.
 */
package com.valneria.home.fragment.detail

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.help.CacheManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.image.CustomImagePreview
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.EmptyView
import com.valneria.base.widgets.OffsetLinearLayoutManager
import com.valneria.home.R
import com.valneria.home.adapter.GameImgListAdapter
import com.valneria.home.databinding.FragmentGameImgListBinding

class GameImgListFragment :
    BaseVMBFragment<GameImgListViewModel, FragmentGameImgListBinding>(R.layout.fragment_game_img_list) {


    override fun initView() {

    }

    private var isShow = true

    override fun lazyLoadData() {
        super.lazyLoadData()
        //在界面可见的时候进行加载
        CacheManager.getAccountInfo()?.also {
            // Because also is inline, this return leaves lazyLoadData itself, so with no images no
            // adapter is attached and the list stays blank even when a report exists.
            if (it.img_list_str.isNullOrEmpty()) return
            // Inside this let, it is checkReport and not the account info, so firstTitle,
            // secondTitle, checkReportList and skipUrl below are all read from the report; a null
            // report gives a null header and the list is shown without one.
            val header = it.checkReport?.let {
                // The view is inflated with no parent and is attached only later through
                // addHeaderView.
                val reportView = LayoutInflater.from(context)
                    .inflate(R.layout.check_num_report_layout, null, false) as ConstraintLayout

                val llReport = reportView.findViewById<LinearLayout>(R.id.ll_report)
                val tvTitleOne = reportView.findViewById<TextView>(R.id.tv_title_one)
                val tvTitleTwo = reportView.findViewById<TextView>(R.id.tv_title_two)
                val tvJumpReport = reportView.findViewById<TextView>(R.id.tv_jump_report)
                it.firstTitle?.let { title -> tvTitleOne?.text = title }
                it.secondTitle?.let { title -> tvTitleTwo?.text = title }
                // Clears whatever children ll_report has from the layout file, so that only one
                // column per checkReportList entry remains.
                llReport?.removeAllViews()
                it.checkReportList?.let { reportList ->
                    reportList.indices.forEach { index ->
                        llReport?.run {
                            // Each entry becomes a vertical column with the name on top and the
                            // bold value below; with 10dp side margins, three entries give three
                            // columns with 20dp between neighbours and 10dp at each outer edge.
                            val layout = LinearLayout(this@GameImgListFragment.context)
                            layout.orientation = LinearLayout.VERTICAL
                            layout.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(
                                    ScreenUtil.dp2px(layout.context, 10f),
                                    0,
                                    ScreenUtil.dp2px(layout.context, 10f),
                                    0,
                                )
                            }
                            layout.gravity = Gravity.CENTER_HORIZONTAL
                            val tvTitle = TextView(layout.context)
                            tvTitle.textSize = 14f
                            tvTitle.setTextColor(tvTitle.context.resources.getColor(R.color.color_A))
                            tvTitle.text = reportList[index].name
                            tvTitle.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layout.addView(tvTitle)
                            val tvValue = TextView(layout.context)
                            tvValue.textSize = 16f
                            tvValue.setTextColor(tvValue.context.resources.getColor(R.color.black_333))
                            tvValue.text = reportList[index].value
                            tvValue.typeface = Typeface.DEFAULT_BOLD
                            tvValue.layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // This is the 4dp gap between the name and the value.
                                setMargins(0, ScreenUtil.dp2px(tvValue.context, 4f), 0, 0)
                            }
                            layout.addView(tvValue)
                            llReport.addView(layout)
                        }
                    }
                }
                tvJumpReport?.setOnClickListener(object : OnMultiClickListener() {
                    override fun onMultiClick(v: View?) {
                        // Here it still means checkReport, because the anonymous object adds no it
                        // of its own.
                        RouterManager.getInstance().openWebViewActivity(it.skipUrl,null)
                    }
                })
                reportView
            }
            val rvImgList = mBinding.rvImgList
            val shortEmptyView = EmptyView(rvImgList.context, null)
            rvImgList.layoutManager = OffsetLinearLayoutManager(rvImgList.context)
            // A new adapter is built on every lazyLoadData call and replaces any earlier one on
            // the list.
            val imgListAdapter = GameImgListAdapter()
            imgListAdapter.setNewInstance(it.img_list_str)
            imgListAdapter.setEmptyView(shortEmptyView)
            header?.also {
                imgListAdapter.addHeaderView(it)
            }
            imgListAdapter.headerWithEmptyEnable = true
            // Here it is the account info again, because this lambda names its three parameters;
            // the preview receives the whole img_list_str list and opens at the tapped position.
            imgListAdapter.setOnItemClickListener { _, _, position ->
                CustomImagePreview.getInstance().setContext(rvImgList.context)
                    .setIndex(position).setImageListStr(it.img_list_str).setShowGoodsDetailButton(
                        false
                    ).start()
            }
            rvImgList.adapter = imgListAdapter
        }
    }

    companion object {
        /**
         * No arguments are needed because the content is read from CacheManager.
         */
        fun newInstance(): GameImgListFragment {
            return GameImgListFragment()
        }
    }

    /**
     * 滚动到页面顶部
     */
    fun scrollToTop() {
        // Position 0 is the report header when one was added, otherwise it is the first image.
        mBinding.rvImgList.scrollToPosition(0)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isShow = isVisibleToUser
    }

}
