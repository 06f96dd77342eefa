/*
 * Hosts two GameSelectFragment children, built with 1 and 2, in fragment_container and swaps
 * between them with two tab texts. initView creates both children, shows the first through
 * switchFragment and wires the tabs: phoneGameText shows the first, computerGameText the second,
 * and each click restyles both tabs. switchFragment keeps both children alive by hiding the
 * visible one and adding or showing the target, with mCurrentFragment recording which one is
 * visible.
 */
package com.valneria.sell.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.R
import com.valneria.sell.databinding.FragmentSellGamebuyBinding

class SellGameBuyFragment : BaseVMBFragment<SellViewModel, FragmentSellGamebuyBinding>
    (R.layout.fragment_sell_gamebuy) {

    companion object {
        fun newInstance(): SellGameBuyFragment {
            return SellGameBuyFragment()
        }
    }

    /**
     * Created once in initView with 1; shown for the phone tab and on first display.
     */
    private var firstGameFragment: GameSelectFragment? = null
    /**
     * Created with 2; added to the container only on the first computer tab click.
     */
    private var secondGameFragment: GameSelectFragment? = null
    private var fragmentManager: FragmentManager? = null     // fragment工具类
    private var mCurrentFragment: Fragment? = null    // 当前的Fragment

    /**
     * fragment切换
     */
    private fun switchFragment(fg: GameSelectFragment) {
        val transaction = fragmentManager?.beginTransaction()
        // 还没有当前的Fragment时，显示第一个
        if (mCurrentFragment == null) {
            // On the first call fg is ignored and firstGameFragment is always shown, so initView's
            // call yields the phone tab.
            mCurrentFragment = firstGameFragment
            if (transaction != null && firstGameFragment != null) {
                // 未被add过则add，否则直接显示
                if (!firstGameFragment!!.isAdded) {
                    transaction.add(R.id.fragment_container, firstGameFragment!!).commitAllowingStateLoss()
                } else {
                    transaction.show(firstGameFragment!!).commitAllowingStateLoss()
                }
            }
        } else {
            // 判断需要切换的界面是否是当前界面
            if (fg != mCurrentFragment) {
                // 隐藏当前的fragment，显示下一个
                transaction!!.hide(mCurrentFragment!!)
                // 判断当前的界面是否被add过
                if (!fg.isAdded) {
                    // Added only once; later switches just hide and show, so each child keeps its
                    // view and state.
                    transaction.add(R.id.fragment_container, fg)
                } else {
                    transaction.show(fg)
                }
                transaction.commitAllowingStateLoss()
                // Recorded so the next switch hides this fragment; clicking the tab that is
                // already visible skips the transaction.
                mCurrentFragment = fg
            }
        }
    }


    override fun initView() {
        fragmentManager = childFragmentManager
        firstGameFragment = GameSelectFragment.newInstance(1)
        secondGameFragment = GameSelectFragment.newInstance(2)

        switchFragment(firstGameFragment!!)


        mBinding.apply {
            // The selected tab gets white text on a filled background; the other gets main_color
            // text on an outline.
            computerGameText.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    computerGameText.setTextColor(resources.getColor(R.color.white))
                    computerGameText.setBackgroundResource(R.drawable.shape_8_radius_main_bg_right)

                    phoneGameText.setTextColor(resources.getColor(R.color.main_color))
                    phoneGameText.setBackgroundResource(R.drawable.shape_8_radius_main_bg_stroke)

                    switchFragment(secondGameFragment!!)
                }
            })
            phoneGameText.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    computerGameText.setTextColor(resources.getColor(R.color.main_color))
                    computerGameText.setBackgroundResource(R.drawable.shape_8_radius_main_bg_stroke_right)

                    phoneGameText.setTextColor(resources.getColor(R.color.white))
                    phoneGameText.setBackgroundResource(R.drawable.shape_8_radius_main_bg)

                    switchFragment(firstGameFragment!!)
                }
            })

        }
    }




}
