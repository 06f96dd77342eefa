/*
 * Copies the choice made in the bargain-type popup into StepOptionsActivity, keeping its selection
 * flag, the edit bean's bargain_price and the label in step.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import com.valneria.sell.popup.BargainTypeSelectPop

class StepOptionsBargainTypeListener(
    private val activity: StepOptionsActivity
) : BargainTypeSelectPop.SelectListener {
    /**
     * Accepting maps to isSelectType 1 and bargain_price 1f, and refusing maps to 2 and 0f.
     */
    override fun selectType(accept: Boolean) {
        if (accept) {
            activity.isSelectType = 1
            activity.editBean?.bargain_price = 1f
            activity.mBinding.tvBargainType.text = "接受买家砍价"
        } else {
            activity.isSelectType = 2
            activity.editBean?.bargain_price = 0f
            activity.mBinding.tvBargainType.text = "不接受买家砍价"
        }
    }
}
