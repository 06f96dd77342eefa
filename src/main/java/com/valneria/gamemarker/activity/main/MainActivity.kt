/*
 * Hosts the app's main screen: a bottom navigation bar whose items swap fragments inside one
 * container, and an entry point that routes push, deep-link and chat notifications onward.
 * initView picks a home, sell and mine fragment set from the "productType" config value and adds
 * the home fragment. It then applies the selected tab, registers for EventBus events and, once
 * privacy consent is stored, starts the push, analytics and crash SDKs. Tab selection flows from
 * the bar's listener through onNavBarItemSelected into switchFragment, which records the visible
 * fragment in currentFragment. Badges on the third and fourth items follow both the view model's
 * unread counts and EventBus events, and onNewIntent and onResume repeat the intent routing for an
 * activity that is already running.
 */
package com.valneria.gamemarker.activity.main

import com.google.gson.Gson as JsonParser
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.valneria.base.BaseApplication
import com.valneria.base.base.BaseVMBActivity
import com.valneria.base.bean.EventBean
import com.valneria.base.bean.GroupInfo
import com.valneria.base.bean.PushMessageInfo
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.ext.ConnectSuccessListener
import com.valneria.base.ext.clearLongClickToast
import com.valneria.base.ext.connectIMServer
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.listener.OneKeyLoginListener
import com.valneria.base.push.UMInitUtil
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.ConfigUtils
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.OneKeyLoginUtil
import com.valneria.base.utils.SchemaUtil
import com.valneria.base.utils.ToastUtil
import com.valneria.gamemarker.R
import com.valneria.gamemarker.databinding.ActivityMainBinding
import com.valneria.home.fragment.HomeCatFragment
import com.valneria.home.fragment.HomeFragment
import com.valneria.home.fragment.HomeGameBuyFragment
import com.valneria.message.fragment.MessageFragment
import com.valneria.mine.fragment.MineCatFragment
import com.valneria.mine.fragment.MineFragment
import com.valneria.mine.fragment.MineGameBuyFragment
import com.valneria.sell.fragment.SellFragment
import com.valneria.sell.fragment.SellGameBuyFragment
import com.google.android.material.badge.BadgeDrawable
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Registered with ARouter under this path so the activity can be looked up by path rather than by
 * class.
 */
