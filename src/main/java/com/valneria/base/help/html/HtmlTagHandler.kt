/*
 * Colors the text between an opening and closing tagName tag with main_color. The opening tag
 * records where its text starts in the output, and the closing tag spans from there to the current
 * end.
 */
package com.valneria.base.help.html

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.valneria.base.R
import org.xml.sax.XMLReader

/**
 * 把 tagName 标签包住的文字显示成主题色。
 */
class HtmlTagHandler(private val tagName: String, private val context: Context?) : Html.TagHandler {

    /**
     * Only one position is kept, so with nested tags of this name the outer tag's text before the
     * inner tag stays uncolored.
     */
    private var start = 0

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        if (!tag.equals(tagName, ignoreCase = true)) return
        if (opening) {
            start = output.length
        } else if (context != null && output.length > start) {
            // Reached only with a context and at least one enclosed character, so an empty pair
            // adds no span.
            output.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_color)),
                start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
