package com.valneria.login

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valneria.backend.BackendStandIn
import com.valneria.base.help.UserManager
import com.valneria.gamemarker.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        BackendStandIn.stop()
    }

    /** Runs the main looper until [done] holds, letting answers from the stand-in arrive. */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun open(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Asks the stand-in for a code through the screen's captcha step and returns the code it logged. */
    private fun requestCode(login: LoginActivity, phone: String): String {
        login.findViewById<EditText>(R.id.et_phone_num).setText(phone)
        login.findViewById<TextView>(R.id.tv_get_code).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { BackendStandIn.logLines().any { "/api/sendCode" in it } }
        return BackendStandIn.logLines().mapNotNull { Regex("code=(\\d{4})").find(it) }.last().groupValues[1]
    }

    private fun submit(login: LoginActivity, code: String) {
        login.findViewById<EditText>(R.id.et_code).setText(code)
        login.findViewById<View>(R.id.iv_agreement_check).performClick()
        Thread.sleep(350) // the screen's click listener drops taps less than 300 ms apart
        login.findViewById<View>(R.id.bt_login).performClick()
    }

    @Test
    fun codeFromTheServerSignsIn() {
        val login = open()
        submit(login, requestCode(login, "13800000001"))
        waitFor { UserManager.isLogin() }
        assertTrue(UserManager.isLogin())
        assertEquals("13800000001", UserManager.getUser()?.mobile)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() {
        val login = open()
        val code = requestCode(login, "13800000001")
        submit(login, if (code == "1234") "4321" else "1234")
        waitFor { BackendStandIn.logLines().any { "/api/userLogin" in it } && ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun emptyPhoneIsRefusedBeforeAnyRequest() {
        val login = open()
        login.findViewById<TextView>(R.id.tv_get_code).performClick()
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(BackendStandIn.logLines().isEmpty())
    }
}
