/*
 * Changes the nickname from settings, checks that the mine tab shows it, logs out, then signs in
 * again and checks that the name comes back from the server. openMine keeps MainActivity's
 * controller rather than the activity, so the test can pause and resume it to make the mine tab
 * pick up the change. mineView finds the tab's view as the one visible fragment.
 */
package com.valneria.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.gamemarker.activity.main.MainActivity
import com.valneria.mine.activity.setting.SettingActivity
import com.valneria.mine.activity.setting.changePersonalInfo.ChangePersonalInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Settings, reached from the mine tab: the nickname and logout. */
@RunWith(RobolectricTestRunner::class)
class SettingTest : StandInTest() {

    /**
     * Clicking the mine menu item and idling the main looper switch to the mine tab before the
     * controller is returned.
     */
    private fun openMine(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        it.get().findViewById<View>(com.valneria.gamemarker.R.id.menu_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single() fails if no fragment, or more than one, is visible.
     */
    private fun mineView(main: ActivityController<MainActivity>) = main.get().supportFragmentManager.fragments.single { it.isVisible }.requireView()

    @Test
    fun newNicknameShowsAndStaysOnTheServerAfterLogout() {
        signIn()
        val main = openMine()
        tap(main.get().findViewById(R.id.iv_setting))
        val setting = follow(SettingActivity::class.java)
        tap(setting.findViewById(R.id.cl_personal))
        val edit = follow(ChangePersonalInfoActivity::class.java)
        edit.findViewById<EditText>(R.id.et_nickname).setText("林间")
        tap(edit.findViewById(R.id.tv_confirm_change))
        waitFor { edit.isFinishing }
        // Pausing and resuming gives the mine tab a resume, which is when the new name must
        // appear.
        main.pause().resume()
        val name = mineView(main).findViewById<TextView>(R.id.tv_name)
        assertEquals("林间", name.text.toString())

        // Logout is tapped on the settings screen, which stays open under the finished edit
        // screen.
        tap(setting.findViewById(R.id.tv_logout))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right))
        waitFor { setting.isFinishing }
        assertFalse(UserManager.isLogin())
        // The same name view, kept from before, now shows the logged-out label.
        assertEquals("登录", name.text.toString())

        signIn() // the name comes back from the server
        // The privacy agreement is marked accepted before a new MainActivity opens.
        CacheManager.saveIsAgreePrivacy(true)
        // A new MainActivity reads the name fresh after sign-in instead of reusing the earlier
        // view.
        val again = mineView(openMine()).findViewById<TextView>(R.id.tv_name)
        assertEquals("林间", again.text.toString())
    }
}
