/*
 * Runs the login screen against BackendStandIn, which is started before each test and stopped
 * after it. The tests cover a successful SMS-code sign-in, a wrong code, a captcha ticket the
 * server never issued, and an empty phone number. Codes come from the server's own log through
 * TestBackend.requestCode, so each test uses the code that was actually issued.
 */
package com.valneria.login

import android.widget.TextView
import com.valneria.backend.BackendStandIn
import com.valneria.base.help.UserManager
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.requestCode
import com.valneria.gamemarker.TestBackend.submitCode
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    @After
    fun tearDown() {
        // stop first settles pending HTTP calls and destroys the login screen, so its countdown
        // thread cannot tick into the next test.
        TestBackend.stop()
    }

    private fun open(): LoginActivity = TestBackend.openLogin()

    @Test
    fun codeFromTheServerSignsIn() {
        val login = open()
        submitCode(login, requestCode(login, "13800000001"))
        waitFor { UserManager.isLogin() }
        assertTrue(UserManager.isLogin())
        assertEquals("13800000001", UserManager.getUser()?.mobile)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() {
        val login = open()
        val code = requestCode(login, "13800000001")
        // This always picks a code other than the issued one: "1234", or "4321" when "1234" was
        // issued.
        submitCode(login, if (code == "1234") "4321" else "1234")
        // The refusal reaches the screen's error observer (which toasts it) with the server's message.
        waitFor { login.mViewModel.errorResponse.value != null }
        assertEquals("验证码错误", login.mViewModel.errorResponse.value?.message)
        assertFalse(UserManager.isLogin())
    }

    @Test
    fun codeRequestWithATicketTheCaptchaDidNotIssueIsRefused() {
        val login = open()
        // The view model is called directly with a ticket the captcha dialog never produced.
        login.mViewModel.getAuthCode("13800000001", "login", "made-up-ticket", "made-up") // as the captcha step's callback would
        waitFor { login.mViewModel.errorResponse.value != null }
        assertEquals("安全验证未通过，请重新验证", login.mViewModel.errorResponse.value?.message)
        // No log line carries "code=", so no SMS code was sent.
        assertTrue(BackendStandIn.logLines().none { "code=" in it })
    }

    @Test
    fun emptyPhoneIsRefusedBeforeAnyRequest() {
        val login = open()
        tap(login.findViewById<TextView>(R.id.tv_get_code))
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast())
        // An empty server log shows the check failed on the device before any request.
        assertTrue(BackendStandIn.logLines().isEmpty())
    }
}
