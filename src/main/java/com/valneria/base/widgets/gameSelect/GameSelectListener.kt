/*
 * Contract for receiving the game the user picked in the selection popup.
 */
package com.valneria.base.widgets.gameSelect

import com.valneria.base.bean.GameListBean

interface GameSelectListener {
    fun selectGame(bean:GameListBean)
}
