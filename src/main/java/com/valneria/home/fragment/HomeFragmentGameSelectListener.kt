/*
 * When a game is picked in the game selector, records the fragment's current index as its start
 * index and opens the goods-kind screen, but only if the game has both a name and an id.
 */
package com.valneria.home.fragment

import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.bean.GameListBean
import com.valneria.base.widgets.gameSelect.GameSelectListener
import com.valneria.home.activity.goods.GoodsKindActivity

 class HomeFragmentGameSelectListener(private val fragment: HomeFragment,private val recyclerView: RecyclerView):
     GameSelectListener{

    override fun selectGame(bean: GameListBean) {
        fragment?.startIndex = fragment?.currentIndex!!
        bean.name?.let {
            bean.id?.let { id ->
                GoodsKindActivity.launch(recyclerView.context, it, id)
            }
        }
    }

}
