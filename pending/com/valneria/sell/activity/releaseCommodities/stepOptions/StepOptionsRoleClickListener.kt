package com.valneria.sell.activity.releaseCommodities.stepOptions

import android.view.View
import com.valneria.base.bean.RoleListBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.R

class StepOptionsRoleClickListener(
    private val bean:RoleListBean,
    private val activity: StepOptionsActivity,
    private val list:MutableList<RoleListBean>
): OnMultiClickListener() {
    override fun onMultiClick(v: View?) {
        // Only roles with can_check == 1 can be picked; any other role opens a dialog offering to
        // change the selected server.
        if (bean.can_check == 1) {
            activity.campId = bean.roleId
            activity.editBean?.camp_card = activity.campId
            // Single select: every entry is reset, so only entries whose roleId equals campId stay
            // selected.
            for (i in list) {
                if (i.roleId == activity.campId) {
                    i.isSelect = true
                } else {
                    i.isSelect = false
                }
            }
            // Redraw the role list so it shows the new selection.
            activity.initWZYDView(list)
        } else {
            CommonIosDialog.Builder(activity)
                    .setTitle_2(activity.getString(R.string.warm_tips))
                    .setContent_2(activity.getString(R.string.tips_step_options))
                    .setMode_2(CommonIosDialog.Mode.DOUBLE_MODE)
                    .setButtonTextSize_2(16F)
                    .setCancel( "取消", null)
                    .setConfirm("修改已选区服",object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            // Without a cached server list, remember the role and load the list first
                            activity.gameSeverData?.let {
                                bean.roleId?.let { id ->
                                    activity.showServerPop(id, it)
                                }
                            } ?: activity.mGameId?.let {
                                bean.roleId?.let { id ->
                                    activity.roleId = id
                                }
                                activity.mViewModel.getGameServerList(it)
                            }
                        }
                    }).create().show()
        }
    }
}
