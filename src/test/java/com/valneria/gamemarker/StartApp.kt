package com.valneria.gamemarker

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): boots the app in Robolectric with the backend stand-in running, starts
 * the launcher activity from the manifest's launcher intent as a tap on the icon would, follows the
 * screens the app opens, prints each one's view tree and saves a PNG of it in target/screens/.
 * A first start stops at the privacy dialog; with -Dstart.agree=true the run taps "agree" and goes on.
 * Not part of the test run (surefire excludes StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /**
     * mkdirs runs once per test instance, and screenshots from earlier runs with the same name are
     * overwritten.
     */
    private val out = File("target/screens").apply { mkdirs() }
    /**
     * Numbers the screens across the whole walk, dialogs included.
     */
    private var shot = 0

    @Test
    fun start() {
        val backend = TestBackend.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            // This is null when the manifest declares no launcher activity, and then the loop
            // never runs.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            while (intent != null) {
                val activity = open(intent)
                // Robolectric records startActivity calls instead of running them. This takes the
                // oldest recorded call, so the walk follows screens in the order the app asked for
                // them.
                intent = shadowOf(app).nextStartedActivity
                // With no new screen, the walk ends here unless a showing dialog's agree click
                // starts one.
                if (intent == null) {
                    val dialog = ShadowDialog.getLatestDialog()
                    if (dialog != null && dialog.isShowing) {
                        // The name joins the activity under the dialog with "+dialog", for example
                        // "WelcomeActivity+dialog".
                        capture("${activity.javaClass.simpleName}+dialog", dialog.window!!.decorView)
                        if (System.getProperty("start.agree") == "true") {
                            // The search matches the exact text only. If no view carries it,
                            // nothing is clicked, the next intent stays null and the loop ends.
                            dialog.window!!.decorView.findViewWithText("同意")?.performClick()
                            idle()
                            intent = shadowOf(app).nextStartedActivity
                        }
                    }
                }
            }
        } finally {
            backend.stop()
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible, so anything those
        // steps start is recorded for nextStartedActivity.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        capture(cls.simpleName, activity.window.decorView)
        return activity
    }

    private fun idle() {
        // Lets delayed posts (the welcome screen's 500 ms wait) and network answers arrive.
        repeat(20) {
            // Each round moves the paused main looper's clock by 100 ms, so 20 rounds make 2 s of
            // app time. The real 50 ms sleep gives OkHttp threads time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun capture(name: String, root: View) {
        // shot is incremented before use, so screens number from 1 and the file name carries the
        // printed number, for example 03 for the third capture.
        println("=== screen ${++shot}: $name")
        printTree(root, "")
        // A view that has not been laid out has zero size, and createBitmap rejects zero
        // dimensions, so such a screen is only printed.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File(out, "%02d-%s.png".format(shot, name))
            // PNG is lossless, so the quality argument has no effect. use closes the stream even
            // if compress throws.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("    saved ${file.path}")
        }
    }

    private fun printTree(view: View, indent: String) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // A view id with no resource entry makes the lookup throw. runCatching turns that into no
        // id.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    /**
     * Searches depth first and returns the first match in child order, checking the view itself
     * before its children.
     */
    private fun View.findViewWithText(text: String): View? {
        if (this is TextView && this.text?.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findViewWithText(text)?.let { return it }
        return null
    }
}
