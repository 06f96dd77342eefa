/*
 * Callback reporting a chosen region SortBean together with a server SortBean that may be null.
 */
package com.valneria.base.listener

import com.valneria.base.bean.SortBean

interface GameServerSelectListener {
    fun gameSeverSelect(region: SortBean, server: SortBean?)
}
