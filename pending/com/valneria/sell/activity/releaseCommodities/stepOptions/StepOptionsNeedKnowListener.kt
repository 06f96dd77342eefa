package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.sell.R
import com.valneria.sell.popup.NeedKnowPopup

class StepOptionsNeedKnowListener(
    private val activity: StepOptionsActivity
) : NeedKnowPopup.ClickListener {
    /**
     * Accepting the popup sets isCheck and shows the checked protection icon.
     */
    override fun click() {
        activity.isCheck = true
        activity.mBinding.ivSellAgreement.setImageResource(R.mipmap.ic_protection_check)
    }

}
