package com.valneria.sell

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.valneria.backend.BackendStandIn
import com.valneria.base.bean.IssueBean
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.sell.activity.issue.MyIssueActivity
import com.valneria.sell.activity.releaseCommodities.stepOptions.StepOptionsActivity
import com.valneria.sell.activity.releaseCommodities.stepServer.StepServerSelectActivity
import com.valneria.sell.activity.submitSuccess.SubmitSuccessActivity
import com.valneria.sell.adapter.OrderIssueAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Publishing an account from the sell tab, through both steps, to the seller's own list. */
@RunWith(RobolectricTestRunner::class)
class PublishGoodsTest : StandInTest() {

    private fun texts(v: View): List<CharSequence> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text)

    /** Waits until a row of [list] shows [text], then taps that row. */
    private fun tapRow(list: RecyclerView, text: String) {
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { it == text } } }
        waitFor { row() != null }
        tap(row()!!)
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /** Taps the add-image slot and picks a shot in the system picker; waits for it to show, uploaded, before the slot. */
    private fun pickShot(a: Activity) {
        val images = a.findViewById<RecyclerView>(R.id.rv_upload_img)
        TestBackend.pickShot(a, images.getChildAt(0))
        waitFor { images.adapter!!.itemCount == 2 }
    }

    /** Signs in and goes from the sell tab's [tab] (0 mobile, 1 PC games) through step one of [game]; returns step two. */
    private fun openStepTwo(tab: Int, game: String, region: String, server: String, item: String, value: String): StepOptionsActivity {
        signIn()
        val main = TestBackend.openMain()
        main.findViewById<View>(com.valneria.gamemarker.R.id.menu_sell).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(main.findViewById<SlidingTabLayout>(R.id.sliding_tab_layout).getTitleView(tab).parent as View)
        tapRow(main.findViewById<ViewGroup>(R.id.vp_game_list).getChildAt(tab).findViewById(R.id.game_list), game)

        val step1 = follow(StepServerSelectActivity::class.java)
        tapRow(step1.findViewById(R.id.rv_region), region)
        tapRow(step1.findViewById(R.id.rv_server), server)
        tapRow(step1.findViewById(R.id.rv_base_info), item)
        tapRow(step1.window.decorView.findViewById(R.id.rv_options_pop), value)
        tap(step1.findViewById(R.id.tv_step_one))
        return follow(StepOptionsActivity::class.java)
    }

    /** Types the account, password and a price of 888, accepts offers and the agreement, and submits. */
    private fun submit(step2: Activity, account: String, password: String) {
        type(step2, R.id.et_game_account, account)
        listOf(R.id.et_game_password, R.id.et_confirm_account).forEach { type(step2, it, password) }
        type(step2, R.id.et_goods_price, "888")
        tap(step2.findViewById(R.id.cl_bargain))
        tap(step2.window.decorView.findViewById(R.id.tv_confirm))
        tap(step2.findViewById(R.id.iv_sell_agreement))
        tap(step2.findViewById(R.id.tv_commit))
    }

    @Test
    fun publishedAccountStandsInTheSellersList() {
        val step2 = openStepTwo(1, "英雄联盟", "电信", "艾欧尼亚", "段位", "钻石")
        pickShot(step2)
        submit(step2, "lol_seller", "pw123456")

        // The picker's start stays listed below it, so the wait is for this screen itself.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == SubmitSuccessActivity::class.java.name }
        tap(follow(SubmitSuccessActivity::class.java).findViewById(R.id.tv_look))
        val issues = follow(MyIssueActivity::class.java).findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (issues.adapter as OrderIssueAdapter).data.isNotEmpty() }
        val newest: IssueBean = (issues.adapter as OrderIssueAdapter).data.first()
        assertEquals(listOf("英雄联盟", "888.00", "0"), listOf(newest.game_name, newest.price, newest.status))
        // The listing holds the shot as stored by the storage stand-in, which serves back the picked bytes
        val img = BackendStandIn.db.getAsJsonArray("goods").map { it.asJsonObject }.single { it["id"].asString == newest.id }["img"].asString
        assertTrue(img, img.startsWith(BackendStandIn.baseUrl + "/images/goods/"))
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(img).readBytes())
    }

    @Test
    fun genshinAccountWithAWrongPasswordIsNotPublished() {
        val step2 = openStepTwo(0, "原神", "官服", "天空岛", "冒险等级", "60级")
        waitFor { step2.mViewModel.ysPubCheckValue.value != null } // the seed's pre-check config, "1"
        submit(step2, "ys_seller", "wrong-password")
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialog_desc)?.text?.toString() }
        waitFor { message() == "账号或密码错误" }
        assertEquals("账号或密码错误", message())
        assertTrue(BackendStandIn.logLines().none { "/api/submitGoods" in it })
    }
}
