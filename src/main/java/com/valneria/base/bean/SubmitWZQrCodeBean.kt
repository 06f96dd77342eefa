package com.valneria.base.bean

/**
 * 扫码或角色查询的结果：userId 为营地 id，roleData 为可选角色
 */
data class SubmitWZQrCodeBean(
    var goodsId: Int = 0,
    var userId: String? = null,
    var roleData: MutableList<RoleListBean>? = null
)
