// Stand-in for material-dialogs' customView read as a property (3.3.0 has only the getCustomView() extension).
package com.valneria.base.ext

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView

val MaterialDialog.customView get() = getCustomView()
