package com.valneria.base.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 投诉接口参数
 */
@Parcelize
class ComplainParams(

    /**
     * Every field starts null and stays null until a caller assigns it.
     */
    var type: String? = null,

    var order_no: String? = null,

    var from_user_id: String? = null,

    var to_waiter_id: String? = null,

    var im_group_id: String? = null,

    var complain_img: String? = null,

    var complain_content: String? = null,

    // 被投诉客服的昵称，投诉页显示
    var name: String? = null,

) : Parcelable
