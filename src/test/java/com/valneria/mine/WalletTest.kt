/*
 * Withdraws from user 1's wallet. An amount above the balance must be refused on the device, then
 * a withdrawal of 20 must bring 120.50 down to 100.50 and appear as the latest expense in the
 * income detail. The test checks the balance view, the backend log and the expense list's adapter.
 */
package com.valneria.mine

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valneria.backend.BackendStandIn
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.mine.activity.wallet.WalletActivity
import com.valneria.mine.activity.wallet.adapter.IncomeAdapter
import com.valneria.mine.activity.wallet.fragment.IncomeDetailFragment
import com.valneria.mine.activity.wallet.income.IncomeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The wallet, reached from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : StandInTest() {

    @Test
    fun withdrawalTakesTheBalanceAndShowsInTheIncomeDetail() {
        signIn() // user 1: balance 120.50, ID card approved
        tap(TestBackend.openMine().findViewById(R.id.ll_my_wallet))
        val wallet = follow(WalletActivity::class.java)
        val balance = wallet.findViewById<TextView>(R.id.tv_amount)
        // The form is used only once both the balance and the ID card status have loaded, so a
        // late status cannot change the outcome.
        waitFor { balance.text == "120.50" && wallet.mViewModel.idCardStatus.value == 1 }
        val amount = wallet.findViewById<EditText>(R.id.et_withdrawal_amount)
        wallet.findViewById<EditText>(R.id.et_alipay_account).setText("lin@example.com")
        amount.setText("500") // more than the balance: refused before any request
        tap(wallet.findViewById(R.id.tv_commit_withdrawal))
        assertEquals("提取金额大于可用余额，请重新输入", ShadowToast.getTextOfLatestToast())
        // No withdrawApply request in the log proves the 500 was refused before any call.
        assertFalse(BackendStandIn.logLines().any { it.startsWith("/api/withdrawApply") })
        amount.setText("20")
        tap(wallet.findViewById(R.id.tv_commit_withdrawal))
        // 120.50 minus 20 gives 100.50, which shows once the server's reply updates the balance.
        waitFor { balance.text == "100.50" }
        assertEquals("100.50", balance.text.toString())
        // Exactly one withdraw line: the refused attempt never reached the backend, and the amount
        // is logged with two decimals.
        assertEquals(listOf("withdraw user=1 amount=20.00"), BackendStandIn.logLines().filter { it.startsWith("withdraw ") })

        tap(wallet.findViewById(R.id.tv_income_detail))
        val income = follow(IncomeDetailActivity::class.java)
        // Switches the income detail to its expenditure side.
        income.findViewById<View>(R.id.rb_expenditure).performClick()
        // Among the detail's fragments, the one whose adapter has isExpend set holds the expenses;
        // single() fails if none or several do.
        val spent = income.supportFragmentManager.fragments.filterIsInstance<IncomeDetailFragment>()
            .map { (it.requireView().findViewById<RecyclerView>(R.id.rv).adapter as IncomeAdapter) }.single { it.isExpend }
        waitFor { spent.data.isNotEmpty() }
        // The withdrawal comes first, ahead of the entry already on the server.
        assertEquals(listOf("提现", "违规处罚扣款"), spent.data.map { it.subject })
        // The 20 entered shows as 20.00, formatted to two decimals.
        assertEquals("20.00", spent.data.first().amount)
    }
}
