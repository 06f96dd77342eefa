package com.valneria.home

import androidx.recyclerview.widget.RecyclerView
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.home.activity.goods.GoodsKindActivity
import com.valneria.home.adapter.HomeCatTabAdapter
import com.valneria.home.adapter.HomeMenuAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One game's goods list, opened from the game icons on the home screen. */
@RunWith(RobolectricTestRunner::class)
class GoodsKindTest : StandInTest() {

    @Test
    fun gameIconOpensThatGamesGoods() {
        val main = TestBackend.openMain()
        val menu = main.findViewById<RecyclerView>(R.id.rv_game_item)
        waitFor { (menu.adapter as? HomeMenuAdapter)?.data?.isNotEmpty() == true }
        val position = (menu.adapter as HomeMenuAdapter).data.indexOfFirst { it.name == "和平精英" }
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        val kind = follow(GoodsKindActivity::class.java)
        val list = kind.findViewById<RecyclerView>(R.id.rv_goods_list)
        waitFor { (list.adapter as HomeCatTabAdapter).data.isNotEmpty() }
        // The stand-in's game 和平精英 has three goods on sale, 2001 to 2003.
        assertEquals(listOf("2001", "2002", "2003"), (list.adapter as HomeCatTabAdapter).data.map { it.id })
    }
}
