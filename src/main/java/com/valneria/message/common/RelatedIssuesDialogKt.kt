/*
 * Builds a RelatedIssuesDialog through with(title, content) on the receiver Context and shows it
 * through XPopup with default options.
 */
@file:JvmName("RelatedIssuesDialogKt")

package com.valneria.message.common

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Shows the answer to one related issue; content is HTML.
 */
fun Context.showRelatedIssuesDialog(title: String, content: String) {
    XPopup.Builder(this)
        .asCustom(RelatedIssuesDialog(this).with(title, content))
        .show()
}
