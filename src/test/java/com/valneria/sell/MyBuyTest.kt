/*
 * Lists user 1's purchases, switches to the unpaid tab, opens the unpaid order's detail, checks
 * its status and copy button, and cancels the order. shownList reads the ViewPager's current item
 * and takes the BuyRecordFragment at that index, so orders() always reads the tab on screen. This
 * relies on the fragments being attached in page order.
 */
package com.valneria.sell

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valneria.base.bean.OrderBuyBean
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.row
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.sell.activity.buy.MyBuyActivity
import com.valneria.sell.activity.buy.fragment.BuyRecordFragment
import com.valneria.sell.activity.orderDetail.OrderRepayActivity
import com.valneria.sell.adapter.OrderBuyAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** My purchases from the mine tab: the unpaid tab lists the order, its detail cancels it. */
@RunWith(RobolectricTestRunner::class)
class MyBuyTest : StandInTest() {

    /** The list on the tab shown now. */
    private fun shownList(buy: MyBuyActivity): RecyclerView {
        val index = buy.findViewById<ViewPager>(R.id.vp_buy).currentItem
        // requireView() throws if the fragment at that index has no view yet.
        return buy.supportFragmentManager.fragments.filterIsInstance<BuyRecordFragment>()[index].requireView().findViewById(R.id.recycler_view)
    }

    /**
     * The cast to OrderBuyAdapter fails the test if the list uses another adapter.
     */
    private fun orders(buy: MyBuyActivity): List<OrderBuyBean> = (shownList(buy).adapter as OrderBuyAdapter).data

    @Test
    fun unpaidOrderIsListedAndCancelledFromItsDetail() {
        TestBackend.signIn()
        val main = TestBackend.openMine()
        tap(main.findViewById(R.id.ll_my_buy))
        val buy = follow(MyBuyActivity::class.java)
        // The first tab shows both of the user's orders once they load.
        waitFor { orders(buy).size == 2 }
        assertEquals(setOf("O202405020002", "O202405030003"), orders(buy).map { it.order_no }.toSet()) // all of the user's orders
        // The click moves the pager, so orders() now reads the unpaid page, and the wait covers
        // that page's load.
        buy.findViewById<View>(R.id.rb_wait).performClick()
        waitFor { orders(buy).map { it.order_no } == listOf("O202405020002") }
        assertEquals(listOf("O202405020002"), orders(buy).map { it.order_no }) // the unpaid tab
        // Clicking the only row opens that order's repay detail.
        row(shownList(buy), 0).performClick()
        val detail = follow(OrderRepayActivity::class.java)
        waitFor { detail.findViewById<TextView>(R.id.tv_order_status).text == "待付款" }
        assertEquals("待付款", detail.findViewById<TextView>(R.id.tv_order_status).text.toString())
        // The copy icon beside the goods number copies that number, not the goods id.
        tap(detail.findViewById(R.id.iv_goods_sn_copy))
        val clipboard = detail.getSystemService(ClipboardManager::class.java)
        // The clipboard's first item must equal the goods number shown on the detail.
        assertEquals(detail.findViewById<TextView>(R.id.tv_goods_sn).text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap(detail.findViewById(R.id.tv_cancel_order))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right)) // "确认"
        // Cancelling must finish the detail and leave the unpaid list, still read through buy,
        // empty.
        waitFor { detail.isFinishing && orders(buy).isEmpty() }
        assertEquals(emptyList<OrderBuyBean>(), orders(buy))
    }
}
