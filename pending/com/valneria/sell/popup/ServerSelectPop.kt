package com.valneria.sell.popup

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valneria.base.bean.GameServerBean
import com.valneria.base.bean.ServerSelectBean
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.widgets.MyItemDecoration
import com.valneria.sell.R
import com.valneria.sell.adapter.RegionSelectAdapter
import com.valneria.sell.adapter.ServerSelectAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup as Popups

/**
 * Two-level picker: choose a region, then one of that region's servers. A result is sent once
 * through the listener, then the sheet dismisses.
 */
class ServerSelectPop(context: Context) : BottomPopupView(context) {


    interface ServerSelectedListener {
        fun selectServer(regionBean: ServerSelectBean, serverBean: ServerSelectBean?)
    }

    /**
     * Ids of the current picks. selectServer is 0 until a server is tapped.
     */
    private var selectRegion = 0
    private var selectServer = 0
    private var regionName: String? = null
    private var serverName: String? = null
    private var mListener: ServerSelectedListener? = null
    private var mRegionAdapter: RegionSelectAdapter? = null
    private var mServerAdapter: ServerSelectAdapter? = null
    /**
     * Set by with() and read only in onCreate, so it must be supplied before the pop is shown.
     */
    private var mList: List<GameServerBean>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.server_select_pop_layout
    }

    override fun onCreate() {
        super.onCreate()

        var rvRegion: RecyclerView = findViewById(R.id.rv_region)
        var rvServer: RecyclerView = findViewById(R.id.rv_server)
        var clServer: ConstraintLayout = findViewById(R.id.cl_server)

        val regionAdapter = RegionSelectAdapter()
        regionAdapter.setOnItemClickListener { adapter, view, position ->
            val regionBean = adapter.data[position] as GameServerBean
            selectRegion = regionBean.id
            regionName = regionBean.name
            //选择服务器还原
            selectServer = 0
            serverName = null
            val serverList = regionBean.server
            // A region with no servers finishes the selection at once with a null server.
            if (serverList.isNullOrEmpty()) {
                //无区服，隐藏ServerRecyclerView
                clServer.visibility = View.GONE
                mListener?.selectServer(ServerSelectBean(selectRegion, regionName), null)
                dismiss()
            } else {
                //有区服，显示ServerRecyclerView
                clServer.visibility = View.VISIBLE
                mServerAdapter?.setNewInstance(regionBean.server)
                // Checks id 0, which was just reset, so the new list starts with the reset state.
                mServerAdapter?.setCheckedId(selectServer)
            }
            // Also runs after dismiss in the no-server branch.
            regionAdapter.setCheckedId(selectRegion)
        }
        regionAdapter.setNewInstance(mList?.toMutableList())
        mRegionAdapter = regionAdapter

        val serverAdapter = ServerSelectAdapter()
        serverAdapter.setOnItemClickListener { adapter, view, position ->
            val serverBean = adapter.data[position] as GameServerBean.Server
            selectServer = serverBean.id
            serverName = serverBean.name
            serverAdapter.setCheckedId(selectServer)
            mListener?.selectServer(
                ServerSelectBean(selectRegion, regionName),
                ServerSelectBean(selectServer, serverName)
            )
            dismiss()
        }
        mServerAdapter = serverAdapter

        rvRegion.layoutManager = GridLayoutManager(rvRegion.context, 3)
        rvRegion.adapter = mRegionAdapter
        // Adds spacing only when no decoration exists yet, so it is not applied twice.
        if (rvRegion.itemDecorationCount > 0) {
            rvRegion.getItemDecorationAt(0)
        } else {
            // 12dp spacing for a 3-column grid; the 3 must match the span count above.
            val spaceingHorizontal: Int = ScreenUtil.dp2px(rvRegion.context, 12f)
            rvRegion.addItemDecoration(MyItemDecoration(spaceingHorizontal, 3))
        }

        rvServer.layoutManager = GridLayoutManager(rvServer.context, 3)
        rvServer.adapter = mServerAdapter
        if (rvServer.itemDecorationCount > 0) {
            rvServer.getItemDecorationAt(0)
        } else {
            val spaceingHorizontal: Int = ScreenUtil.dp2px(rvServer.context, 12f)
            rvServer.addItemDecoration(MyItemDecoration(spaceingHorizontal, 3))
        }

    }


    /**
     * Call before show; the list is only read when onCreate builds the region grid.
     */
    fun with(list: List<GameServerBean>, listener: ServerSelectedListener): ServerSelectPop {
        this.mList = list
        this.mListener = listener
        return this
    }
}

fun Context.showServerSelectPop(list: List<GameServerBean>, listener: ServerSelectPop.ServerSelectedListener) {
    Popups.Builder(this)
        .dismissOnTouchOutside(true)
        .hasShadowBg(false)
        .asCustom(ServerSelectPop(this).with(list, listener))
        .show()
}
