package com.valneria.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.valneria.backend.BackendStandIn
import com.valneria.base.bean.ReducePriceBuy
import com.valneria.base.http.BaseRepository
import com.valneria.base.http.DataRepository
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.row
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.mine.activity.reducePriceCenter.ReducePriceCenterActivity
import com.valneria.mine.activity.reducePriceCenter.ReducePriceCenterFragment
import com.valneria.mine.activity.reducePriceCenter.adapter.ReducePriceCenterAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI

/** The bargain centre from the mine tab: the user deletes an own offer and agrees to a buyer's offer. */
@RunWith(RobolectricTestRunner::class)
class ReducePriceTest : StandInTest() {

    /**
     * The index is the fragment's place among the bargain fragments in the manager, so 0 gives own
     * offers and 1 gives buyers' offers.
     */
    private fun page(center: ReducePriceCenterActivity, index: Int): RecyclerView =
        center.supportFragmentManager.fragments.filterIsInstance<ReducePriceCenterFragment>()[index].requireView().findViewById(R.id.recycler_view)

    private fun offers(list: RecyclerView) = (list.adapter as ReducePriceCenterAdapter).data

    @Test
    fun ownOfferIsDeletedAndABuyersOfferIsAgreed() {
        TestBackend.signIn("13800000002") // another user offers 1200 for goods 1001 of user 1
        // The offer is sent directly as the second user, because the UI flow under test is only
        // the seller's.
        runBlocking { DataRepository().submitBargain("1001", 1200f) }
        TestBackend.signIn()
        val main = TestBackend.openMine()
        tap(main.findViewById(R.id.cl_reduce_price))
        val center = follow(ReducePriceCenterActivity::class.java)
        // Two buyer offers means the seeded one plus the offer just submitted.
        waitFor { offers(page(center, 0)).isNotEmpty() && offers(page(center, 1)).size == 2 }
        assertEquals(listOf("1002"), offers(page(center, 0)).map(ReducePriceBuy::goods_id))
        tap(row(page(center, 0), 0).findViewById(R.id.tv_operation))
        // The delete button sits on the activity, not on the row, so it is clicked there.
        center.findViewById<View>(R.id.tv_delete_record).performClick()
        val buyers = page(center, 1)
        // Status 0 marks an offer still waiting for an answer.
        val waiting = offers(buyers).indexOfFirst { it.bargainInfo.status == 0 }
        tap(row(buyers, waiting).findViewById(R.id.tv_to_deal))
        tap(center.findViewById(R.id.tv_confirm)) // agree
        waitFor { offers(page(center, 1)).none { it.bargainInfo.status == 0 } && offers(page(center, 0)).isEmpty() }
        assertEquals(emptyList<ReducePriceBuy>(), offers(page(center, 0)))
        assertEquals(listOf(1, 1), offers(page(center, 1)).map { it.bargainInfo.status })
    }

    @Test
    fun aFailedLoadMoreIsAskedForAgain() {
        // Twelve offers of user 1 beside the seed's one: a page holds ten
        val offered = {
            val bargains = BackendStandIn.db.getAsJsonArray("bargains")
            repeat(12) { bargains.add(JsonParser.parseString("""{"id": "${100 + it}", "user_id": "1", "goods_id": "1012", "price": "600.00", "status": "2", "created_at": "2024-05-05 10:${10 + it}:00"}""")) }
        }
        offered()
        TestBackend.signIn()
        tap(TestBackend.openMine().findViewById(R.id.cl_reduce_price))
        val mine = page(follow(ReducePriceCenterActivity::class.java), 0)
        waitFor { offers(mine).size == 10 }
        // The network is gone while the list loads more.
        val port = URI(System.getProperty(BaseRepository.BASE_URL_PROPERTY)).port
        BackendStandIn.stop()
        mine.scrollBy(0, 10000)
        // This lets the failed request finish before the server comes back.
        TestBackend.settle()
        // It is back (as seeded), the user signs in again and scrolls on.
        BackendStandIn.start(port)
        // The restart brings back only the seed, so the extra offers and the session must be
        // recreated.
        offered()
        TestBackend.signIn()
        // Scrolling back up and down again triggers a new load-more request for the same page.
        mine.scrollBy(0, -100)
        mine.scrollBy(0, 10000)
        waitFor { offers(mine).size == 13 }
        assertEquals(13, offers(mine).size)
    }
}
