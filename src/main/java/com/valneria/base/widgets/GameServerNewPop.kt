/*
 * Shows a partial-shadow popup with a region list beside a server list and reports the picked
 * region and server to the listener set through with. showPop copies the regions, gives each
 * region without servers a placeholder server with id 0, and prepends an all-regions entry with id
 * 0. If the adapters already exist it refreshes them; otherwise onCreate builds them later from
 * the same stored selection. A click on a region with a nonzero id swaps the server list and
 * preselects its first server, while the id-0 entry or any server reports the choice and
 * dismisses.
 */
package com.valneria.base.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.R
import com.valneria.base.adapter.GameRegionAdapter
import com.valneria.base.adapter.GameServerAdapter
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.SortBean
import com.valneria.base.listener.GameServerSelectListener
import com.lxj.xpopup.impl.PartShadowPopupView

class GameServerNewPop(context: Context) : PartShadowPopupView(context) {
    private var gameServerList: MutableList<GameServerBean> = arrayListOf()
    /**
     * Shared by showPop, onCreate and the region click handler; 0 means the all-regions entry.
     */
    private var selectRegionId = 0
    private var selectServerId = 0
    private var selectRegion: SortBean? = null
    private var mAdapter: GameRegionAdapter? = null
    private var mServerAdapter: GameServerAdapter? = null
    private var mOnSelectListener: GameServerSelectListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.game_server_pop_layout
    }

    override fun onCreate() {
        super.onCreate()
        val regionList = findViewById<RecyclerView>(R.id.rv_region)
        val serverList = findViewById<RecyclerView>(R.id.rv_server)
        mAdapter = GameRegionAdapter().apply {
            setOnItemClickListener { quickAdapter, view, position ->
                val item = quickAdapter.data[position] as GameServerBean
                selectRegionId = item.id
                // The id-0 entry is the one showPop prepends, so picking it reports a region with
                // no server.
                if (item.id == 0) {
                    mOnSelectListener?.gameSeverSelect(SortBean(item.id, item.name), null)
                    dismiss()
                } else {
                    selectRegion = SortBean(item.id, item.name)
                    mServerAdapter?.apply {
                        setNewInstance(item.server)
                        // A region with no servers leaves 0 selected.
                        selectServerId = item.server?.firstOrNull()?.id ?: 0
                        setCheckedId(selectServerId)
                    }
                }
                // Resolves to the region adapter, marking the clicked region in the left list.
                setCheckedId(selectRegionId)
            }
            setNewInstance(gameServerList)
            setCheckedId(selectRegionId)
        }

        mServerAdapter = GameServerAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as GameServerBean.Server
                // selectRegion is set by showPop from the preselected region and by a region click.
                if (selectRegion != null) mOnSelectListener?.gameSeverSelect(
                    selectRegion!!, SortBean(
                        item.id, item.name
                    )
                )
                dismiss()
            }
            // Replays a selection made by showPop before the popup was created; with no matching
            // region the server list stays empty.
            for (i in 0..gameServerList.size - 1) {
                if (gameServerList[i].id == selectRegionId) {
                    setNewInstance(gameServerList[i].server)
                    setCheckedId(selectServerId)
                }
            }
        }

        regionList.layoutManager = LinearLayoutManager(regionList.context)
        regionList.adapter = mAdapter
        serverList.layoutManager = LinearLayoutManager(serverList.context)
        serverList.adapter = mServerAdapter
    }

    fun showPop(regionId: Int, serverId: Int, list: List<GameServerBean>): GameServerNewPop {
        // The beans are shared with the caller, so the placeholder below lands in the caller's own
        // server lists; only empty lists get one, so repeated calls add no duplicates.
        gameServerList.clear()
        gameServerList.addAll(list)
        selectRegionId = regionId
        for (i in 0..gameServerList.size - 1) {
            if((gameServerList.get(i).server == null) || ((gameServerList.get(i).server?.isEmpty())!!))
                gameServerList.get(i).server?.add(GameServerBean.Server(0, "全部服务器"))
        }

        // Inserted after the placeholder loop so this entry keeps an empty server list.
        gameServerList.add(0, GameServerBean(0, "全部大区", arrayListOf()))
        mAdapter?.apply {
            setNewInstance(gameServerList)
            setCheckedId(regionId)
        }

        selectServerId = serverId
        // Null when no entry has regionId, in which case server clicks dismiss without reporting.
        selectRegion = gameServerList.firstOrNull { it.id == regionId }?.let { SortBean(it.id, it.name) }
        mServerAdapter?.apply {
            for (i in 0..gameServerList.size - 1) {
                if (gameServerList[i].id == regionId) {
                    setNewInstance(gameServerList[i].server)
                    setCheckedId(selectServerId)
                }
            }
        }
        return this
    }

    fun with(onSelectListener: GameServerSelectListener): GameServerNewPop {
        mOnSelectListener = onSelectListener
        return this
    }
}
