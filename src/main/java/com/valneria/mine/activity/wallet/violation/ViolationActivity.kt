/*
 * Lists the user's violation records page by page and lets them pay a violation's amount through
 * Alipay or a WeChat mini program. Refresh and load-more only change page and ask the view model,
 * and the violationValue observer uses page to decide whether to replace or append. Tapping the
 * deal button opens a confirm popup fed by pay types fetched at startup, and the chosen type is
 * kept in mPayType. The pay result then either starts Alipay or requests a mini program config,
 * whose observer needs mOrderNo to have been set by that earlier pay result.
 */
package com.valneria.mine.activity.wallet.violation

import com.google.gson.Gson as JsonParser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.MiniParamsBean
import com.valneria.base.bean.PayTypeBean
import com.valneria.base.bean.ViolationBean
import com.valneria.base.dialog.PayConfirmPop
import com.valneria.base.dialog.showPayConfirmPop
import com.valneria.base.ext.hideLoading
import com.valneria.base.ext.showLoading
import com.valneria.base.help.UserManager
import com.valneria.base.utils.PayUtils
import com.valneria.mine.R
import com.valneria.mine.activity.wallet.adapter.ViolationAdapter
import com.valneria.mine.databinding.ActivityViolationBinding

class ViolationActivity : BaseVMBActivity<ViolationViewModel,ActivityViolationBinding>(R.layout.activity_violation) {

    companion object{
        fun launch(context: Context) {
            context.startActivity(Intent(context, ViolationActivity::class.java))
        }

    }

    /**
     * Starts at 1; the list observer treats page 1 as a fresh list and any other page as more rows
     * to append.
     */
    private var page: Int = 1
    private val mAdapter by lazy { ViolationAdapter() }
    /**
     * Stays null until payTypeValue emits, and while it is null tapping the deal button opens no
     * popup.
     */
    private var mPayTypeList: MutableList<PayTypeBean>? = null
    /**
     * Set by the popup callback before violationPay is sent, then read by the pay-result observer
     * to choose the channel; any value other than "alipay" or "wechat" starts neither.
     */
    var mPayType = "alipay"
    /**
     * Saved from the pay result so the later mini program config observer can put it in the path.
     */
    private var mOrderNo = ""


    private fun loadData() {
        page += 1
        requestData()
    }
    private fun refreshData() {
        page = 1
        // Re-enabled here because the list observer turns load-more off after a short page.
        mBinding.refreshLayout.setEnableLoadMore(true)
        requestData()
    }
    private fun requestData() {
        mViewModel.violationList(page)
    }


    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            violationValue.observe(this@ViolationActivity){
                // Example: a first page of 3 items replaces the adapter data, shows the list and,
                // since 3 < 10, disables load-more.
                if (page==1){
                    if (it.isNullOrEmpty()){
                        mBinding.refreshLayout.visibility = View.GONE
                        mBinding.emptyLayout.visibility = View.VISIBLE
                    }else{
                        mBinding.refreshLayout.visibility = View.VISIBLE
                        mBinding.emptyLayout.visibility = View.GONE
                    }
                    mBinding.refreshLayout.finishRefresh()
                    mAdapter.setNewInstance(it)
                }else{
                    mBinding.refreshLayout.finishLoadMore()
                    mAdapter.addData(it)
                }
                // less than a full page of 10 means there is nothing more to load
                if (it.isNullOrEmpty() || it.size<10){
                    mBinding.refreshLayout.setEnableLoadMore(false)
                }

            }
            violationPayValue.observe(this@ViolationActivity){
                hideLoading()
                mOrderNo = it.order_no
                if (mPayType == "alipay") {
                    PayUtils.startAliPay(this@ViolationActivity, it.pay_txt)
                } else if (mPayType == "wechat") {
                    // For WeChat the payment goes through a mini program, so its config is fetched
                    // and handled by the miniAppConfigValue observer below.
                    mViewModel.getMiniAppServiceConfig("1")
                }
            }
            miniAppConfigValue.observe(this@ViolationActivity){
                if (it != null) {
                    try {
                        // the mini program receives the token and order number as JSON in the path
                        val param = MiniParamsBean(UserManager.getToken(), mOrderNo)
                        val json = JsonParser().toJson(param)
                        // The JSON from Gson is appended to the query as it is, without URL
                        // encoding.
                        val path = "${it.path}?oldInfo=$json"
                        PayUtils.gotoWxMini(this@ViolationActivity, it.original_id, path)
                    } catch (e: Exception) {
                        // Errors are only printed, so the user gets no feedback if the mini
                        // program cannot be opened.
                        e.printStackTrace()
                    }
                }
            }
            payTypeValue.observe(this@ViolationActivity){
                mPayTypeList = it
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Pay types are requested once when the view is set up, not again on resume.
        mViewModel.getPayType()
        mBinding.run {
            titleLayout.setTitleText("违规处理")
            refreshLayout.run {
                setOnRefreshListener {
                    refreshData()
                }
                setOnLoadMoreListener {
                    loadData()
                }
            }
            violationList.run {
                layoutManager = LinearLayoutManager(this@ViolationActivity)
                mAdapter.run {
                    addChildClickViewIds(R.id.tv_to_deal)
                    setOnItemChildClickListener { adapter, view, position ->
                        val bean = adapter.data[position] as ViolationBean
                        // The popup opens only when the row has an amount and the pay types have
                        // arrived.
                        bean.amount?.run {
                            mPayTypeList?.let {
                                showPayConfirmPop(this@ViolationActivity, this, time = 0, isShowCloseDialog = true, payTypeList = it, callBack = object :PayConfirmPop.PayTypeListener{
                                    override fun onCallBack(payType: String) {
                                        mPayType = payType
                                        // Loading is shown only when the row has an id; without
                                        // one the choice is stored but nothing is sent.
                                        bean.id?.let {
                                            showLoading()
                                            mViewModel.violationPay(it, payType)
                                        }
                                    }

                                })
                            }
                        }
                    }
                }
                adapter = mAdapter
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on return from Alipay or the mini program, so the list reloads from
        // page 1 after a payment.
        if (UserManager.isLogin()) {
            refreshData()
        }
    }

}
