/*
 * Checks that removing a favourite from the mine tab's favourites list takes it off both the shown
 * list and the server. openCollect taps the entry, follows the started CollectActivity and waits
 * until its adapter holds data. It returns the screen and the adapter together, so the test can
 * tap rows on one and read goods ids from the other.
 */
package com.valneria.mine

import androidx.recyclerview.widget.RecyclerView
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.row
import com.valneria.gamemarker.TestBackend.signIn
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.gamemarker.activity.main.MainActivity
import com.valneria.mine.activity.collect.CollectActivity
import com.valneria.mine.activity.collect.adapter.CollectAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The favourites, reached from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class CollectTest : StandInTest() {

    private fun openCollect(main: MainActivity): Pair<CollectActivity, CollectAdapter> {
        tap(main.findViewById(R.id.ll_my_collect))
        val collect = follow(CollectActivity::class.java)
        val adapter = collect.findViewById<RecyclerView>(R.id.rv_collect).adapter as CollectAdapter
        // The list fills asynchronously, so the helper waits and expects at least one favourite to
        // arrive.
        waitFor { adapter.data.isNotEmpty() }
        return collect to adapter
    }

    @Test
    fun removedFavouriteIsGoneFromTheList() {
        signIn()
        val main = TestBackend.openMine()
        val (collect, adapter) = openCollect(main)
        assertEquals(listOf("1003", "1004"), adapter.data.map { it.goods_id })
        // Cancels row 0, goods 1003, then confirms through the dialog's right button.
        tap(row(collect.findViewById(R.id.rv_collect), 0).findViewById(R.id.tv_cancel_collect))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right))
        waitFor { adapter.data.size == 1 }
        assertEquals(listOf("1004"), adapter.data.map { it.goods_id })
        // Finishing and reopening makes the list load anew, so seeing only 1004 then proves the
        // server dropped 1003, not just the adapter.
        collect.finish()
        assertEquals(listOf("1004"), openCollect(main).second.data.map { it.goods_id }) // asked again
    }
}
