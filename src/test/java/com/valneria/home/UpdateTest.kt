package com.valneria.home

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.valneria.backend.BackendStandIn
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.gamemarker.activity.main.MainActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The app update offered on the home screen when the server names a newer version than the app's (1.0.0). */
@RunWith(RobolectricTestRunner::class)
class UpdateTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication()


    @Test
    fun updateDialogShowsTheServerVersionAndUpdateDownloadsAndInstalls() {
        // The user allows storage and installs from this app when the system asks.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // The activity itself is not kept. The dialog is reached through ShadowDialog.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("V1.0.1", dialog.findViewById<TextView>(com.valneria.base.R.id.tv_version).text.toString())
        tap(dialog.findViewById(com.valneria.base.R.id.tv_update))

        var install: Intent? = null
        // The lambda both stores and tests the intent, because nextStartedActivity consumes the
        // intent when it is read.
        waitFor { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The package handed to the installer is the server's file, saved in the app's cache.
        assertEquals("content://com.valneria.gamemarker.fileprovider/external_cache/com.valneria.gamemarker/gogo_1.0.1.apk", install!!.data.toString())
        val served = File(File(BackendStandIn.SEED_PATH).parentFile, "files/update-1.0.1.apk").readBytes()
        // The file sits under externalCacheDir, at the same relative path as in the content URI's
        // external_cache part.
        assertArrayEquals(served, File(app.externalCacheDir, "com.valneria.gamemarker/gogo_1.0.1.apk").readBytes())
    }

    @Test
    fun aVersionNewerPartByPartIsOfferedAndAFailedDownloadInstallsNothing() {
        // Joined, the digits of 1.1 make 11, less than the app's 100; part by part it is newer.
        BackendStandIn.db.getAsJsonObject("home").getAsJsonObject("versionInfo").apply {
            addProperty("version", "1.1")
            addProperty("download_url", "/files/missing.apk")
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("V1.1", dialog.findViewById<TextView>(com.valneria.base.R.id.tv_version).text.toString())
        tap(dialog.findViewById(com.valneria.base.R.id.tv_update))

        // The server answers 404: its error page is neither kept as the package nor handed to the installer.
        waitFor { BackendStandIn.logLines().any { it.endsWith("/files/missing.apk -> 404") } }
        // Stopping settles pending calls first, so any install start or file write from the failed
        // download has happened before the checks.
        TestBackend.stop()
        assertNull(shadowOf(app).nextStartedActivity)
        // The name follows the gogo_<version>.apk pattern from the first test.
        assertFalse(File(app.externalCacheDir, "com.valneria.gamemarker/gogo_1.1.apk").exists())
    }
}
