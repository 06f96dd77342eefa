/*
 * Enumerates button kinds; each constant pairs a types string identical to its own constant name
 * with a Chinese desc label shown for that button.
 */
package com.valneria.base.bean

//按钮类型
enum class ButtonType(val types: String, val desc: String) {
    remindSellerOnline("remindSellerOnline", "提醒卖家上线"),
    remindBuyOnline("remindBuyOnline", "提醒买家上线"),
    check("check", "立即在线验号"),
    buyVerification("buyVerification", "协助买家验号"),
    changingBinding("changingBinding", "账号无误开始换绑"),
    buyChangingBinding("buyChangingBinding", "协助买家换绑 "),
    agreementEve("agreementEve", "换绑已完成开始签订协议"),
    waiter_agree("waiter_agree","换绑完成请求客服同意下一步")
}