@Route(path = "/app/MainActivity")
class MainActivity :
    BaseVMBActivity<MainViewModel, ActivityMainBinding>(R.layout.activity_main) {
    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores mCurrentNavPosition and initView reads
         * it back.
         */
        private const val CURRENT_NAV_POSITION = "currentNavPosition"

        /**
         * The intent carries no "index" extra, so initView's default of 0 selects the home item.
         * Does nothing when context is null.
         */
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * The fragment now shown in fl_container; switchFragment hides it before showing another, so
     * initView must set it before the first switch.
     */
    private var currentFragment: Fragment? = null
    /**
     * These three are assigned in initView according to productType and stay null until then.
     */
    private var homeFragment: Fragment? = null
    private var sellFragment: Fragment? = null
    private var personalFragment: Fragment? = null
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always count as more than 2000 ms later.
     */
    private var lastBackMills: Long = 0L
    /**
     * Position 0 to 3 of the selected nav item, saved for restoration; selecting the message item
     * sets 2, which initView maps back to menu_massage.
     */
    private var mCurrentNavPosition: Int = 0

    /**
     * Each fragment is built on first access, so only the set chosen in initView, plus the message
     * fragment once its tab is picked, is ever created.
     */
    private val mHomeFragment: HomeFragment by lazy { HomeFragment.newInstance() }
    private val mHomeCatFragment: HomeCatFragment by lazy { HomeCatFragment.newInstance() }
    private val mHomeGameBuyFragment: HomeGameBuyFragment by lazy { HomeGameBuyFragment.newInstance() }
    private val mSellFragment: SellFragment by lazy { SellFragment.newInstance() }
    private val mSellGameBuyFragment: SellGameBuyFragment by lazy { SellGameBuyFragment.newInstance() }
    private val mMessageFragment: MessageFragment by lazy { MessageFragment.newInstance() }
    private val mMineFragment: MineFragment by lazy { MineFragment.newInstance() }
    private val mMineCatFragment: MineCatFragment by lazy { MineCatFragment.newInstance() }
    private val mMineGameBuyFragment: MineGameBuyFragment by lazy { MineGameBuyFragment.newInstance() }

    /**
     * Works by menu position, so it depends on the item order in the menu resource.
     */
    private fun closeItemBadge() {
        mBinding.bottomNav.removeBadge(mBinding.bottomNav.menu.getItem(2).itemId)

    }

    /**
     * Same as closeItemBadge but for the fourth menu item.
     */
    private fun closeMineItemBadge() {
        mBinding.bottomNav.removeBadge(mBinding.bottomNav.menu.getItem(3).itemId)
    }

    override fun isSetStatusMargin(): Boolean {
        return false
    }

    override fun setFullScreen(): Boolean {
        return false
    }

    /**
     * Returns true for every item, so the bar always accepts and highlights the selection. Home
     * and personal switch only when initView assigned their fragment, while sell relies on it
     * having been assigned.
     */
    private fun onNavBarItemSelected(itemId: Int): Boolean {
        when (itemId) {
            R.id.menu_home -> {
                mCurrentNavPosition = 0
                homeFragment?.let { switchFragment(it) }
                return true
            }
            R.id.menu_sell -> {
                mCurrentNavPosition = 1
                switchFragment(sellFragment!!)
                return true
            }
            R.id.menu_massage -> {
                // A guest starts the login flow, but the message fragment is still switched in
                // underneath it.
                if (UserManager.isLogin().not()) {
                    OneKeyLoginUtil().toLogin(this)
                }
                mCurrentNavPosition = 2
                switchFragment(mMessageFragment)
                return true

            }
            else -> {
                // Any id not matched above, including menu_mine, is treated as the personal tab.
                mCurrentNavPosition = 3
                personalFragment?.let { switchFragment(it) }
            }
        }
        return true
    }

    /**
     * Routes chat deep links with the rong scheme. A "conversationlist" path reads the
     * conversation from the "options" extra JSON, while a "conversation" path reads type and
     * target from the URI itself. Only types "1" or "private" (single chat) and "3" or "group"
     * open a screen; any other type is ignored.
     */
    private fun rongIntent() {
        // Both conditions must hold; a different scheme or a missing isFromPush parameter skips
        // all routing.
        if (intent.data?.scheme == "rong" && intent.data?.getQueryParameter("isFromPush") != null) {
            if (intent.data?.getQueryParameter("isFromPush") == "true") {
                try {
                    intent.data?.let {
                        //push回调
                        val path = it.encodedPath ?: return
                        // conversationlist is tested first because such a path also contains
                        // "conversation"; swapping the branches would send list links down the URI
                        // branch.
                        if (path.contains("conversationlist")) {
                            // A link without the "options" extra names no conversation.
                            val json = JSONObject(intent.getStringExtra("options") ?: return)
                            // The "rc" value is itself a JSON string nested in the options JSON,
                            // so it is parsed a second time.
                            if (json.has("rc")) {
                                val rcJson = json.getString("rc")
                                val jsonMessage = JSONObject(rcJson)
                                val conversationType = jsonMessage.getString("conversationType")
                                val targetId = jsonMessage.getString("targetId")
                                if (conversationType == "1") {
                                    //单聊页面
                                    RouterManager.getInstance()
                                        .openPeerChatActivity(targetId, "chat", "", "")
                                } else if (conversationType == "3") {
                                    // The group screen takes its argument as JSON text, so a
                                    // GroupInfo with only targetId set is serialised with Gson.
                                    val data = JsonParser().toJson(GroupInfo(targetId = targetId))
                                    //群聊页面
                                    RouterManager.getInstance().openGroupChatActivity(
                                        data,
                                        false
                                    )
                                }
                            }
                        } else if (path.contains("conversation")) {
                            // The last path segment names the type; for example
                            // …/conversation/private?targetId=42 opens a single chat with target
                            // 42.
                            val conversationType = intent.data?.lastPathSegment
                            if (conversationType == "private") {
                                //单聊页面跳转
                                val targetId: String = intent.data?.getQueryParameter("targetId")
                                    ?: return
                                RouterManager.getInstance()
                                    .openPeerChatActivity(targetId, "chat", "", "")

                            } else if (conversationType == "group") {
                                val targetId: String =
                                    intent.data?.getQueryParameter("targetId") ?: return

                                val data = JsonParser().toJson(GroupInfo(targetId = targetId))
                                //群聊页面跳转
                                RouterManager.getInstance()
                                    .openGroupChatActivity(data, false)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed JSON, or a key missing for getString, ends here and routes
                    // nowhere.
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Gets or creates the badge on the third item, makes it visible and paints it red; repeated
     * calls reuse the same badge.
     */
    private fun showItemBadge() {
        val badge: BadgeDrawable =
            mBinding.bottomNav.getOrCreateBadge(mBinding.bottomNav.menu.getItem(2).itemId)
        badge.isVisible = true
        badge.setBackgroundColor(
            mBinding.bottomNav.resources.getColor(
                R.color.red_f44444
            )
        )
    }

    /**
     * Same as showItemBadge but for the fourth menu item.
     */
    private fun showMineItemBadge() {
        val badge: BadgeDrawable =
            mBinding.bottomNav.getOrCreateBadge(mBinding.bottomNav.menu.getItem(3).itemId)
        badge.isVisible = true
        badge.setBackgroundColor(
            mBinding.bottomNav.resources.getColor(
                R.color.red_f44444
            )
        )
    }

    /**
     * Hides the current fragment and shows the target in one transaction, adding it to
     * fl_container on first use, so each fragment keeps its state between tabs. Selecting the
     * fragment already shown does nothing. commitAllowingStateLoss lets a switch run after state
     * was saved, and the change may then be lost on restore. On any exception currentFragment is
     * left unchanged.
     */
    private fun switchFragment(targetFragment: Fragment) {
        try {
            if (targetFragment != currentFragment) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.hide(currentFragment!!)
                if (!targetFragment.isAdded) {
                    transaction.add(R.id.fl_container, targetFragment)
                        .show(targetFragment)
                } else {
                    transaction.show(targetFragment)
                }
                transaction.commitAllowingStateLoss()
                currentFragment = targetFragment
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the fetched user with its token, verification flag and IM token, marks the activation
     * upload as done once it succeeds, and maps unread counts onto badges.
     */
    override fun createObserve() {
        super.createObserve()
        mViewModel.userInfoValue.observe(this) {
            it?.apply {
                UserManager.saveUser(this)
                UserManager.saveToken(current_token)
                UserManager.storeIdVerify(is_certified)
                UserManager.saveImToken(rongcloud_token)
            }
        }
        mViewModel.hasUploadSuccess.observe(this) {
            BaseApplication.setHasUploadAction(true)
        }
        //未读消息数
        mViewModel.unReadMessCountValue.observe(this) {
            // systemNum drives the third item's badge and dustNum the fourth's; a count of zero or
            // less clears that badge.
            if (it.systemNum > 0) {
                showItemBadge()
            } else {
                closeItemBadge()
            }
            if (it.dustNum > 0) {
                showMineItemBadge()
            } else {
                closeMineItemBadge()
            }
        }
    }

    /**
     * EventBus delivers here on the main thread, letting other screens toggle the two badges or
     * request login. Senders must put a Boolean in data for both red point types, since it is
     * cast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(response: EventBean) {
        if (response.type == "update_red_point") {
            val isShow = response.data as Boolean
            if (isShow) {
                showItemBadge()
            } else {
                closeItemBadge()
            }
        } else if (response.type == "update_mine_red_point") {
            val isShow = response.data as Boolean
            if (isShow) {
                showMineItemBadge()
            } else {
                closeMineItemBadge()
            }
        } else if (response.type == "login") {
            OneKeyLoginUtil().toLogin(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            // "bag2" and "bag4" get their own home and mine fragments, with bag2 sharing the
            // default sell fragment; any other value falls to the default set.
            val tab = ConfigUtils().getConfigValue("productType")
            if (tab == "bag2") {
                sellFragment = mSellFragment
                homeFragment = mHomeCatFragment
                personalFragment = mMineCatFragment
            } else if (tab == "bag4") {
                sellFragment = mSellGameBuyFragment
                homeFragment = mHomeGameBuyFragment
                personalFragment = mMineGameBuyFragment
            } else {
                sellFragment = mSellFragment
                homeFragment = mHomeFragment
                personalFragment = mMineFragment
            }
            //此fragment用于切换
            currentFragment = homeFragment
            if (currentFragment != null) {
                if (!currentFragment!!.isAdded) {
                    supportFragmentManager.beginTransaction().add(
                        R.id.fl_container,
                        currentFragment!!,
                        "HomeFragment"
                    )
                        .commitAllowingStateLoss()
                } else {
                    supportFragmentManager.beginTransaction()
                        .show(currentFragment!!).commitAllowingStateLoss()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On recreation the saved position is mapped back to a menu id. The item listener is
        // attached only further down, so this selection marks the item without switching
        // fragments; a missing key reads as 0.
        var index: Int = R.id.menu_mine
        savedInstanceState?.let {
            index = when (it.getInt(CURRENT_NAV_POSITION)) {
                0 -> R.id.menu_home
                1 -> R.id.menu_sell
                2 -> R.id.menu_massage
                else -> R.id.menu_mine
            }
            mBinding.bottomNav.selectedItemId = index
        }
        // A logged-in user's details are refreshed by token, and the observer in createObserve
        // stores the result.
        if (UserManager.isLogin()) {
            mViewModel.getUserInfoByToken()
        }
        //注册事件消息
        EventBus.getDefault().register(this)
        //恢复个推SDK
        if (CacheManager.getIsAgreePrivacy()) {
            // The push, analytics, crash and IM SDKs start only when privacy consent is stored;
            // the one-key login callback below is what stores it.
            PushManager.getInstance().initialize(this)
            //初始化友盟
            val umKey = resources.getString(R.string.um_key)
            //修改统计SDK中的Appkey和Channel
            UMConfigure.init(this, umKey, AppUtil.getWalleChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
            //bugly 接入
            CrashReport.initCrashReport(
                applicationContext,
                resources.getString(R.string.crash_key),
                false
            )
            // The OAID arrives in a callback and is cached, so readers in onResume and the login
            // callback may find it still empty on a first launch.
            UMConfigure.getOaid(this) { s: String? -> CacheManager.setOaid(s) }
            //提前调用一次获取IMEI
            AppUtil.getImei(
                this
            )
            //初始化融云sdk
            if (!UMInitUtil.isInit) {
                // Skipped when UMInitUtil.isInit is already set, so the IM SDK is not initialised
                // again on recreation.
                UMInitUtil.initIMSDK()
            }
        }
        // On a login token, consent is recorded and the token goes to automatic login with
        // whatever device identifiers can be read; if reading fails they stay null and login still
        // proceeds.
        OneKeyLoginUtil().initSdk(this, object : OneKeyLoginListener {
            override fun getTokenSuccess(token: String) {
                CacheManager.saveIsAgreePrivacy(true)
                var imei: String? = null
                var oaid: String? = null
                try {
                    imei = AppUtil.getImei(this@MainActivity)
                    oaid = CacheManager.getOaid()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                BaseApplication.appViewModel.aliAutoLogin(token, imei, oaid)
            }

        })
        // A null tint keeps the icons' own colours instead of applying the bar's tint.
        mBinding.bottomNav.itemIconTintList = null
        val menuView = mBinding.bottomNav
        menuView.clearLongClickToast(
            mutableListOf(
                R.id.menu_home,
                R.id.menu_sell,
                R.id.menu_massage,
                R.id.menu_mine
            )
        )
        // From here on every selectedItemId change, including the intent's below, runs
        // onNavBarItemSelected.
        mBinding.bottomNav.setOnNavigationItemSelectedListener {
            onNavBarItemSelected(
                it.itemId
            )
        }
        intent?.let {
            // A missing "index" extra defaults to 0 (home), and any value outside 0 to 2 selects
            // the mine item; index=2 selects menu_massage and switches in the message fragment.
            val countIndex = it.getIntExtra("index", 0)
            val index: Int = when (countIndex) {
                0 -> R.id.menu_home
                1 -> R.id.menu_sell
                2 -> R.id.menu_massage
                else -> R.id.menu_mine
            }
            mBinding.bottomNav.selectedItemId = index

        }
        // pageIndex takes effect only when the current fragment is the MessageFragment, as after
        // index=2. Otherwise the cast fails, as does a non-numeric page, and both are caught.
        intent?.getStringExtra("pageIndex")?.let { page ->
            var groupId = ""
            intent?.getStringExtra("groupId")?.let {
                groupId = it
            }
            try {
                (currentFragment as MessageFragment).selectTab(
                    Integer.parseInt(page),
                    groupId
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        intent?.getStringExtra("payload")?.let { payload ->
            try {
                // The payload is parsed with Gson into a jump descriptor: "systemMsg" reopens this
                // activity at position 2 and "minePublish" opens the issue list; other types do
                // nothing.
                val pushJumpInfo = JsonParser().fromJson(
                    payload, PushMessageInfo.JumpInfoBean::class.java
                )
                if (pushJumpInfo.type == "systemMsg") {
                    RouterManager.getInstance().openMainActivity(2)
                } else if (pushJumpInfo.type == "minePublish") {
                    RouterManager.getInstance().openMyIssueActivity(0, false)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        intent?.getStringExtra("schema")?.let { schema ->
            if (schema.isNotEmpty()) {
                // Non-empty schema strings are handed to SchemaUtil, which decides the screen to
                // start.
                SchemaUtil().startIntent(this@MainActivity, schema)
            }
        }
        // Asked on every initView while notifications are off; touching outside does not dismiss
        // it, and confirming calls the push SDK's openNotification.
        if (!PushManager.getInstance().areNotificationsEnabled(this)) {
            CommonIosDialog.Builder(this).setTitle("提示").setContent("是否开启通知权限？")
                .setCancel("取消", null).setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirm(
                    "去开启",
                    object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            PushManager.getInstance()
                                .openNotification(this@MainActivity)
                        }
                    }
                ).create().show()
        }
    }


    /**
     * Double-back to exit: a press more than 2000 ms after the recorded one only records the time
     * and shows a toast. For example presses at 10000 and 11500 ms exit, while presses at 10000
     * and 12500 ms just toast again.
     */
    override fun onBackPressed() {
        //第一次按下，和当前时间的差
        val interval = System.currentTimeMillis() - lastBackMills
        if (interval > 2000) {
            lastBackMills = System.currentTimeMillis()
            ToastUtil.showShortInCenter(this@MainActivity, "再按一次退出程序")
        } else {
            //第二次点击，相差不够2S
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Unregistering before super keeps EventBus from delivering to a destroyed activity; it
        // pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Repeats initView's index, pageIndex, payload and schema handling for an intent delivered to
     * the running activity, then reconnects IM for a logged-in user and routes chat deep links.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // rongIntent, below and from onResume, reads the activity's intent, so the new one replaces it.
        setIntent(intent)
        intent?.let {
            val countIndex = it.getIntExtra("index", 0)
            val index: Int = when (countIndex) {
                0 -> R.id.menu_home
                1 -> R.id.menu_sell
                2 -> R.id.menu_massage
                else -> R.id.menu_mine
            }
            mBinding.bottomNav.selectedItemId = index
        }
        // selectedItemId above runs the listener at once, so currentFragment already holds the
        // fragment picked by index when this cast happens.
        intent?.getStringExtra("pageIndex")?.let { page ->
            var groupId: String = ""
            intent?.getStringExtra("groupId")?.let {
                groupId = it
            }
            try {
                (currentFragment as MessageFragment).selectTab(
                    Integer.parseInt(page),
                    groupId
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        intent?.getStringExtra("payload")?.let { payload ->
            try {
                val pushJumpInfo = JsonParser().fromJson(
                    payload, PushMessageInfo.JumpInfoBean::class.java
                )
                if (pushJumpInfo.type == "systemMsg") {
                    RouterManager.getInstance().openMainActivity(2)
                } else if (pushJumpInfo.type == "minePublish") {
                    RouterManager.getInstance().openMyIssueActivity(0, false)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        if (UserManager.isLogin()) {
            // No listener is passed here, so rongIntent below runs at once instead of waiting for
            // the connection.
            connectIMServer()
        }
        intent?.getStringExtra("schema")?.let { schema ->
            if (schema.isNotEmpty()) {
                SchemaUtil().startIntent(this@MainActivity, schema)
            }
        }
        rongIntent()
    }

    override fun onResume() {
        super.onResume()
        // Routing waits for the IM connection, since messages arrive only after it succeeds; the
        // link is read from the intent current at that time.
        if (UserManager.isLogin()) {
            //融云连接成功后才能接收消息
            connectIMServer(object : ConnectSuccessListener {
                override fun connectSuccess() {
                    rongIntent()
                }
            })
        }
        try {
            // Activation is reported until hasUploadSuccess sets the upload flag, and it needs at
            // least one of IMEI or OAID.
            if (!BaseApplication.getUploadAction()) {
                val imei = AppUtil.getImei(this)
                val oaid = CacheManager.getOaid()
                if (imei.isNullOrEmpty() && oaid.isNullOrEmpty()) {
                    // With neither identifier, this return also skips the unread count request
                    // below for this resume.
                    return
                }
                mViewModel.getActivation(imei, oaid)
            }
            if (UserManager.isLogin()) {
                mViewModel.getUnReadMessCount()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Puts the selected nav position into outState under CURRENT_NAV_POSITION, which initView
     * reads on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(Bundle())
        outState.putInt(
            CURRENT_NAV_POSITION,
            mCurrentNavPosition
        )
    }
}
