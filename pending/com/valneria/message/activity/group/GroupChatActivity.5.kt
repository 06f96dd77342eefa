package com.valneria.message.activity.group

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.ButtonCanClickBean
import com.valneria.base.bean.GroupStatusBean
import com.valneria.message.databinding.ActivityGroupChatBinding

@Route(path = "/ModuleMessage/GroupChatActivity")
class GroupChatActivity : BaseVMBActivity<GroupChatViewModel?, ActivityGroupChatBinding?>() {

    private var groupStatus: Int = 0
    private var isSeller = false
    private var is_waiter_agree: Int = 0
    private var buttonClickableBean: ButtonCanClickBean? = null

    /**
     * Shows the flow step panels, texts and buttons that match the group's
     * current status and whether the user is the seller or the buyer.
     */
    private fun initFlowStatus(bean: GroupStatusBean) {

        // over_desc holds the descriptions of steps already finished. They fill the first slots,
        // and group_status_desc goes in the next slot as the current step. Example: two entries
        // give slots finished, finished, current, empty, and enable change and treaty but not
        // complete. A null list, or a size other than 0 to 3, skips setStatus and setStatusEnable,
        // so the previous step bar stays.
        bean.over_desc?.let { overDesc ->
            when (overDesc.size) {
                3 -> {
                    setStatus(
                        overDesc[0],
                        overDesc[1],
                        overDesc[2],
                        bean.group_status_desc
                    )
                    // Three finished steps means every step before the last is done, so all three
                    // step actions are clickable.
                    setStatusEnable(changeClick = true, treatyClick = true, completeClick = true)
                }

                2 -> {
                    setStatus(
                        overDesc[0],
                        overDesc[1],
                        bean.group_status_desc,
                        null
                    )
                    // Two finished steps leave the complete step unreached, so only change and
                    // treaty are clickable.
                    setStatusEnable(changeClick = true, treatyClick = true, completeClick = false)
                }

                1 -> {
                    setStatus(
                        overDesc[0],
                        bean.group_status_desc,
                        null,
                        null
                    )
                    // One finished step enables only the change step.
                    setStatusEnable(changeClick = true, treatyClick = false, completeClick = false)
                }

                0 -> {
                    setStatus(
                        bean.group_status_desc,
                        null,
                        null,
                        null
                    )
                    // Nothing is finished yet, so no step action is clickable.
                    setStatusEnable(changeClick = false, treatyClick = false, completeClick = false)
                }
            }
        }

        // Every panel is hidden first, so a panel shown for an earlier status does not stay
        // visible. Only the panels chosen below for this status and role are shown again.
        mBinding!!.verifyLayout.visibility = View.GONE
        mBinding!!.rebindLayout.visibility = View.GONE
        mBinding!!.agreementLayout.visibility = View.GONE
        mBinding!!.completeLayout.visibility = View.GONE
        mBinding!!.sellerStatusLayout.visibility = View.GONE
        mBinding!!.buyerStatusLayout.visibility = View.GONE
        mBinding!!.buyerStatusAction.visibility = View.GONE

        // The status header depends on the role. The seller's header shows only at status 1, and
        // the buyer's header and action show at statuses 2 and 4.
        when (bean.status) {
            1 -> {

                if (isSeller) {
                    mBinding!!.sellerStatusLayout.visibility = View.VISIBLE
                }
            }

            2, 4 -> {

                if (!isSeller) {
                    mBinding!!.buyerStatusLayout.visibility = View.VISIBLE
                    mBinding!!.buyerStatusAction.visibility = View.VISIBLE
                }
            }
        }
        // The seller and buyer branches handle the same status numbers but show different panels,
        // texts and permission flags.
        if (isSeller) {
            when (bean.status) {
                // Seller statuses 2 and 3 differ only in the button text. Both gate the button on
                // buyVerification.
                2 -> {
                    mBinding!!.verifyLayout.visibility = View.VISIBLE
                    mBinding!!.tvVerifyTitle.text = bean.group_status_desc
                    mBinding!!.tvVerifyTip.visibility = View.VISIBLE
                    mBinding!!.verifyAccountLayout.visibility = View.GONE
                    mBinding!!.verifyPasswordLayout.visibility = View.GONE
                    mBinding!!.tvVerifyDesc.visibility = View.GONE
                    mBinding!!.tvVerifyTip.text = "买家发起验号申请"
                    mBinding!!.btnVerify.text = "点击输入账号密码"
                    // If buttonClickableBean is null, the button's enabled state, alpha and arrow
                    // are left as the last call set them.
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.buyVerification == 1) {
                            mBinding!!.btnVerify.isEnabled = true
                            // An enabled button is drawn at full opacity with its arrow. A
                            // disabled one is dimmed to 0.4 and loses the arrow. Every gated
                            // button below follows the same pattern.
                            mBinding!!.btnVerify.alpha = 1.0f
                            mBinding!!.verifyArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.btnVerify.isEnabled = false
                            mBinding!!.btnVerify.alpha = 0.4f
                            mBinding!!.verifyArrow.visibility = View.GONE
                        }
                    }
                }

                3 -> {
                    mBinding!!.verifyLayout.visibility = View.VISIBLE
                    mBinding!!.tvVerifyTitle.text = bean.group_status_desc
                    mBinding!!.tvVerifyTip.visibility = View.VISIBLE
                    mBinding!!.verifyAccountLayout.visibility = View.GONE
                    mBinding!!.verifyPasswordLayout.visibility = View.GONE
                    mBinding!!.tvVerifyDesc.visibility = View.GONE
                    mBinding!!.tvVerifyTip.text = "买家发起验号申请"
                    mBinding!!.btnVerify.text = "已提交验号信息"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.buyVerification == 1) {
                            mBinding!!.btnVerify.isEnabled = true
                            mBinding!!.btnVerify.alpha = 1.0f
                            mBinding!!.verifyArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.btnVerify.isEnabled = false
                            mBinding!!.btnVerify.alpha = 0.4f
                            mBinding!!.verifyArrow.visibility = View.GONE
                        }
                    }
                }

                // Seller statuses 4 and 5 differ only in the button text. Both gate the rebind
                // button on buyChangingBinding.
                4 -> {
                    mBinding!!.rebindLayout.visibility = View.VISIBLE
                    mBinding!!.tvRebindTitle.text = bean.group_status_desc
                    mBinding!!.tvRebindTip.visibility = View.VISIBLE
                    mBinding!!.rebindAccountLayout.visibility = View.GONE
                    mBinding!!.rebindPasswordLayout.visibility = View.GONE
                    mBinding!!.tvRebindDesc.visibility = View.VISIBLE
                    mBinding!!.tvRebindTip.text = "买家发起换绑申请"
                    mBinding!!.btnRebind.text = "点击协助买家换绑"
                    mBinding!!.tvRebindDesc.text = "请在群内提供相应账号换绑资料并协助买家换绑账号"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.buyChangingBinding == 1) {
                            mBinding!!.btnRebind.isEnabled = true
                            mBinding!!.btnRebind.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.btnRebind.isEnabled = false
                            mBinding!!.btnRebind.alpha = 0.4f
                            mBinding!!.rebindArrow.visibility = View.GONE
                        }
                    }
                }

                5 -> {
                    mBinding!!.rebindLayout.visibility = View.VISIBLE
                    mBinding!!.tvRebindTitle.text = bean.group_status_desc
                    mBinding!!.tvRebindTip.visibility = View.VISIBLE
                    mBinding!!.rebindAccountLayout.visibility = View.GONE
                    mBinding!!.rebindPasswordLayout.visibility = View.GONE
                    mBinding!!.tvRebindDesc.visibility = View.VISIBLE
                    mBinding!!.tvRebindTip.text = "买家发起换绑申请"
                    mBinding!!.btnRebind.text = "已提交换绑信息"
                    mBinding!!.tvRebindDesc.text = "请在群内提供相应账号换绑资料并协助买家换绑账号"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.buyChangingBinding == 1) {
                            mBinding!!.btnRebind.isEnabled = true
                            mBinding!!.btnRebind.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.btnRebind.isEnabled = false
                            mBinding!!.btnRebind.alpha = 0.4f
                            mBinding!!.rebindArrow.visibility = View.GONE
                        }
                    }
                }

                // At status 6 the seller's agreement button is always disabled, whatever
                // buttonClickableBean says. The seller signs only after the buyer has signed.
                6 -> {
                    mBinding!!.agreementLayout.visibility = View.VISIBLE
                    mBinding!!.tvAgreementTitle.text = bean.group_status_desc
                    mBinding!!.tvAgreementTip.visibility = View.VISIBLE
                    mBinding!!.tvAgreementDesc.visibility = View.VISIBLE
                    mBinding!!.tvAgreementTip.text = "买家正在签订协议"
                    mBinding!!.btnAgreement.text = "签订协议"
                    mBinding!!.tvAgreementDesc.text = "请等待买家签订完成协议后由卖家进行签订"
                    mBinding!!.btnAgreement.isEnabled = false
                    mBinding!!.btnAgreement.alpha = 0.4f
                    mBinding!!.agreementArrow.visibility = View.GONE
                }

                // At status 7 the buyer has signed, and the seller's agreement button is gated on
                // selleCancelRefund.
                7 -> {
                    mBinding!!.agreementLayout.visibility = View.VISIBLE
                    mBinding!!.tvAgreementTitle.text = bean.group_status_desc
                    mBinding!!.tvAgreementTip.visibility = View.VISIBLE
                    mBinding!!.tvAgreementDesc.visibility = View.VISIBLE
                    mBinding!!.tvAgreementTip.text = "买家已完成签订协议"
                    mBinding!!.btnAgreement.text = "签订协议"
                    mBinding!!.tvAgreementDesc.text = "换绑完成后，双方需签订一份具法律效力的买卖协议，保护买卖双方权益，签订完成后即可提现。"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.selleCancelRefund == 1) {
                            mBinding!!.btnAgreement.isEnabled = true
                            mBinding!!.btnAgreement.alpha = 1.0f
                            mBinding!!.agreementArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.btnAgreement.isEnabled = false
                            mBinding!!.btnAgreement.alpha = 0.4f
                            mBinding!!.agreementArrow.visibility = View.GONE
                        }
                    }
                }

                // Status 8 is final. It hides statusActionLayout as well as showing the complete
                // panel, and the seller and buyer branches render it the same way.
                8 -> {
                    mBinding!!.statusActionLayout.visibility = View.GONE
                    mBinding!!.completeLayout.visibility = View.VISIBLE
                    mBinding!!.tvCompleteTitle.text = bean.group_status_desc
                    mBinding!!.tvCompleteTip.visibility = View.GONE
                    mBinding!!.tvCompleteDesc.visibility = View.VISIBLE
                    mBinding!!.tvCompleteResult.text = "协议双方签订完成"
                    mBinding!!.tvCompleteDesc.text = "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                }
            }
        } else {
            when (bean.status) {
                // Statuses 1 and 2 share one panel for the buyer. The verify button is gated on
                // check.
                1, 2 -> {
                    mBinding!!.verifyLayout.visibility = View.VISIBLE
                    mBinding!!.tvVerifyTitle.text = bean.group_status_desc
                    mBinding!!.tvVerifyTip.visibility = View.GONE
                    mBinding!!.verifyAccountLayout.visibility = View.GONE
                    mBinding!!.verifyPasswordLayout.visibility = View.GONE
                    mBinding!!.tvVerifyDesc.visibility = View.VISIBLE
                    mBinding!!.tvVerifyDesc.text =
                        "若账号实际情况和商品描述不一致或其他原因，您可群内联系卖家沟通协商"
                    mBinding!!.btnVerify.text = "点击发起验号"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.check == 1) {
                            mBinding!!.btnVerify.isEnabled = true
                            mBinding!!.btnVerify.alpha = 1.0f
                            mBinding!!.verifyArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.btnVerify.isEnabled = false
                            mBinding!!.btnVerify.alpha = 0.4f
                            mBinding!!.verifyArrow.visibility = View.GONE
                        }
                    }
                }

                // At status 3 the buyer sees the account details. The button moves on to rebinding
                // and is gated on changingBinding.
                3 -> {
                    mBinding!!.verifyLayout.visibility = View.VISIBLE
                    mBinding!!.tvVerifyTitle.text = bean.group_status_desc
                    mBinding!!.tvVerifyTip.visibility = View.GONE
                    mBinding!!.verifyAccountLayout.visibility = View.VISIBLE
                    mBinding!!.verifyPasswordLayout.visibility = View.VISIBLE
                    mBinding!!.tvVerifyDesc.visibility = View.VISIBLE
                    mBinding!!.btnVerify.text = "验号无误，开始换绑"
                    mBinding!!.tvVerifyDesc.text =
                        "请依据卖家提供的资料开始验号，若账号实际情况和商品描述不一致或其他原因，您可前在群内和卖家沟通协商"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.changingBinding == 1) {
                            mBinding!!.btnVerify.isEnabled = true
                            mBinding!!.btnVerify.alpha = 1.0f
                            mBinding!!.verifyArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.btnVerify.isEnabled = false
                            mBinding!!.btnVerify.alpha = 0.4f
                            mBinding!!.verifyArrow.visibility = View.GONE
                        }
                    }
                    // A null game_account leaves the account text as it was before.
                    if (bean.game_account != null) {
                        mBinding!!.tvVerifyAccount.text = bean.game_account
                    }
                    // A null or empty password shows a prompt to ask the seller in the group. The
                    // label switches to the verification-code wording and the copy action is
                    // hidden, so there is nothing to copy.
                    if (bean.game_password == null || bean.game_password!!.isEmpty()) {
                        mBinding!!.tvVerifyPassword.text = "请群内联系卖家获取"
                        mBinding!!.tvVerifyPasswordLabel.text = "验证码："
                        mBinding!!.verifyPasswordCopy.visibility = View.GONE
                    } else {
                        mBinding!!.tvVerifyPassword.text = bean.game_password
                        mBinding!!.tvVerifyPasswordLabel.text = "密码："
                        mBinding!!.verifyPasswordCopy.visibility = View.VISIBLE
                    }
                }

                // Buyer status 4 repeats status 3 in the rebind panel, with the same
                // changingBinding gate and password handling.
                4 -> {
                    mBinding!!.rebindLayout.visibility = View.VISIBLE
                    mBinding!!.tvRebindTitle.text = bean.group_status_desc
                    mBinding!!.tvRebindTip.visibility = View.GONE
                    mBinding!!.rebindAccountLayout.visibility = View.VISIBLE
                    mBinding!!.rebindPasswordLayout.visibility = View.VISIBLE
                    mBinding!!.tvRebindDesc.visibility = View.VISIBLE
                    mBinding!!.btnRebind.text = "验号无误，开始换绑"
                    mBinding!!.tvRebindDesc.text =
                        "请依据卖家提供的资料开始验号，若账号实际情况和商品描述不一致或其他原因，您可前在群内和卖家沟通协商"
                    if (buttonClickableBean != null) {
                        if (buttonClickableBean!!.changingBinding == 1) {
                            mBinding!!.btnRebind.isEnabled = true
                            mBinding!!.btnRebind.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        } else {
                            mBinding!!.btnRebind.isEnabled = false
                            mBinding!!.btnRebind.alpha = 0.4f
                            mBinding!!.rebindArrow.visibility = View.GONE
                        }
                    }
                    if (bean.game_account != null) {
                        mBinding!!.tvRebindAccount.text = bean.game_account
                    }
                    if (bean.game_password == null || bean.game_password!!.isEmpty()) {
                        mBinding!!.tvRebindPassword.text = "请群内联系卖家获取"
                        mBinding!!.tvRebindPasswordLabel.text = "验证码："
                        mBinding!!.rebindPasswordCopy.visibility = View.GONE
                    } else {
                        mBinding!!.tvRebindPassword.text = bean.game_password
                        mBinding!!.tvRebindPasswordLabel.text = "密码："
                        mBinding!!.rebindPasswordCopy.visibility = View.VISIBLE
                    }
                }

                // At status 5 the account and password rows are hidden, and the button depends on
                // bean.is_waiter_agree.
                5 -> {
                    mBinding!!.rebindLayout.visibility = View.VISIBLE
                    mBinding!!.tvRebindTitle.text = bean.group_status_desc
                    mBinding!!.tvRebindTip.visibility = View.VISIBLE
                    mBinding!!.rebindAccountLayout.visibility = View.GONE
                    mBinding!!.rebindPasswordLayout.visibility = View.GONE
                    mBinding!!.tvRebindDesc.visibility = View.VISIBLE
                    mBinding!!.tvRebindTip.text = "卖家已提供换绑信息，请买家仔细阅读群内流程提示，按提示操作进行换绑。"
                    // Every is_waiter_agree branch below replaces this text.
                    mBinding!!.btnRebind.text = "换绑已完成，开始签订协议"
                    mBinding!!.tvRebindDesc.text =
                        "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"

                    // This reads is_waiter_agree from the bean, not the class field. 0 lets the
                    // buyer apply, and 1 disables the button while customer service checks the
                    // rebinding. Any other value is treated as confirmed and enables the button.
                    when (bean.is_waiter_agree) {
                        0 -> {
                            mBinding!!.btnRebind.text = "换绑已完成，申请签订协议"
                            mBinding!!.btnRebind.isEnabled = true
                            mBinding!!.btnRebind.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        }

                        1 -> {
                            mBinding!!.btnRebind.isEnabled = false
                            mBinding!!.btnRebind.alpha = 0.4f
                            mBinding!!.rebindArrow.visibility = View.GONE
                            mBinding!!.btnRebind.text = "等待客服核对换绑情况"
                        }

                        else -> {
                            mBinding!!.btnRebind.text =
                                "客服已核对无误，开始签订协议"
                            mBinding!!.btnRebind.isEnabled = true
                            mBinding!!.btnRebind.alpha = 1.0f
                            mBinding!!.rebindArrow.visibility = View.VISIBLE
                        }
                    }

                }

                // Statuses 6 and 7 share one panel for the buyer.
                6, 7 -> {
                    mBinding!!.agreementLayout.visibility = View.VISIBLE
                    mBinding!!.tvAgreementTitle.text = bean.group_status_desc
                    mBinding!!.tvAgreementTip.visibility = View.VISIBLE
                    mBinding!!.tvAgreementDesc.visibility = View.VISIBLE
                    mBinding!!.tvAgreementTip.text =
                        "卖家已提供换绑信息，请买家仔细阅读群内流程提示，按提示操作进行换绑。"
                    mBinding!!.btnAgreement.text = "换绑已完成，开始签订协议"
                    mBinding!!.tvAgreementDesc.text =
                        "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                    // This reads the groupStatus field, not bean.status. The button is enabled
                    // only while that field is 6.
                    if (groupStatus == 6) {
                        mBinding!!.btnAgreement.isEnabled = true
                        mBinding!!.btnAgreement.alpha = 1.0f
                        mBinding!!.agreementArrow.visibility = View.VISIBLE
                    } else {
                        mBinding!!.btnAgreement.isEnabled = false
                        mBinding!!.btnAgreement.alpha = 0.4f
                        mBinding!!.agreementArrow.visibility = View.GONE
                    }
                }

                8 -> {
                    mBinding!!.statusActionLayout.visibility = View.GONE
                    mBinding!!.completeLayout.visibility = View.VISIBLE
                    mBinding!!.tvCompleteTitle.text = bean.group_status_desc
                    mBinding!!.tvCompleteTip.visibility = View.GONE
                    mBinding!!.tvCompleteDesc.visibility = View.VISIBLE
                    mBinding!!.tvCompleteResult.text = "协议双方签订完成"
                    mBinding!!.tvCompleteDesc.text = "换绑完成后，需签订一份具法律效力的买卖协议，保护买卖双方权益。"
                }
            }
        }
        // The view is scrolled to the bottom after the panels change.
        scrollToPositionBottom()
    }

}
