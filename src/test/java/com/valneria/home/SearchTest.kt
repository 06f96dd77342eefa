package com.valneria.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.tap
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.home.activity.search.SearchActivity
import com.valneria.home.adapter.HomeTabAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Searching goods from the home screen's search bar. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : StandInTest() {

    @Test
    fun keywordShowsTheMatchingGoods() {
        val main = TestBackend.openMain()
        tap(main.findViewById<View>(R.id.ll_search))

        val search = follow(SearchActivity::class.java)
        search.findViewById<EditText>(R.id.et_search).setText("典藏")
        // Waits until the suggestions show in response to the typed text before tapping search.
        waitFor { search.findViewById<View>(R.id.rv_search_key).visibility == View.VISIBLE } // the suggestions
        tap(search.findViewById(R.id.iv_search))
        val results = search.findViewById<RecyclerView>(R.id.rv_search).adapter as HomeTabAdapter
        // Results come from a request, so the data fills in later than the tap.
        waitFor { results.data.isNotEmpty() }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.sl_search_list).visibility)
        // Goods on sale whose title holds the word, over every game.
        assertEquals(listOf("1001", "1003", "1005", "1017"), results.data.map { it.id })
    }
}
