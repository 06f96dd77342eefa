package com.valneria.sell

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import java.io.File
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
        tap(images.getChildAt(0))
        val shot = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        waitFor { images.adapter!!.itemCount == 2 }
    }

    @Test
    fun publishedAccountStandsInTheSellersList() {
        signIn()
        val main = TestBackend.openMain()
        main.findViewById<View>(com.valneria.gamemarker.R.id.menu_sell).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(main.findViewById<SlidingTabLayout>(R.id.sliding_tab_layout).getTitleView(1).parent as View) // 端游
        tapRow(main.findViewById<ViewGroup>(R.id.vp_game_list).getChildAt(1).findViewById(R.id.game_list), "英雄联盟")

        val step1 = follow(StepServerSelectActivity::class.java)
        tapRow(step1.findViewById(R.id.rv_region), "电信")
        tapRow(step1.findViewById(R.id.rv_server), "艾欧尼亚")
        tapRow(step1.findViewById(R.id.rv_base_info), "段位")
        tapRow(step1.window.decorView.findViewById(R.id.rv_options_pop), "钻石")
        tap(step1.findViewById(R.id.tv_step_one))

        val step2 = follow(StepOptionsActivity::class.java)
        pickShot(step2)
        type(step2, R.id.et_game_account, "lol_seller")
        listOf(R.id.et_game_password, R.id.et_confirm_account).forEach { type(step2, it, "pw123456") }
        type(step2, R.id.et_goods_price, "888")
        tap(step2.findViewById(R.id.cl_bargain))
        tap(step2.window.decorView.findViewById(R.id.tv_confirm))
        tap(step2.findViewById(R.id.iv_sell_agreement))
        tap(step2.findViewById(R.id.tv_commit))

        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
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
}
