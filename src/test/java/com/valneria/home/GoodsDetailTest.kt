package com.valneria.home

import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valneria.backend.BackendStandIn
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.row
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import com.valneria.home.adapter.HomeTabAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A goods' detail opened from the home feed, by a signed-in user: favourite it and make an offer. */
@RunWith(RobolectricTestRunner::class)
class GoodsDetailTest : StandInTest() {

    @Test
    fun detailShowsTheGoodsAndTakesAFavouriteAndAnOffer() {
        signIn() // user 1
        val main = TestBackend.openMain()
        val tabs = main.findViewById<LinearLayout>(R.id.ll_game_name)
        // Waits for the tab row to hold all four entries before tapping the second one.
        waitFor { tabs.childCount == 4 }
        tap((tabs.getChildAt(1) as ViewGroup).getChildAt(0)) // 和平精英, whose goods 2003 takes offers
        val list = main.findViewById<RecyclerView>(R.id.rv_home)
        val feed = list.adapter as HomeTabAdapter
        waitFor { feed.data.any { it.id == "2003" } }
        // The id's index in the data is used as the list position.
        val position = feed.data.indexOfFirst { it.id == "2003" }
        list.scrollToPosition(position)
        row(list, position).performClick()

        val detail = follow(GoodsDetailActivity::class.java)
        val title = detail.findViewById<TextView>(R.id.tv_title)
        // The title fills in only after the detail request is answered.
        waitFor { title.text.isNotEmpty() }
        assertEquals("战神 可议价", title.text.toString())
        tap(detail.findViewById(R.id.iv_collect))
        waitFor { "/api/userCollectCreate -> 1000" in BackendStandIn.logLines() }
        tap(detail.findViewById(R.id.ll_bargain))
        // Taking the decor view's last child relies on the popup being the view most recently
        // added there.
        val pop = (detail.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) } // the offer popup
        pop.findViewById<EditText>(R.id.et_bid_price).setText("400")
        tap(pop.findViewById(R.id.tv_confirm))
        // Matches on user and goods only, so the exact price is checked below.
        waitFor { BackendStandIn.logLines().any { "bargain user=1 goods=2003" in it } }
        assertTrue("/api/userCollectCreate -> 1000" in BackendStandIn.logLines())
        // The offer typed as the text "400" is logged as 400.0, which shows the price was read as
        // a number.
        assertTrue("bargain user=1 goods=2003 price=400.0" in BackendStandIn.logLines())
    }
}
