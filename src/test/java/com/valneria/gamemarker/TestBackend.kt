package com.valneria.gamemarker

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.valneria.backend.BackendStandIn
import com.valneria.base.dialog.CaptChatDialog
import com.valneria.base.help.UserManager
import com.valneria.base.http.BaseRepository
import com.valneria.base.utils.OssUploadImage
import com.valneria.gamemarker.activity.main.MainActivity
import com.valneria.login.LoginActivity
import com.valneria.login.R
import com.valneria.sell.mhy.MHYCheckDialog
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the backend stand-in on this machine and points the app's Retrofit client and image uploads at it; and the
 * few steps the tests take as a person would on the app's screens.
 */
object TestBackend {

    fun start(): BackendStandIn {
        val url = BackendStandIn.start()
        listOf(BaseRepository.BASE_URL_PROPERTY, CaptChatDialog.BASE_URL_PROPERTY, MHYCheckDialog.BASE_URL_PROPERTY).forEach { System.setProperty(it, url) }
        // Image storage: the stand-in on the same host, which checks no key
        mapOf(OssUploadImage.ENDPOINT_PROPERTY to url, OssUploadImage.BUCKET_PROPERTY to "images",
            OssUploadImage.ACCESS_KEY_ID_PROPERTY to "test", OssUploadImage.ACCESS_KEY_SECRET_PROPERTY to "test")
            .forEach { (k, v) -> System.setProperty(k, v) }
        return BackendStandIn
    }

    /** Opens the main screen, as the welcome screen does once consent is given. */
    fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Opens the main screen on its mine tab. */
    fun openMine(): MainActivity = openMain().also {
        it.findViewById<View>(com.valneria.gamemarker.R.id.menu_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [done] holds, letting answers from the stand-in arrive (5 s at most). */
    fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** The row at [position] of [list], once the list has laid it out. */
    fun row(list: RecyclerView, position: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Runs the main looper until the app's HTTP calls still under way have handed on their answers and it has run what
     * they posted. OkHttp names a thread after the URL while it runs a call.
     */
    fun settle() {
        val running = { Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") } }
        var quiet = 0
        for (step in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            quiet = if (running()) 0 else quiet + 1
            if (quiet == 2) break
            Thread.sleep(50)
        }
    }

    /** Stops the stand-in once the app has settled, so that nothing of a test runs in the next one. */
    fun stop() {
        settle()
        closing.forEach { it.pause().stop().destroy() }
        closing.clear()
        BackendStandIn.stop()
    }

    /**
     * Screens that run a timer thread until they are destroyed (the login screen's code countdown, the group chat's
     * status poll), which [stop] destroys so that no tick of theirs runs into the next test.
     */
    private val closing = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> closedAtStop(screen: ActivityController<T>): T = screen.also { closing.add(it) }.get()

    /** Opens the login screen; [stop] destroys it. */
    fun openLogin(): LoginActivity = closedAtStop(Robolectric.buildActivity(LoginActivity::class.java).setup())

    /** Taps [slot], an add-image slot, and picks a shot of three bytes in the system picker it opens. */
    fun pickShot(screen: Activity, slot: View) {
        tap(slot)
        val shot = File.createTempFile("shot", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
    }

    /** The app's click listeners drop taps less than 300 ms apart, as a quick double tap. */
    fun tap(view: View) {
        Thread.sleep(350)
        view.performClick()
    }

    /**
     * Checks that the last activity started is [cls] and runs it with the intent it was started with; with
     * [closeAtStop], [stop] destroys it.
     */
    fun <T : Activity> follow(cls: Class<T>, closeAtStop: Boolean = false): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(cls, intent).setup()
        return if (closeAtStop) closedAtStop(screen) else screen.get()
    }

    /** Asks for an SMS code on the login screen, answering the captcha's sum; returns the code the stand-in logged. */
    fun requestCode(login: LoginActivity, phone: String): String {
        login.findViewById<EditText>(R.id.et_phone_num).setText(phone)
        tap(login.findViewById(R.id.tv_get_code))
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val check = ShadowDialog.getLatestDialog() as AlertDialog
        val (a, b) = Regex("(\\d+) \\+ (\\d+)").find(shadowOf(check).message)!!.destructured
        (check.findViewById<FrameLayout>(android.R.id.custom).getChildAt(0) as EditText).setText("${a.toInt() + b.toInt()}")
        val codes = { BackendStandIn.logLines().mapNotNull { Regex("sendCode mobile=$phone .*code=(\\d{4})").find(it)?.groupValues?.get(1) } }
        val before = codes().size
        check.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { codes().size > before }
        return codes().last()
    }

    /** Types the code, ticks the privacy box and taps login. */
    fun submitCode(login: LoginActivity, code: String) {
        login.findViewById<EditText>(R.id.et_code).setText(code)
        tap(login.findViewById(R.id.iv_agreement_check))
        tap(login.findViewById(R.id.bt_login))
    }

    /** Signs in on the login screen with the code the stand-in sends. */
    fun signIn(phone: String = "13800000001") {
        val login = openLogin()
        submitCode(login, requestCode(login, phone))
        waitFor { UserManager.isLogin() }
    }
}
