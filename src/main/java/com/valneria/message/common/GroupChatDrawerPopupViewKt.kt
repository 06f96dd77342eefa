@file:JvmName("GroupChatDrawerPopupViewKt")

package com.valneria.message.common

import O000O0O00OO0OO0OO0Ob.O000O0O00OOO0OO0OO0b.O000O0O00OO0O0OOOO0b.O000O0O00OO0OO0OOO0b.O000O0O00OO0O0OOOO0b_2
import android.content.Context

fun showGroupChatInfoDialog(
    context: Context,
    info: String,
) {
    // with(info) runs before the view is passed to the builder, so onCreate finds the string
    // already set.
    O000O0O00OO0OO0OO0Ob.O000O0O00OOO0OO0OO0b.O000O0O00OO0O0OOOO0b.O000O0O00OO0O0OOOO0b_2.O000O0O00OO0O0OOOO0b_3(context)
        .O000O0O0O0OOO00OOO0b(true)
        .O000O0O0O0OOO0O0O0Ob(false)
        .O000O0O0OO0O0OOO0O0b(O000O0O00OO0O0OOOO0b_2.TranslateFromRight)
        .O000O0O0O00OOO0OO0Ob(GroupChatDrawerPopupView(context).with(info))
        .show()
}
