/*
 * Copies text to the system clipboard as a plain-text clip and shows a short toast through
 * ToastManager. A null context returns without copying or toasting.
 */
package com.valneria.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

class CopyUtils {

    /** 复制到剪贴板 */
    fun copy(context: Context?, text: String?) {
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
        ToastManager.instance?.showToast("复制成功", Toast.LENGTH_SHORT)
    }
}
