/*
 * Shows an agreement page chosen by a type string. launch() starts the activity with that type as
 * an intent extra. initView reads the extra and asks AgreementViewModel for the matching config.
 * createObserve renders the returned HTML content as the body and the name as the title.
 */
package com.valneria.login.agreement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.login.R
import com.valneria.login.databinding.ActivityAgreementBinding

@Route(path = "/ModuleLogin/AgreementActivity")
class AgreementActivity :
    BaseVMBActivity<AgreementViewModel, ActivityAgreementBinding>(R.layout.activity_agreement) {
    /**
     * Starts as an empty string and is replaced only when the intent carries a "type" extra, so
     * getConfig still runs without one.
     */
    private var type: String? = ""
    override fun createObserve() {
        super.createObserve()
        mViewModel.configValue.observe(this) {
            // Content and name are applied independently and only when non-null, so a missing
            // field leaves that view unchanged.
            it.content?.let { content ->
                mBinding.tvContent.text = Html.fromHtml(content)
            }
            it.name?.let { it1 -> mBinding.titleLayout.setTitleText(it1) }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("type")?.let {
            type = it
        }
        type?.let {
            mViewModel.getConfig(it)
        }
    }
    companion object {
        /**
         * The key "type" must match the one initView reads.
         */
        fun launch(context: Context, type: String) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
