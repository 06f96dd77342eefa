/*
 * Handles a tap on a home-page banner. It logs an analytics event with the item's id, index, name
 * and route, and copies the fragment's current index into its start index. It then opens the
 * item's URL through SchemaUtil for skip types 0 to 2, or opens the goods-kind screen for skip
 * type 4.
 */
package com.valneria.home.fragment

import com.valneria.base.bean.HomeDataBean
import com.valneria.base.help.router.RouterManager
import com.valneria.base.utils.SchemaUtil
import com.umeng.analytics.MobclickAgent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class HomeFragmentBannerClickListener(
    private val banner: Banner<*, *>,
    private val fragment: HomeFragment
) : OnBannerListener<HomeDataBean.ItemDetail> {

    override fun OnBannerClick(data: HomeDataBean.ItemDetail?, position: Int) {
        try {
            MobclickAgent.onEvent(banner.context, "Capslue_Click", hashMapOf<String, String>().apply {
                put("banner_id", data?.id!!)
                put("banner_index", position.toString())
                put("banner_name", data.name!!)
                put("banner_route", data.url!!)
            })
            // If id, name or url is null, the !! throws before this line and the start index stays
            // unchanged, but the navigation below still runs.
            fragment.startIndex = fragment?.currentIndex!!
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        data?.let {
            // Any skip type other than 0, 1, 2 or 4 does nothing, and type 4 needs both a name and
            // a game id.
            when (data.skip_type) {
                0, 1, 2 -> {
                    data.url?.let {
                        if (banner.context != null) SchemaUtil().startIntent(banner.context, it)
                    }
                }
                4 -> {// 游戏商品列表
                    if (data.name != null && data.game_id != null)
                        RouterManager.instance.openGoodsKindActivity(data.name!!, data.game_id!!)
                }
            }
        }
    }
}
