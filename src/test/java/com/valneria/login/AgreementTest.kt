package com.valneria.login

import android.content.Intent
import android.widget.TextView
import com.valneria.backend.BackendStandIn
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.login.agreement.AgreementActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class AgreementTest {

    @After
    fun tearDown() {
        TestBackend.stop()
    }

    private fun openFrom(intent: Intent): AgreementActivity =
        Robolectric.buildActivity(AgreementActivity::class.java, intent).setup().get()

    @Test
    fun userAgreementFromTheLoginScreenShowsTheServersText() {
        TestBackend.start()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.tv_user_protocol).performClick()
        // The activity is built from the recorded intent, so the extras the login screen set reach
        // it.
        val agreement = openFrom(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val content = agreement.findViewById<TextView>(R.id.tv_content)
        waitFor { content.text.isNotEmpty() }
        assertTrue(content.text.toString().startsWith("欢迎使用本平台"))
    }

    @Test
    fun serverDownReachesTheViewModelsException() {
        TestBackend.start()
        // start() has already set the base URL properties, so the app still calls the now-closed
        // address and the connection fails.
        BackendStandIn.stop() // nothing listens on the app's backend address now
        val agreement = openFrom(Intent().putExtra("type", "privacy_policy"))
        // Waits until the failure has been posted to the view model.
        waitFor { agreement.mViewModel.exception.value != null }
        // The failure arrives as a ConnectException, not wrapped in another type.
        assertTrue(agreement.mViewModel.exception.value is ConnectException)
    }
}
