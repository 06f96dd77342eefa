package com.valneria.base.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel; all values, even flags and balances,
 * are strings defaulting to empty, so callers must parse them.
 */
@Parcelize
data class User(
    val mobile: String = "",//手机号
    var nickname: String = "",//昵称
    var avatar: String = "",//头像
    val gender: String = "",//性别
    val push_id: String = "",//推送标识
    val device_id: String = "",//设备ID
    val is_firm: String = "",//是否开通接单模式
    val firm_mode: String = "",//默认模式
    val balance: String = "",//余额
    val frozen_balance: String = "",//冻结余额
    val is_certified: String = "",//是否实名认证
    val platform: String = "",//客户端标记
    val channel_key: String = "",//渠道key
    val login_time: String = "",//上次登录时间
    val current_token: String = "",//用户Token
    val id: String = "",//用户id
    val is_img_check: String = "",//是否需要图片校验
    val service_sdk_token: String = "",//客服SDK token
    val rongcloud_token: String = "",//融云token
) : Parcelable
