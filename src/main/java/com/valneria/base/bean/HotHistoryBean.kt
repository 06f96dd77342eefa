/*
 * Parcelable wrapper holding a mutable list of hot searches, empty by default.
 */
package com.valneria.base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HotHistoryBean(
    var hotList: MutableList<HomeDataBean.HotSearch> =mutableListOf()

) : Parcelable
