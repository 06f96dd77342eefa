/*
 * Exercises MainActivity as openMain opens it: the home feed, a quick-filter chip, paging on
 * scroll, switching bottom tabs, and being sent to LoginActivity when logged out or holding an
 * unknown token. The helpers read state straight from views. shown picks the one visible fragment,
 * and homeGoods reads the HomeTabAdapter data behind rv_home. Each test waits with waitFor
 * wherever data arrives asynchronously.
 */
package com.valneria.gamemarker

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.bean.GoodsListBean
import com.valneria.base.help.UserManager
import com.valneria.gamemarker.activity.main.MainActivity
import com.valneria.home.adapter.HomeTabAdapter
import com.valneria.home.fragment.HomeFragment
import com.valneria.login.LoginActivity
import com.valneria.message.fragment.MessageFragment
import com.valneria.mine.fragment.MineFragment
import com.valneria.sell.fragment.SellFragment
import com.valneria.gamemarker.TestBackend.openMain
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen as the welcome screen opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainTest : StandInTest() {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * single throws when no fragment, or more than one, is visible, so a tab switch that leaves
     * two fragments showing fails here.
     */
    private fun shown(main: MainActivity): Fragment = main.supportFragmentManager.fragments.single { it.isVisible }

    private fun homeGoods(main: MainActivity): List<GoodsListBean> {
        val list = main.findViewById<RecyclerView>(com.valneria.home.R.id.rv_home)
        // data holds every page loaded so far, which the paging test relies on when it counts past
        // the first page.
        return (list.adapter as HomeTabAdapter).data
    }

    @Test
    fun homeFeedShowsGoodsFromTheStandIn() {
        val main = openMain()
        assertTrue(shown(main) is HomeFragment)
        waitFor { homeGoods(main).isNotEmpty() }
        // The first game tab is the stand-in's game 1, whose goods ids are 1001, 1002, ...
        val ids = homeGoods(main).map { it.id!! }
        assertEquals("1001", ids.first())
        // Each id must be four characters starting with 1, e.g. 1001 through 1012, so goods from
        // another game fail the check.
        assertTrue(ids.all { it.startsWith("1") && it.length == 4 })
    }

    @Test
    fun quickFilterNarrowsTheList() {
        val main = openMain()
        waitFor { homeGoods(main).isNotEmpty() }
        val before = homeGoods(main).map { it.id }
        val chips = main.findViewById<ViewGroup>(com.valneria.home.R.id.ll_game_value)
        waitFor { chips.childCount > 0 }
        (0 until chips.childCount).map { chips.getChildAt(it) as TextView }.first { it.text == "王者" }.performClick()
        // Waits for the ids to change, not merely for a reload, since a reload with equal contents
        // would pass too early.
        waitFor { homeGoods(main).map { it.id } != before }
        val after = homeGoods(main).map { it.id }
        // The filtered list must be a non-empty strict subset, e.g. 10 ids before and 3 after, all
        // among the first 10.
        assertTrue(after.isNotEmpty() && after.size < before.size && before.containsAll(after))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val main = openMain()
        waitFor { homeGoods(main).isNotEmpty() }
        assertEquals(10, homeGoods(main).size) // the stand-in's page size; game 1 has 12 goods on sale
        val list = main.findViewById<RecyclerView>(com.valneria.home.R.id.rv_home)
        // Idling after each 2000-pixel scroll lets the list lay out and reach its end, so the next
        // page is requested.
        repeat(10) { list.scrollBy(0, 2000); shadowOf(Looper.getMainLooper()).idle() }
        waitFor { homeGoods(main).size > 10 }
        val ids = homeGoods(main).map { it.id }
        // The first page of 10 plus the remaining 2 of game 1's 12 goods.
        assertEquals(12, ids.size)
        // Fails if the second page repeats any id from the first.
        assertEquals(ids.size, ids.toSet().size)
    }

    @Test
    fun eachTabShowsItsFragment() {
        // Signing in first matters because, logged out, the message tab starts LoginActivity
        // instead of showing its fragment.
        signIn()
        val main = openMain()
        // Home comes last, so switching back to the first tab is checked too.
        for ((tab, fragment) in listOf(
            com.valneria.gamemarker.R.id.menu_sell to SellFragment::class.java,
            com.valneria.gamemarker.R.id.menu_massage to MessageFragment::class.java,
            com.valneria.gamemarker.R.id.menu_mine to MineFragment::class.java,
            com.valneria.gamemarker.R.id.menu_home to HomeFragment::class.java)) {
            main.findViewById<View>(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(fragment, shown(main).javaClass)
        }
    }

    @Test
    fun messageTabLoggedOutOpensLogin() {
        val main = openMain()
        main.findViewById<View>(com.valneria.gamemarker.R.id.menu_massage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // component is null for an implicit intent, so the comparison fails rather than throwing.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun staleTokenIsSentToLoginAgain() {
        signIn()
        // Replaces the signed-in token after signIn, so the app starts with a login that the
        // server rejects.
        UserManager.saveToken("expired") // a token the server no longer knows
        openMain()
        val started = mutableListOf<String?>()
        waitFor {
            // Each nextStartedActivity call consumes one intent, and generateSequence stops at the
            // first null. Collecting into started keeps intents seen on earlier polls.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component?.className }
            LoginActivity::class.java.name in started
        }
        // The stale login must be cleared as well as LoginActivity being started.
        assertFalse(UserManager.isLogin())
        assertTrue(LoginActivity::class.java.name in started)
    }
}
