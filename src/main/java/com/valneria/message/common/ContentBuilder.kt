/*
 * build returns its argument unchanged, and the class holds no state.
 */
package com.valneria.message.common

/**
 * 评价消息的内容：评价信息放在 extras 里，content 只带提示文字。
 */
class ContentBuilder {
    fun build(text: String): String = text
}
