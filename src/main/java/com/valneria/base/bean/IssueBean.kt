package com.valneria.base.bean

/**
 * 首页的列表 或者搜索出来的数据
 */
data class IssueBean(
    var id: String? = null, //产品id
    var game_id: String? = null, //游戏id
    var game_area_service: String? = null, //游戏大区-服务器
    var goods_desc_simple: String? = null, //产品标题
    var status:String? = "", //0-自己取消 1-交易成功 2-交易确认 3-交易中 4-取消交易中 5-上架中 6-下架 7-自己删除 8-系统取消 9-管理员删除 10-到期自动取消 11-评价后系统取消隐藏.管理员删除 12到期净空 13 已审核
    var game_icon: String? = null, //游戏图标
    var game_name: String? = null, //游戏名字
    var price: String? = null, //价格
    var examine_remark: String? = null, //审核拒绝原因
    var sell_time: String? = null, //日期
    var goods_sn: String? = null, //平台交易单号
    var is_dust: Int = 0, // 是否及时拍卖
    var dust_date: String? = null, //出售时间
    var user_dust_goods: Int = 0 // 出售的时间选择
)
