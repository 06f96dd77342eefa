package com.valneria.sell.activity.releaseCommodities.check

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.WzQrcodeParam
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ToastUtil
import com.valneria.sell.R
import com.valneria.sell.databinding.ActivityCheckAccountBinding
import org.greenrobot.eventbus.EventBus

/**
 * WeChat login check for a listing: shows the game's QR login page, and when the page redirects
 * with the login code, submits it. The result goes back to the publishing screen as the
 * "submit_qr_code" / "submit_qr_code_fail" events.
 */
class CheckAccountActivity :
    BaseVMBActivity<CheckAccountViewModel, ActivityCheckAccountBinding>(R.layout.activity_check_account) {

    private var gameId = ""
    private var gameType = 1       //1.和平精英 2.王者荣耀
    private var accountType = 2    //1.QQ 2.微信
    private var regionName: String? = null
    private var goodsId = 0

    override fun initView(savedInstanceState: Bundle?) {
        intent?.getStringExtra("gameId")?.let { gameId = it }
        gameType = intent.getIntExtra("gameType", 1)
        accountType = intent.getIntExtra("accountType", 2)
        regionName = intent.getStringExtra("regionName")
        goodsId = intent.getIntExtra("goodsId", 0)
        mBinding.titleLayout.setTitleText(if (intent.getBooleanExtra("isRelogin", false)) "重新登录验证" else "账号验证")
        mBinding.loginChannel.text = "请使用微信扫码登录游戏账号"
        mBinding.tips.text = "登录成功后将自动获取营地ID"
        mBinding.qrWebView.settings.javaScriptEnabled = true
        mBinding.qrWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val code = request.url.getQueryParameter("code") ?: return false
                submitCode(code)
                return true
            }
        }
        mBinding.saveText.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                finish()
            }
        })
        requestQrCode()
    }

    private fun requestQrCode() {
        if (gameType == 1) {
            mViewModel.getHpQrCode(gameId, accountType, goodsId.toString())
        } else {
            mViewModel.getWzQrCode(gameId, accountType, goodsId.toString())
        }
    }

    private fun submitCode(code: String) {
        val param = WzQrcodeParam()
        param.code = code
        param.account_type = accountType
        param.server_area = regionName
        param.goods_id = goodsId.toString()
        if (gameType == 1) {
            mViewModel.submitHpQrcode(param)
        } else {
            mViewModel.submitWzQrcode(param)
        }
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.QrCodeValue.observe(this) {
            goodsId = it.goods_id
            it.qr_code_url?.let { url -> mBinding.qrWebView.loadUrl(url) }
        }
        mViewModel.submitSuccess.observe(this) {
            it.goodsId = goodsId
            mBinding.qrSuccessImage.visibility = View.VISIBLE
            mBinding.checkedTips.text = "验证成功"
            EventBus.getDefault().post(EventBean("submit_qr_code", it))
            finish()
        }
        mViewModel.submitFail.observe(this) {
            mBinding.checkedTips.text = it
            ToastUtil.showShortInCenter(this, it)
            EventBus.getDefault().post(EventBean("submit_qr_code_fail"))
        }
    }

    companion object {
        fun launch(
            context: Context,
            gameId: String,
            gameType: Int,
            accountType: Int,
            regionName: String,
            goodsId: Int,
            isRelogin: Boolean
        ) {
            val intent = Intent(context, CheckAccountActivity::class.java)
            intent.putExtra("gameId", gameId)
            intent.putExtra("gameType", gameType)
            intent.putExtra("accountType", accountType)
            intent.putExtra("regionName", regionName)
            intent.putExtra("goodsId", goodsId)
            intent.putExtra("isRelogin", isRelogin)
            context.startActivity(intent)
        }
    }
}
