/*
 * Drives a goods link through the app's start-up chain, as a device would. The test checks that
 * the link resolves to SplashActivity, then follows WelcomeActivity and MainActivity into
 * GoodsDetailActivity. Last, it waits for that screen to show the title that TestBackend serves
 * for goods 1001.
 */
package com.valneria.gamemarker

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.gamemarker.activity.main.MainActivity
import com.valneria.gamemarker.activity.splash.SplashActivity
import com.valneria.gamemarker.activity.welcome.WelcomeActivity
import com.valneria.home.activity.goods.detail.GoodsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A link into the app: the launcher screen takes it, and the main screen routes it through SchemaUtil. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication()


    @Test
    fun goodsLinkOpensThatGoodsDetailThroughTheStart() {
        // setPackage limits resolution to this app, so another installed handler cannot win.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("maigehao://goodsdetail?goods_id=1001")).setPackage(app.packageName)
        // !! fails the test at once if no activity declares this scheme and host.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, target)
        // setClassName turns the link into an explicit intent to the resolved activity, keeping
        // its data uri.
        Robolectric.buildActivity(SplashActivity::class.java, link.setClassName(app, target)).setup()
        follow(WelcomeActivity::class.java)
        // Advances the main looper clock by 600 ms, so delayed posts due within that time run
        // before the next screen is followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        follow(MainActivity::class.java)
        val detail = follow(GoodsDetailActivity::class.java)
        val title = detail.mBinding.tvGoodsTitle
        // The title is filled only after the detail request returns, so the test polls instead of
        // reading it at once.
        waitFor { title.text.isNotEmpty() }
        assertEquals("王者 典藏皮肤 186 皮肤", title.text.toString())
    }
}
