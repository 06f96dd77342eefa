package com.valneria.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonParser
import com.valneria.backend.BackendStandIn
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.row
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import com.valneria.home.activity.order.OrderConfirmActivity
import com.valneria.home.activity.paysuccess.PaySuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Buying goods from its detail page: confirm the order, pay through Alipay, land on the result page. */
@RunWith(RobolectricTestRunner::class)
class BuyTest : StandInTest() {

    /** Goods 1002 (sold by 阿杰) from the home list to a created order on the confirm page. */
    private fun createOrder(): OrderConfirmActivity {
        TestBackend.signIn()
        val main = TestBackend.openMain()
        val list = main.findViewById<RecyclerView>(R.id.rv_home)
        // Position 1 holds the goods needed, so the list must have at least two items.
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        // Scrolling first gets the row laid out, so row() can find its holder.
        list.scrollToPosition(1)
        row(list, 1).performClick()
        tap(follow(GoodsDetailActivity::class.java).findViewById(R.id.tv_buy))
        val confirm = follow(OrderConfirmActivity::class.java)
        // Waits for both the price and the pay-type answer, so the page is complete before its
        // buttons are tapped.
        waitFor { confirm.findViewById<TextView>(R.id.tv_total_price).text == "￥438.90" && "/api/payType -> 1000" in BackendStandIn.logLines() }
        // 399.00 and the base compensation cover (10%), which the page selects by default
        assertEquals("￥438.90", confirm.findViewById<TextView>(R.id.tv_total_price).text.toString())
        assertEquals("阿杰", confirm.findViewById<TextView>(R.id.tv_seller_name).text.toString())
        // Both taps go through tap(), whose 350 ms waits keep the listeners from dropping them as
        // a double tap.
        tap(confirm.findViewById(R.id.iv_check_transfer))
        tap(confirm.findViewById(R.id.tv_confirm_order))
        return confirm
    }

    @Test
    fun buyingCreatesTheOrderAndAPaidOrderReachesPaySuccess() {
        val confirm = createOrder()
        // Sets the next PayTask answer to paid. Without this call, PayTask answers unpaid, which
        // the next test relies on.
        PayTask.setNextPaid(true)
        confirm.findViewById<View>(R.id.tv_pay).performClick()
        // Waits until the server has recorded the payment and the page is finishing on its way to
        // the result screen.
        waitFor { BackendStandIn.logLines().any { it.startsWith("paid order=O") } && confirm.isFinishing }
        // The order id is O followed by digits, and the amount equals the total shown on the page,
        // 438.90.
        assertTrue(BackendStandIn.logLines().any { Regex("order O\\d+ user=1 goods=1002 amount=438.90").matches(it) })
        // follow asserts the class, so a paid order that opened any other screen fails here.
        follow(PaySuccessActivity::class.java)
    }

    @Test
    fun anUnpaidOrderStaysOnTheConfirmPage() {
        val confirm = createOrder() // Alipay at its default answer: unpaid
        confirm.findViewById<View>(R.id.tv_pay).performClick()
        // Waits for at least two successful orderStatus answers in the log before checking that
        // nothing moved on.
        waitFor { BackendStandIn.logLines().count { it == "/api/orderStatus -> 1000" } >= 2 }
        assertFalse(BackendStandIn.logLines().any { it.startsWith("paid order=") })
        assertFalse(confirm.isFinishing)
        // Nothing was recorded as started, so the page neither went to the result screen nor
        // anywhere else.
        assertNull(shadowOf(confirm.application).nextStartedActivity)
    }

    @Test
    fun withOnlyWechatOfferedTheOrderIsPaidByWechat() {
        // JsonObject.add replaces any existing payTypes member, so the page is offered exactly one
        // type when it asks.
        BackendStandIn.db.add("payTypes", JsonParser.parseString("""[{"payType": "wechat"}]"""))
        val confirm = createOrder()
        // tv_pay is clicked directly, without tap()'s wait.
        confirm.findViewById<View>(R.id.tv_pay).performClick() // no row tapped: the one offered
        // WeChat pays through its mini program, whose settings the page asks for
        waitFor { "/api/getMiniAppServiceConfig -> 1000" in BackendStandIn.logLines() }
        assertTrue("/api/getMiniAppServiceConfig -> 1000" in BackendStandIn.logLines())
    }
}
