/*
 * Shows the official group list for one game and lets the user copy a group number or open a join
 * link. newInstance stores gameId in the arguments, lazyLoadData passes it to
 * GameProcessViewModel, and each list the view model publishes on qGroupValue is bound here with a
 * new adapter. Taps on row buttons are routed by view id either to copying or to joinQQGroup.
 */
package com.valneria.home.fragment.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valneria.base.base.BaseVMBFragment
import com.valneria.base.bean.QGroupBean
import com.valneria.base.utils.CopyUtils
import com.valneria.base.utils.ToastUtil
import com.valneria.base.widgets.OffsetLinearLayoutManager
import com.valneria.base.widgets.ShortEmptyView
import com.valneria.home.R
import com.valneria.home.adapter.QQGroupAdapter
import com.valneria.home.databinding.FragmentGameProcessBinding

class GameProcessFragment :
    BaseVMBFragment<GameProcessViewModel, FragmentGameProcessBinding>(R.layout.fragment_game_process) {


    override fun initView() {

    }

    private var isShow = false

    override fun createObserve() {
        super.createObserve()
        // This runs on every emission and rebuilds the layout manager and adapter; an empty list
        // shows the short empty view with its no-groups message.
        mViewModel.qGroupValue.observe(this){
            val qqGroupList = mBinding.qqGroupList
            val shortEmptyView = ShortEmptyView(qqGroupList.context,null)
            shortEmptyView.setEmptyContent(-1,"暂无官方交易群哦~")
            qqGroupList.layoutManager = OffsetLinearLayoutManager(qqGroupList.context)
            val qqGroupAdapter = QQGroupAdapter()
            // toMutableList copies the read-only list from the LiveData into the mutable list the
            // adapter takes.
            qqGroupAdapter.setNewInstance(it.toMutableList())
            qqGroupAdapter.setEmptyView(shortEmptyView)
            // Only these two child views trigger the child click listener below.
            qqGroupAdapter.addChildClickViewIds(R.id.iv_qq_copy,R.id.tv_join_qq)
            qqGroupAdapter.setOnItemChildClickListener{adapter,view,position ->
                val item = adapter.data[position] as QGroupBean
                when(view.id){
                    R.id.iv_qq_copy -> {
                        // A null qq_no or qq_key makes the matching tap do nothing.
                        item.qq_no?.also {
                            val copyUtils = CopyUtils()
                            copyUtils.copy(qqGroupList.context, it)
                        }
                    }
                    R.id.tv_join_qq -> {
                        item.qq_key?.also {
                            joinQQGroup(it)
                        }
                    }
                }
            }
            qqGroupList.adapter = qqGroupAdapter
        }
    }

    /**
     * The intent carries only a data URI with the group key appended at its end; if no installed
     * app handles it, startActivity throws and a toast is shown instead, which is skipped when the
     * fragment is detached.
     */
    private fun joinQQGroup(key: String) {
        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D$key")
        try {
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            context?.also {
                ToastUtil.showShortInCenter(it,"未安装手机QQ或安装的版本不支持")
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //在界面可见的时候进行加载
        arguments?.getString("gameId")?.also {
            mViewModel.getOfficialGroupList(it)
        }
    }

    companion object {
        fun newInstance(gameId: String): GameProcessFragment {
            val fragment = GameProcessFragment()
            val bundle = Bundle()
            bundle.putString("gameId", gameId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 滚动到页面顶部
     */
    fun scrollToTop() {
        mBinding.qqGroupList.scrollToPosition(0)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isShow = isVisibleToUser
    }

}
