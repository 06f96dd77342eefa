/*
 * Drives the seller's listings from the mine tab: it takes the first goods on sale off the shelf,
 * finds it under the off-shelf tab, puts it back on sale, then looks for a known order among the
 * sales. Helpers read a tab's goods ids, and tap a row's button followed by the dialog's
 * right-hand button. After each action a wait on the ids holds the next step back until the list
 * shows it.
 */
package com.valneria.sell

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.row
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.sell.activity.issue.MyIssueActivity
import com.valneria.sell.activity.sell.MySellActivity
import com.valneria.sell.adapter.OrderIssueAdapter
import com.valneria.sell.adapter.OrderSellAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The seller's own goods by status, taking one off the shelf and back, and the seller's sales, from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class MyListingsTest : StandInTest() {

    /**
     * Ids in adapter order, so a position in this list is the row position that row expects.
     */
    private fun ids(list: RecyclerView) = (list.adapter as OrderIssueAdapter).data.map { it.id }

    /** Opens the status tab [index] of my listings and returns its list once it has loaded. */
    private fun tab(issue: MyIssueActivity, index: Int): RecyclerView {
        tap(issue.findViewById<ViewGroup>(R.id.rg_issue).getChildAt(index))
        val list = issue.fragments[index].requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A tab with no goods never meets this wait.
        waitFor { ids(list).isNotEmpty() }
        return list
    }

    /** Taps the button [button] on the row of goods [id] and confirms the dialog it opens. */
    private fun tapOnRow(list: RecyclerView, id: String?, button: Int) {
        // An id that is not in the list gives indexOf -1.
        tap(row(list, ids(list).indexOf(id)).findViewById(button))
        tap(ShadowDialog.getLatestDialog().findViewById(com.valneria.base.R.id.dialog_right))
    }

    @Test
    fun goodsComeOffTheShelfAndBackAndSalesAreListed() {
        signIn()
        val main = TestBackend.openMine()
        tap(main.findViewById(R.id.ll_my_issue))
        val issue = follow(MyIssueActivity::class.java)
        val onSale = tab(issue, 3) // on sale
        // Only this id is followed through the rest of the test.
        val goods = ids(onSale).first()
        tapOnRow(onSale, goods, R.id.tv_down_goods)
        // Waiting here means the off-shelf tab is opened only after the change.
        waitFor { goods !in ids(onSale) }
        val offShelf = tab(issue, 4) // off the shelf
        waitFor { goods in ids(offShelf) }
        assertTrue(goods in ids(offShelf))
        tapOnRow(offShelf, goods, R.id.tv_up_goods)
        waitFor { goods !in ids(offShelf) }
        // The return is dropped: onSale, taken earlier from the same fragment, is the list
        // checked.
        tab(issue, 3)
        waitFor { goods in ids(onSale) }
        assertTrue(goods in ids(onSale))

        tap(main.findViewById(R.id.ll_my_sell))
        val sales = follow(MySellActivity::class.java).findViewById<RecyclerView>(R.id.rv_sell)
        waitFor { (sales.adapter as OrderSellAdapter).data.isNotEmpty() }
        assertTrue((sales.adapter as OrderSellAdapter).data.any { it.order_no == "O202405010001" })
    }
}
