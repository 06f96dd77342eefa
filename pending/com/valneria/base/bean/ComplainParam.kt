package com.valneria.base.bean

/**
 * 投诉接口参数
 */
class ComplainParam {

    /**
     * Every field starts null and stays null until a caller assigns it.
     */
    var type: String? = null

    var order_no: String? = null

    var from_user_id: String? = null

    var to_waiter_id: String? = null

    var im_group_id: String? = null

    var complain_img: String? = null

    var complain_content: String? = null

}
