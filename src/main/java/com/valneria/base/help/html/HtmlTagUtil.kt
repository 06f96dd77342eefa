/*
 * Renames span tags to NEW_SPAN by case-sensitive text replacement so HtmlTagHandler can catch
 * them.
 */
package com.valneria.base.help.html

/**
 * Html.fromHtml 不认 span 的样式：把 span 换成自定义标签，交给 HtmlTagHandler 着色。
 */
object HtmlTagUtil {
    const val NEW_SPAN = "newSpan"

    fun replaceSpan(html: String): String {
        return html.replace("<span", "<$NEW_SPAN").replace("</span>", "</$NEW_SPAN>")
    }
}
