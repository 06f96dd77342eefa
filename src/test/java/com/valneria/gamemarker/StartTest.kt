/*
 * Checks both branches of the privacy gate through real activity start-up. Each test opens the
 * launcher activity, then the activity it started, which must be the welcome screen, and then
 * moves the clock past the welcome screen's delay. Without saved consent, a dialog must show, and
 * its right button must save consent and clear the first-use flag before main starts. With consent
 * saved beforehand, no dialog appears at all.
 */
package com.valneria.gamemarker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.valneria.base.help.CacheManager
import com.valneria.gamemarker.activity.main.MainActivity
import com.valneria.gamemarker.activity.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app's start as a tap on its icon: launcher intent -> splash -> welcome (privacy gate) -> main. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives the activity to resumed, so whatever it starts while doing so is recorded
        // for nextStartedActivity.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts from the launcher intent and returns the welcome screen after its 500 ms wait. */
    private fun startToWelcome(): Activity {
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Fails here if the launcher activity started nothing.
        val welcome = open(shadowOf(app).nextStartedActivity)
        assertEquals(WelcomeActivity::class.java, welcome.javaClass)
        // 600 ms covers the 500 ms delay with 100 ms to spare. Only the looper clock moves; no
        // real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        return welcome
    }

    @Test
    fun firstStartShowsThePrivacyDialogAndAgreeingOpensTheMainScreen() {
        startToWelcome()
        // getLatestDialog is null when no dialog has been shown in this test, and the second test
        // relies on that.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // dialog_right is the button that gives consent. performClick runs its listener
        // synchronously, so the checks below need no waiting.
        dialog.findViewById<android.view.View>(com.valneria.base.R.id.dialog_right).performClick()
        assertTrue(CacheManager.getIsAgreePrivacy())
        assertFalse(CacheManager.isFirstUse())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun startWithConsentSavedShowsNoDialog() {
        // Saved before start so the welcome screen finds consent when it first checks.
        CacheManager.saveIsAgreePrivacy(true)
        startToWelcome()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
