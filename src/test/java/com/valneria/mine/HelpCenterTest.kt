package com.valneria.mine

import android.content.Intent
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.valneria.backend.BackendStandIn
import com.valneria.base.utils.OssUploadImage
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.row
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.mine.activity.feedback.FeedBackActivity
import com.valneria.mine.activity.feedback.detail.FeedBackDetailActivity
import com.valneria.mine.activity.helpCenter.HelpCenterActivity
import com.valneria.mine.activity.helpCenter.fragment.HelpCenterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The help centre and feedback, reached from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterTest : StandInTest() {

    /**
     * Reads the child views of a container in order. When id is 0, each child must itself be a
     * TextView. Otherwise its descendant with that id is used. A view of any other kind makes the
     * cast throw.
     */
    private fun texts(group: LinearLayout, id: Int = 0) =
        group.children.map { (if (id == 0) it else it.findViewById(id)) as TextView }.map { it.text.toString() }.toList()

    @Test
    fun problemsByColumnThenFeedbackReachesTheServer() {
        signIn()
        val main = TestBackend.openMine()
        tap(main.findViewById(R.id.cl_help_center))
        val help = follow(HelpCenterActivity::class.java)
        val columns = help.findViewById<RadioGroup>(R.id.rg_help_center)
        // The columns are filled only after the backend answers, so reading them earlier would
        // give an empty list.
        waitFor { columns.childCount > 0 }
        assertEquals(listOf("买家问题", "卖家问题"), texts(columns)) // column 3 is switched off
        // The buyer fragment is chosen by its "id" argument rather than by its position among the
        // fragments.
        val buyer = help.supportFragmentManager.fragments.filterIsInstance<HelpCenterFragment>().first { it.arguments?.getString("id") == "1" }
        val rows = buyer.requireView().findViewById<LinearLayout>(R.id.list_layout)
        waitFor { rows.childCount > 0 }
        assertEquals(listOf("如何购买账号？", "什么是包赔？"), texts(rows, R.id.tv_title))

        tap(help.findViewById(R.id.tv_feedback))
        val types = follow(FeedBackActivity::class.java).findViewById<LinearLayout>(R.id.ll_feedback)
        waitFor { types.childCount > 0 }
        tap(types.getChildAt(1)) // 交易问题
        val detail = follow(FeedBackDetailActivity::class.java)
        val images = detail.findViewById<RecyclerView>(R.id.rv_feedback)
        TestBackend.pickShot(detail, row(images, 0)) // the add-image slot
        // The loading stays up, so the feedback can't be sent, until the shot is uploaded.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // Two items means the uploaded shot plus the add-image slot.
        waitFor { images.adapter!!.itemCount == 2 }
        assertFalse(loading.isShowing)
        detail.findViewById<EditText>(R.id.et_feedback_content).setText("希望增加夜间模式")
        tap(detail.findViewById(R.id.tv_commit_feedback))
        waitFor { detail.isFinishing }
        // Type 2 is the id that the second test passes for the same "交易问题" entry, and user 1 is
        // the default signed-in user.
        assertTrue(BackendStandIn.logLines().contains("feedback user=1 type=2"))
    }

    @Test
    fun aFailedShotUploadLetsTheFeedbackGoOn() {
        signIn()
        // The image storage can't be reached.
        System.setProperty(OssUploadImage.ENDPOINT_PROPERTY, "http://127.0.0.1:1")
        val detail = Robolectric.buildActivity(FeedBackDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FeedBackDetailActivity::class.java).putExtra("id", "2").putExtra("name", "交易问题")).setup().get()
        val images = detail.findViewById<RecyclerView>(R.id.rv_feedback)
        TestBackend.pickShot(detail, row(images, 0))
        val loading = ShadowDialog.getLatestDialog()
        // The dialog must close even though the upload failed, or the feedback could never be
        // sent.
        waitFor { !loading.isShowing }
        assertFalse(loading.isShowing)
        assertEquals(1, images.adapter!!.itemCount) // only the add-image slot
    }
}
