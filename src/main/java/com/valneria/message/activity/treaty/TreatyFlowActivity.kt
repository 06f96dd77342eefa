/*
 * Runs a two-step agreement signing flow. initView reads the group_id, game_id and button extras
 * and, when a game id is present, asks the view model for agreement data. The observer stores that
 * data and shows its title and content in TreatyOneFragment. Tapping next with the notice checked
 * swaps in TreatyTwoFragment, and a second tap calls its commitData. stepThree sends the account,
 * mobile and image together with the stored group id and button. When treatyUrlValue emits a URL,
 * an EventBus event is posted, the signing web view opens and this screen finishes.
 */
package com.valneria.message.activity.treaty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GroupWritingBean
import com.valneria.base.esion.ESignWebViewActivity
import com.valneria.base.ext.showLoading
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.message.R
import com.valneria.message.activity.treaty.fragment.TreatyOneFragment
import com.valneria.message.activity.treaty.fragment.TreatyTwoFragment
import com.valneria.message.databinding.ActivityTreatyFlowBinding
import org.greenrobot.eventbus.EventBus

/**
 * 协议签订流程
 */
class TreatyFlowActivity : BaseVMBActivity<TreatyFlowViewModel, ActivityTreatyFlowBinding>(R.layout.activity_treaty_flow) {
    /**
     * Stays null until the view model delivers data, and step 0 cannot advance while it is null.
     */
    private var groupWriteBean: GroupWritingBean? = null //协议数据
    private var isCheck = false //  是否选中协议
    /**
     * 0 while TreatyOneFragment is shown, 1 after TreatyTwoFragment replaces it. Nothing sets it
     * back to 0.
     */
    private var step = 0 // 步骤
    /**
     * These three stay empty when the matching extra is absent. groupId and button are passed on
     * in stepThree.
     */
    private var groupId: String = ""
    private var gameId: String = ""
    private var button: String = ""
    private val clickListener = object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            when (v?.id) {
                R.id.iv_treaty_check -> {
                    isCheck = !isCheck
                    if (isCheck)
                        mBinding.ivTreatyCheck.setImageResource(R.mipmap.ic_protection_check)
                    else
                        mBinding.ivTreatyCheck.setImageResource(R.mipmap.ic_protection_no_check)
                }
                R.id.tv_next -> {
                    // Step 0 moves on only while the notice is checked and the agreement data has
                    // arrived. The second fragment replaces the first in the same container.
                    if (step == 0) { // 选中协议
                        if (isCheck) {
                            mBinding.run {
                                try {
                                    // While the data is still null, a tap does nothing: there is
                                    // no toast and step stays 0.
                                    groupWriteBean?.let {
                                        supportFragmentManager.beginTransaction().replace(
                                            R.id.fragment_treaty,
                                            TreatyTwoFragment.newInstance(
                                                it.title_up,
                                                it.content_up,
                                                it.img
                                            )
                                        ).commit()
                                        // Set only after the transaction call returns without
                                        // throwing. If it throws, the flow stays at step 0.
                                        step = 1
                                        // For step 1 the checkbox and tip are hidden, and isCheck
                                        // keeps its true value.
                                        ivTreatyCheck.visibility = View.GONE
                                        tvTips.visibility = View.GONE
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else {
                            ToastUtil.showShortInCenter(this@TreatyFlowActivity, "请先勾选注意事项")
                        }
                    } else if (step == 1) {
                        // The cast expects index 0 to be TreatyTwoFragment. After the replace it
                        // is the only fragment in the container. Any exception here is caught and
                        // only logged.
                        try {
                            (supportFragmentManager.fragments[0] as TreatyTwoFragment).commitData()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Non-null data is stored for step 1 and shown at once in a newly added TreatyOneFragment.
        mViewModel.groupWritingValue.observe(this) {
            it?.let {
                groupWriteBean = it
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_treaty, TreatyOneFragment.newInstance(it.title, it.content)).commit()
            }
        }
        // The event is posted before the web view opens and this activity finishes, so subscribers
        // are notified before this screen closes.
        mViewModel.treatyUrlValue.observe(this) {
            it?.let {
                EventBus.getDefault().post(EventBean("get_treaty_url", true))
                ESignWebViewActivity.launch(this@TreatyFlowActivity, it, "协议签订")
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setTitleText("账号换绑协议签订")
        // Without game_id no agreement data is requested, so step 0 can never advance.
        intent?.getStringExtra("game_id")?.let {
            gameId = it
            mViewModel.getGroupWriting(it)
        }
        intent?.getStringExtra("group_id")?.let {
            groupId = it
        }
        intent?.getStringExtra("button")?.let {
            button = it
        }
        mBinding.run {
            ivTreatyCheck.setOnClickListener(clickListener)
            tvNext.setOnClickListener(clickListener)
        }
    }

    /**
     * Shows the loading indicator before the request. The view model takes mobile before account,
     * the reverse of this method's parameter order.
     */
    fun stepThree(account: String, mobile: String, img: String) {
        showLoading()
        mViewModel.sendRemindMessage(groupId, button, mobile, account, img)
    }

    companion object {

        /**
         * The three values become the extras that initView reads under the same keys.
         */
        fun launch(context: Context, groupId: String, gameId: String, button: String) {
            val intent = Intent(context, TreatyFlowActivity::class.java).apply {
                this.putExtra("group_id", groupId)
                this.putExtra("game_id", gameId)
                this.putExtra("button", button)
            }
            context.startActivity(intent)
        }
    }

}
