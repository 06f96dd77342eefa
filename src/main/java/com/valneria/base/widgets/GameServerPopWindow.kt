/*
 * Offers the same region and server picker as a drop-down PopupWindow whose listener is fixed at
 * construction. init inflates the layout, sizes the window to full width and 200 dp tall, and
 * wires both adapters. show then loads the regions, prepends the id-0 all-regions entry, marks the
 * given region and server, and anchors the window below the given view. A click on a region with a
 * nonzero id swaps in its servers and preselects the first; the id-0 entry and any server click
 * report the choice and dismiss.
 */
package com.valneria.base.widgets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.R
import com.valneria.base.adapter.GameRegionAdapter
import com.valneria.base.adapter.GameServerAdapter
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.SortBean
import com.valneria.base.listener.GameServerSelectListener
import com.valneria.base.utils.ScreenUtil

class GameServerPopWindow(context: Context, onSelectListener: GameServerSelectListener) :
    PopupWindow() {
    private var gameServerList: MutableList<GameServerBean> = arrayListOf()
    private var selectRegionId = 0
    private var selectServerId = 0
    private var selectRegion: SortBean? = null
    private var mAdapter: GameRegionAdapter? = null
    private var mServerAdapter: GameServerAdapter? = null

    init {
        // Any exception during setup is printed and construction still completes, keeping whatever
        // was set before the failure.
        try {
            val mView = LayoutInflater.from(context).inflate(R.layout.game_server_pop_layout, null)
            contentView = mView
            isTouchable = true // 设置pop可点击,如果设置false则不能点击里面控件,返回键也无效了.
            isOutsideTouchable = true // 设置可以外部点击;否则点击外部不会消失
            isClippingEnabled = false // 这个属性决定了在弹窗弹出来的时候是否允许覆盖状态栏 若覆盖会自动填充状态栏
            height = ScreenUtil.dp2px(context, 200f)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            val regionList = mView.findViewById<RecyclerView>(R.id.rv_region)
            val serverList = mView.findViewById<RecyclerView>(R.id.rv_server)

            mAdapter = GameRegionAdapter()
            mAdapter?.apply {
                // Inside apply, setCheckedId at the end of this handler marks the region list,
                // while the one in the nested apply marks the server list.
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as GameServerBean
                    selectRegionId = item.id
                    if (item.id == 0) {
                        onSelectListener.gameSeverSelect(SortBean(item.id, item.name), null)
                        this@GameServerPopWindow.dismiss()
                    } else {
                        selectRegion = SortBean(item.id, item.name)
                        mServerAdapter?.apply {
                            setNewInstance(item.server)
                            // 0 when the region has no servers.
                            selectServerId= item.server?.firstOrNull()?.id ?: 0
                            setCheckedId(selectServerId)
                        }
                    }
                    setCheckedId(selectRegionId)
                }
            }

            mServerAdapter = GameServerAdapter()
            mServerAdapter?.apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as GameServerBean.Server
                    // selectRegion is set by a region click or by show for the preset region.
                    // Without it a picked server reports nothing but still closes the window.
                    if (selectRegion != null) {
                        onSelectListener.gameSeverSelect(
                            selectRegion!!,
                            SortBean(item.id, item.name)
                        )
                    }
                    this@GameServerPopWindow.dismiss()
                }
            }

            regionList.layoutManager = LinearLayoutManager(context)
            regionList.adapter = mAdapter
            serverList.layoutManager = LinearLayoutManager(context)
            serverList.adapter = mServerAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show(
        view: View,
        regionId: Int,
        serverId: Int,
        list: List<GameServerBean>
    ) {
        gameServerList.clear()
        gameServerList.addAll(list)
        for (i in 0..gameServerList.size - 1) {
            // Regions with no servers get a placeholder server with id 0, added to the caller's
            // bean lists; the all-regions entry is prepended afterwards so it stays empty.
            if((gameServerList.get(i).server == null) || ((gameServerList.get(i).server?.isEmpty())!!))
                gameServerList.get(i).server?.add(GameServerBean.Server(0, "全部服务器"))
        }
        gameServerList.add(0, GameServerBean(0, "全部大区", arrayListOf()))
        mAdapter?.apply {
            setNewInstance(gameServerList)
            setCheckedId(regionId)
        }
        selectServerId = serverId
        mServerAdapter?.apply {
            for (i in 0..gameServerList.size - 1) {
                // If several entries share regionId the last one wins; if none matches,
                // selectRegion keeps its value from the previous show or click and the server list
                // is left as it was.
                if (gameServerList[i].id == regionId) {
                    selectRegion = SortBean(gameServerList[i].id, gameServerList[i].name)
                    setNewInstance(gameServerList[i].server)
                    setCheckedId(selectServerId)
                }
            }
        }
        // With no offsets the window opens at the anchor view's bottom-left corner.
        showAsDropDown(view)
    }
}
