/*
 * Lists the help questions of one problem column. newInstance stores the column id in the
 * arguments, initView reads it and asks the view model to load, and the observer in createObserve
 * switches between an empty placeholder and the list. Each question becomes an inflated row in a
 * LinearLayout that is rebuilt on every emission. Tapping a row opens the detail screen with that
 * question's title and content.
 */
package com.valneria.mine.activity.helpCenter.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.ProblemBean
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil
import com.valneria.mine.R
import com.valneria.mine.activity.helpCenter.detail.HelpDetailActivity
import com.valneria.mine.databinding.FragmentHelpCenterBinding
import android.os.Bundle

class HelpCenterFragment :
    BaseVMBFragment<HelpCenterFragmentViewModel, FragmentHelpCenterBinding>(R.layout.fragment_help_center) {

    /**
     * Copy of the column id taken from the arguments; it is only written in initView.
     */
    private var mId:String? = null
    // 问题
    override fun createObserve() {
        super.createObserve()
        mViewModel.problemValue.observe(this) {problem->
            if(problem.isNullOrEmpty()){
                mBinding.emptyLayout.visibility = View.VISIBLE
                mBinding.listLayout.removeAllViews()
                mBinding.listLayout.visibility = View.GONE
            } else{
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.listLayout.visibility = View.VISIBLE
                initListView(problem)
            }
        }
    }

    private fun initListView(problemList: List<ProblemBean>){
        // Clearing first stops a repeated emission from appending a second set of rows.
        mBinding.listLayout.removeAllViews()
        // With no attached context nothing is inflated, and the list stays empty.
        this@HelpCenterFragment.context?.let { context ->
            for (item in problemList) {
                val view = View.inflate(context, R.layout.help_question_item_layout, null)
                val tvTitle: TextView = view.findViewById<View>(R.id.tv_title) as TextView
                tvTitle.text = item.title
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Each row gets 10 dp above and below it, so two neighbouring rows sit 20 dp
                // apart, because LinearLayout adds margins rather than collapsing them.
                layoutParams.setMargins(
                    0,
                    ScreenUtil.dp2px(context, 10f),
                    0,
                    ScreenUtil.dp2px(context, 10f)
                )
                view.layoutParams = layoutParams
                view.setOnClickListener(object: OnMultiClickListener(){
                    override fun onMultiClick(v: View?) {
                    // A row missing either its title or its content does nothing when tapped.
                    item.title?.let { title ->
                        item.content?.let { content ->
                            HelpDetailActivity.launch(context, title,content)
                        }
                    }
                }
                })
                mBinding.listLayout.addView(view)
            }
        }

    }
    companion object {
        fun newInstance(problemColumnId:String): HelpCenterFragment {
            val bundle = Bundle()
            bundle.putString("id", problemColumnId)
            val fragment = HelpCenterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        // With no id argument no request is made, and the observer never fires.
        arguments?.getString("id")?.let {
            mId = it
            mViewModel.getProblem(it)
        }
    }
}
