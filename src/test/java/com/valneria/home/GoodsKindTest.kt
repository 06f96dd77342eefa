package com.valneria.home

import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.valneria.backend.BackendStandIn
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.row
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.home.activity.goods.GoodsKindActivity
import com.valneria.home.adapter.HomeCatTabAdapter
import com.valneria.home.adapter.HomeMenuAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** One game's goods list, opened from the game icons on the home screen. */
@RunWith(RobolectricTestRunner::class)
class GoodsKindTest : StandInTest() {

    /** The goods page of 和平精英, opened from its icon on the home screen. */
    private fun openKind(): GoodsKindActivity {
        val main = TestBackend.openMain()
        val menu = main.findViewById<RecyclerView>(R.id.rv_game_item)
        waitFor { (menu.adapter as? HomeMenuAdapter)?.data?.isNotEmpty() == true }
        val position = (menu.adapter as HomeMenuAdapter).data.indexOfFirst { it.name == "和平精英" }
        row(menu, position).performClick()
        return follow(GoodsKindActivity::class.java)
    }

    @Test
    fun gameIconOpensThatGamesGoods() {
        val kind = openKind()
        val list = kind.findViewById<RecyclerView>(R.id.rv_goods_list)
        waitFor { (list.adapter as HomeCatTabAdapter).data.isNotEmpty() }
        // The stand-in's game 和平精英 has three goods on sale, 2001 to 2003.
        assertEquals(listOf("2001", "2002", "2003"), (list.adapter as HomeCatTabAdapter).data.map { it.id })
    }

    @Test
    fun aRegionWithoutAServerListCanBePicked() {
        // 和平精英's QQ区 comes with no server list at all
        BackendStandIn.db.getAsJsonArray("games").map { it.asJsonObject }.first { it["id"].asString == "36" }
            .getAsJsonArray("regions")[0].asJsonObject.remove("server")
        val kind = openKind()
        TestBackend.settle() // the page has its region list, as when a person taps
        tap(kind.findViewById(R.id.cl_area))
        row(kind.window.decorView.findViewById(R.id.rv_region), 1).performClick() // QQ区, after 全部大区
        assertEquals(0, kind.window.decorView.findViewById<RecyclerView>(R.id.rv_server).adapter!!.itemCount)
    }

    @Test
    fun aMinimumPriceAloneFiltersTheGoods() {
        BackendStandIn.db.getAsJsonArray("goods").map { it.asJsonObject }.single { it["id"].asString == "2002" }.remove("goods_service_assurance")
        val kind = openKind()
        val list = kind.findViewById<RecyclerView>(R.id.rv_goods_list)
        TestBackend.settle()
        tap(kind.findViewById(R.id.cl_select)) // 筛选
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pop.findViewById<EditText>(R.id.et_mini_price).setText("300") // the highest price left empty
        tap(pop.findViewById(R.id.tv_confirm))
        waitFor { (list.adapter as HomeCatTabAdapter).data.size == 2 }
        // 2001 costs 256.00
        assertEquals(listOf("2002", "2003"), (list.adapter as HomeCatTabAdapter).data.map { it.id })
        // The first row, which showed 2001's safeguards, now shows 2002, which has none.
        assertEquals(0, row(list, 0).findViewById<ViewGroup>(R.id.ll_tips).childCount)
    }
}
