/*
 * User 2, who is not verified yet, submits a real name and ID number from the mine tab. The
 * backend must log the verification, and the tab's verified badge must change from GONE to
 * VISIBLE. MainActivity is kept as a controller, so the test can pause and resume it once the
 * verification screen finishes.
 */
package com.valneria.sell

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.valneria.backend.BackendStandIn
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.gamemarker.activity.main.MainActivity
import com.valneria.sell.activity.authentication.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Real-name verification, reached from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest : StandInTest() {

    @Test
    fun verifiedNameAndIdShowAsVerifiedOnTheMineTab() {
        signIn("13800000002") // user 2 is not verified yet
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Opens the mine tab and idles the main looper, so the badge view exists before it is
        // read.
        main.get().findViewById<View>(com.valneria.gamemarker.R.id.menu_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val badge = main.get().findViewById<View>(com.valneria.mine.R.id.iv_has_verify)
        assertEquals(View.GONE, badge.visibility)
        tap(main.get().findViewById(com.valneria.mine.R.id.cl_id_verify))
        val auth = follow(AuthenticationActivity::class.java)
        auth.findViewById<EditText>(R.id.et_real_name).setText("王杰")
        auth.findViewById<EditText>(R.id.et_id_card).setText("110105199003071239")
        tap(auth.findViewById(R.id.tv_auth_now))
        // The verification screen finishing marks the submit as done, so the log is read only
        // after that.
        waitFor { auth.isFinishing }
        assertTrue(BackendStandIn.logLines().contains("idCardVerify user=2"))
        main.pause().resume() // back on the mine tab
        // The badge view kept from before is read again, so it is the resumed tab that updated it.
        assertEquals(View.VISIBLE, badge.visibility)
    }
}
