/*
 * Packs title and content into a CopyWritingBean and hands it to the showCopyWritingBottomPop
 * extension.
 */
package com.valneria.base.dialog

import android.content.Context
import com.valneria.base.bean.CopyWritingBean

/**
 * 显示配置文案（标题 + html 内容）的 bottom pop
 */
fun showConfigBottomPop(context: Context, title: String, content: String) {
    context.showCopyWritingBottomPop(CopyWritingBean(title, content))
}
