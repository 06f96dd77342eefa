/*
 * Home screen response: section lists under IndexDetail, game tabs, hot searches and games, recent
 * deals, version data and a sensitive-word list. Only HotSearch is Parcelable, so it alone can
 * travel in a Bundle; the other nested types are plain data classes.
 */
package com.valneria.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 首页数据
 */
data class HomeDataBean(
    var indexDetail: IndexDetail? = null,//菜单、引导、轮播、瓷片
    var indexGame: MutableList<IndexGame>? = null,//头部游戏分类
    var hotSearch: List<HotSearch>? = null,//热门搜索
    var hotGame: MutableList<HotGame>? = null,//热门出售游戏
    var recentOrder: List<RecentOrder>? = null,//最近成交
    var versionInfo: VersionInfo? = null,
    var imSensitiveWord: MutableList<String>? = null,//敏感词
) {
    /**
     * All four sections share ItemDetail as their element type.
     */
    data class IndexDetail(
        var game: MutableList<ItemDetail>? = null,
        var guide: List<ItemDetail>? = null,
        var capsule: MutableList<ItemDetail>? = null,
        var porcelain: List<ItemDetail>? = null
    )

    /**
     * skip_type 0, 1, 2 open url, 4 opens the game's goods list. iconRes is a local icon for
     * entries the app adds itself.
     */
    data class ItemDetail(
        var img: String? = null,
        var url: String? = null,
        var name: String? = null,
        var id: String? = null,
        var game_id: String? = null,
        var title: String? = null,
        var skip_type: Int = 0,
        var icon: String? = null,
        var game_name: String? = null,
        var subtitle: String? = null,
        var iconRes: Int? = null
    )

    data class IndexGame(
        var id: String? = null,
        var name: String? = null,
        var icon: String? = null,
        var isSelect: Boolean = false
    )

    @Parcelize
    data class HotSearch(
        var id: String? = null,
        var name: String? = null
    ) : Parcelable

    /**
     * Holds only id and name, unlike IndexGame, which also carries an icon and isSelect.
     */
    data class HotGame(
        var id: String? = null,
        var name: String? = null
    )

    /**
     * pay_amount is a string, as the amounts in the order beans are.
     */
    data class RecentOrder(
        var nickname: String? = null,
        var game_name: String? = null,
        var goodsItemTitle: String? = null,
        var pay_amount: String? = null
    )

    /**
     * is_force_upgrade is an Int flag that defaults to 0; the three strings default to null.
     */
    data class VersionInfo(
        var version: String? = null,
        var upgrade_content: String? = null,
        var is_force_upgrade: Int = 0,
        var download_url: String? = null
    )
}
