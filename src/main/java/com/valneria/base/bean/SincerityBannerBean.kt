package com.valneria.base.bean

/**
 * 诚心卖权益说明
 */
data class SincerityBannerBean(
    var title: String,
    var content: String,
    var icon: Int
)
