package com.valneria.base.widgets.gameSelect

/**
 * Contract for requesting a page of games for a tab type.
 */
interface LoadDataListener {
    fun loadData(page: Int, type: Int)
}
