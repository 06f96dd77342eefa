/*
 * Callback that receives the game the user taps in the picker grid.
 */
package com.valneria.base.dialog.game

import com.valneria.base.bean.GameListBean

interface GameSelectListener {
    fun selectGame(bean: GameListBean);
}
