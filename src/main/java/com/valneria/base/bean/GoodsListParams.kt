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
    var activity_type : Int? =0, //活动状态  (0 全部, 1 优惠, 2 折扣 )
    var type: Int? = null,
    // The screens name the fields above in their own words. Each name given fills its field in
    // the init block and is not sent itself.
    @Transient val tag: String? = null,
    @Transient val gameId: String? = null,
    @Transient val sortType: Int? = null,
    @Transient val good_type: Int? = null,
    @Transient val sort_id: Int? = null,
    @Transient val startPrice: Int? = null,
    @Transient val minAmount: Int? = null,
    @Transient val miniSalePrices: Int? = null,
    @Transient val min_price: Int? = null,
    @Transient val endPrice: Int? = null,
    @Transient val maxAmount: Int? = null,
    @Transient val maxSalePrices: Int? = null,
    @Transient val p: Int? = null,
    @Transient val serverId: Int? = null,
    @Transient val severId: Int? = null,
    @Transient val server_id: Int? = null,
    @Transient val regionId: Int? = null,
    @Transient val game_area_id: Int? = null,
    @Transient val sort: String? = null,
    @Transient val keyword: String? = null,
    @Transient val customSortId: String? = null,
    @Transient val custom_sort: String? = null,
    @Transient val arr_id: List<String>? = null,
    @Transient val property: List<String>? = null,
    @Transient val parent_id: Int? = null,
    @Transient val activityType: Int? = null
) {
    init {
        tag?.let { searchValue = it }
        gameId?.let { game_id = it }
        (sortType ?: good_type ?: sort_id)?.let { sort_type = it }
        (startPrice ?: minAmount ?: miniSalePrices ?: min_price)?.let { mini_price = it }
        (endPrice ?: maxAmount ?: maxSalePrices)?.let { max_price = it }
        p?.let { page = it }
        (serverId ?: severId ?: server_id)?.let { game_server_id = it }
        (regionId ?: game_area_id)?.let { game_region_id = it }
        // The home screen sends keyword "" beside its customSortId, the discount screen sends its
        // custom sort id as keyword; the later names win.
        listOfNotNull(sort, keyword, customSortId, custom_sort).lastOrNull()?.let { sort_value = it }
        (arr_id ?: property)?.let { itemValueId = it }
        parent_id?.let { searchValue_id = it }
        activityType?.let { activity_type = it }
    }
}
