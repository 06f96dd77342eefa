/*
 * Handles a choice in the share pop after logging share_click for every type. "link" copies the
 * share URL to the clipboard; any other type builds a poster pop.
 */
package com.valneria.home.activity.goods.detail

import com.valneria.base.utils.CopyUtils
import com.valneria.base.help.UserManager
import com.valneria.home.widgets.PosterPop
import com.valneria.home.widgets.SharePop
import com.umeng.analytics.MobclickAgent

class ShareClickListener(private val activity: GoodsDetailActivity) : SharePop.ClickListener {
    override fun click(type: String) {
        MobclickAgent.onEvent(activity, "share_click")
        if (type == "link")
            activity.shareBean?.url?.let {
                CopyUtils().copy(activity, it)
            }
        else {
            // The poster needs the goods bean, a logged-in user and the share bill. If any of them
            // is null, nothing happens.
            activity.bean?.let {
                val user = UserManager.getUser()
                if (user != null) {
                    activity.shareBean?.bill?.let { it1 ->
                        PosterPop(activity,it, user, it1)
                    }
                }
            }
        }
    }
}
