/*
 * Log upload payload: app key, content, summary, content type and category IDs.
 */
package com.valneria.base.bean

data class LogRequest(
    val appToken: String?,          // 应用Key
    val content: String?,           // 日志内容
    val summary: String?,           // 摘要
    val contentType: Int?,          // 日志内容类型
    val topicIds: IntArray?         // 分类ID
)
