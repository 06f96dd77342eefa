/*
 * Holds one group chat's details as mutable properties: the game and its area and server, the
 * order and goods, the buyer, seller and waiter list, the group status and the amounts, with most
 * values kept as strings.
 */
package com.valneria.base.bean

/**
 * Only the two URLs, the title and the three Int flags have defaults, so callers may omit just
 * those.
 */
data class GroupChatDetailInfo(
    var game_name: String,
    var game_id: String,
    var game_icon: String,
    var order_no: String,
    var goods_id: String,
    var goods_sn: String,
    var user: GroupChatUserBean,
    var seller: GroupChatUserBean,
    var waiter: List<GroupChatWaiterBean>,
    var group_status: Int, // 群聊状态
    var game_area_service: String, // 游戏大区-游戏服务器

    var created_at: String,
    var order_status: String,
    var pay_amount: String,
    var remindBuyOnline: String,
    var remindSellerOnline: String,
    var amount: String,

    var user_url: String? = null,
    var seller_url: String? = null,
    var title: String? = null,

    var group_is_close: Int = 0,
    var group_is_deleted: Int = 0,
    var is_waiter_agree: Int = 0,
)
