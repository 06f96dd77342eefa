/*
 * Callback asked to fetch one page of games for a type category.
 */
package com.valneria.base.dialog.game

interface LoadDataListener {
    fun loadData(page: Int, type: Int);
}
