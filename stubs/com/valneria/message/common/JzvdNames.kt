// Stand-in for the JiaoZi player field the code reads under an obfuscated name: the player's fullscreen button.
package com.valneria.message.common

import android.widget.ImageView
import cn.jzvd.JzvdStd

val JzvdStd.O000O0O0OO00OO0OO0Ob: ImageView
    get() = fullscreenButton
