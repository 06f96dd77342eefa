/*
 * Turns chat text into a SpannableStringBuilder whose http and https links can be tapped and are
 * drawn in color. chatTextMessageContent asks getUrls for the link substrings and puts a
 * ClickableSpan and a color span on each one. A tap on a link goes through chatUrlJump, which
 * opens either an in-app web screen or a system viewer. checkIsUrl is a separate check on a whole
 * string, and the other functions here do not call it.
 */
package com.valneria.base.ext

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.valneria.base.esion.ESignWebViewActivity
import java.util.regex.Pattern

/**
 * 给文本中的链接加上点击跳转和颜色
 */
fun chatTextMessageContent(str: String, context: Context): SpannableStringBuilder {
    val spanableInfo = SpannableStringBuilder()
    spanableInfo.append(str)
    try {
        // A plain substring test skips the regex for text with no scheme; if it passes but getUrls
        // finds nothing, the unstyled copy is returned.
        if (str.contains("http://") || str.contains("https://")) {
            val urlList = getUrls(str)
            if (urlList.isEmpty()) {
                return spanableInfo
            }
            urlList.forEach {
                val span = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ds.linkColor
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) { // 设定文本点击后的动作
                        chatUrlJump(it, context)
                    }
                }
                val start = str.indexOf(it)
                spanableInfo.setSpan(
                    span,
                    start,
                    start + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanableInfo.setSpan(
                    ForegroundColorSpan(Color.parseColor("#00A8FF")),
                    start,
                    start + it.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )// 设置前景色为蓝色
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spanableInfo
}

fun chatUrlJump(str: String, context: Context) {
    // Any link containing "esign" opens in ESignWebViewActivity with a fixed title; every other
    // link goes to an ACTION_VIEW intent.
    if(str.contains("esign")){
        ESignWebViewActivity.launch(context,str,"协议签订")
    }else{
        // Failures from startActivity, such as no installed app being able to handle the link, are
        // printed rather than thrown to the caller.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url = Uri.parse(str)
            intent.data = content_url
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 使用正则校验url
 */
fun checkIsUrl(text: String): Boolean {
    var flag = false
    try {
        val patten =
            "^(http|https)://[a-zA-Z0-9]+([-.]{1}[a-zA-Z0-9]+)*.[a-zA-Z]{2,5}(:[0-9]{1,5})?(/.*)?$"
        val compile = Pattern.compile(patten.trim())
        val matcher = compile.matcher(text.trim())
        // matches() requires the whole trimmed text to fit the pattern: a scheme, a dotted host,
        // an optional port of up to five digits and an optional path.
        flag = matcher.matches()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return flag
}

fun getUrls(str: String): List<String> {
    val urlReg = "(http?|https)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"
    val patten = Pattern.compile(urlReg)
    val matcher = patten.matcher(str.trim())
    val urls = ArrayList<String>()
    // find() scans left to right, so the list keeps text order and holds a URL once for each time
    // it occurs.
    while (matcher.find()) {
        val group = matcher.group()
        urls.add(group)
    }
    return urls
}
