package com.valneria.home

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valneria.gamemarker.StandInTest
import com.valneria.gamemarker.TestBackend
import com.valneria.gamemarker.TestBackend.follow
import com.valneria.gamemarker.TestBackend.waitFor
import com.valneria.home.activity.discount.DiscountActivity
import com.valneria.home.adapter.HomeTabAdapter
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The price-drop zone, opened from its home banner (link "preferential?type=1"). */
@RunWith(RobolectricTestRunner::class)
class DiscountTest : StandInTest() {

    @Test
    fun bannerOpensThePriceDropZone() {
        val main = TestBackend.openMain()
        val banner = main.findViewById<Banner<*, *>>(R.id.home_banner)
        // realCount counts the banners without the looped copies.
        waitFor { banner.realCount == 2 }
        banner.setCurrentItem(2, false) // the second banner page, "降价专区" (the first is looped in at 1)
        // Idling lets the page change and its binding run before the holder at position 2 is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val zone = follow(DiscountActivity::class.java)
        assertEquals("降价专区", zone.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        val pager = zone.findViewById<ViewPager>(R.id.vp_discount)
        waitFor { pager.adapter?.count == 3 } // a tab per game
        // The first fragment is the page shown first, the first game's tab. requireView throws if
        // that fragment has no view yet.
        val list = zone.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.rv_discount_list)
        // The adapter's data arrives only after the fragment's request is answered.
        waitFor { (list.adapter as HomeTabAdapter).data.isNotEmpty() }
        // Of the first game's goods on sale only 1001 has dropped in price.
        assertEquals(listOf("1001"), (list.adapter as HomeTabAdapter).data.map { it.id })
    }
}
