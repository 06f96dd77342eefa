package com.valneria.base.bean

/**
 * Defaults ask for page 1, sort type 1 and zero price bounds; only itemValueId and searchValue_id
 * cannot be null.
 */
data class GoodsListParams(
    var searchValue: String? = "",//首先在搜索框搜索
    var game_id: String? = "0",//所属游戏app id
    var sort_type: Int? = 1, //排序type 1综合,2价格，3创建时间
    var mini_price: Int? = 0,//单位是分   开始价格
    var max_price: Int? = 0,// 单位是分   结束价格
    var page: Int? = 1,
    var game_server_id: Int? = 0,
    var game_region_id: Int? = 0,
    var sort_value: String? = "",
    var itemValueId:List<String>  = mutableListOf(), // 所有刷选条件的ID根据 ， 拼接
    var searchValue_id :Int = 0, //角色属性 id
    var activity_type : Int? =0 //活动状态  (0 全部, 1 优惠, 2 折扣 )
)
