/*
 * Config response with retcode and message; data holds the device grant switch, defaulting to
 * false.
 */
package com.valneria.base.bean

//米哈游的配置信息
data class MHYDeviceConfigBean(
    var retcode: Int = -1,
    var message: String? = null,
    var data: Data? = null
) {
    data class Data(
        var device_grant_switch: Boolean = false
    )
}
