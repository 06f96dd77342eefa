/*
 * Sets up the process-wide application: a ViewModelStore owned by the Application, a shared
 * AppViewModel, library setup and two notification channels. In onCreate, the static app reference
 * and the store must be set before the AppViewModel is fetched, because the provider reads
 * getViewModelStore. The UMeng pre-init always runs, but push, full UMeng setup, crash reporting
 * and IM setup start only once the cached privacy consent is true. The companion object holds
 * static popup-visibility flags that any screen can read or set.
 */
package com.valneria.base

import com.valneria.base.init.AppInitializer
import com.valneria.base.init.BaseInitializer

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex

import com.valneria.base.base.AppViewModel
import com.valneria.base.help.CacheManager
import com.valneria.base.push.UMInitUtil
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.ConfigUtils
import com.valneria.base.utils.ToastManager
import com.valneria.base.utils.ToastUtil
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.UnitsManager

class BaseApplication: Application(), ViewModelStoreOwner {
    /**
     * Assigned only in onCreate; calling getViewModelStore before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var mAppViewModelStore: ViewModelStore
    private var mFactory: ViewModelProvider.Factory? = null
    
    /**
     * Creates the channel with id "chat". It does nothing below API 26. If a channel with this id
     * already exists, Android keeps its existing importance.
     */
    private fun createNotificationChannel(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            val channel = NotificationChannel("chat", "聊天", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "聊天消息通知"
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setBypassDnd(true)
            notificationManager.createNotificationChannel(channel)
        }
    }
    
    /**
     * Same as the chat channel, but with id "systemMessage", so the two channels are listed
     * separately in system settings.
     */
    private fun createSystemNotificationChannel(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            val channel = NotificationChannel("systemMessage", "系统通知", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "系统通知内容"
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setBypassDnd(true)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * These flags live only in memory, so each starts as false whenever the process restarts.
     */
    companion object {
        var isShowSelectPop = false

        var isShowSearchPop = false

        private var isShowKindSearchPop = false
        private var isShowKindSortPop = false
        private var hasUploadAction = false
        const val UM_SECRET = ""
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var app: BaseApplication
            private set
        /**
         * Filled in onCreate from this application's ViewModelStore. Its public setter lets other
         * code replace that shared instance.
         */
        lateinit  var appViewModel: AppViewModel

        fun getIsShowKindSearchPop(): Boolean = isShowKindSearchPop

        fun getIsShowKindSortPop(): Boolean = isShowKindSortPop

        fun getIsShowSearchPop(): Boolean = isShowSearchPop

        fun getIsShowSelectPop(): Boolean = isShowSelectPop

        fun getUploadAction(): Boolean = hasUploadAction

        fun setHasUploadAction(b: Boolean) {
            hasUploadAction = b
        }

        fun setIsShowKindSearchPop(b: Boolean) {
            isShowKindSearchPop = b
        }

        fun setIsShowKindSortPop(b: Boolean) {
            isShowKindSortPop = b
        }

        fun setIsShowSearchPop(b: Boolean) {
            isShowSearchPop = b
        }

        fun setIsShowSelectPop(b: Boolean) {
            isShowSelectPop = b
        }
   }

    /**
     * 重写之后返回操作初始化的ViewModelStore
     * Override this so it returns the ViewModelStore we initialized
     */
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed here, before onCreate, so classes in secondary dex files can be loaded when
        // onCreate needs them.
        MultiDex.install(this)
    }

    /**
     * 通过ViewModelProvider.AndroidViewModelFactory获取mFactory
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
        // Created lazily on first use and then cached, so every provider gets the same factory.
        if(mFactory == null) mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        return mFactory as ViewModelProvider.Factory
    }

    /**
     * ViewModelProvider on this application to get AppViewModel
     */
    private fun getAppViewModelProvider(): ViewModelProvider {
        // Passing this as the owner keeps view models in mAppViewModelStore, so they live as long
        // as the process.
        return ViewModelProvider(this, getAppFactory())
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        // Must come before the next line; otherwise getViewModelStore would read the lateinit
        // store while it is still unset.
        mAppViewModelStore = ViewModelStore()
        appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)
        ToastUtil.init(this)
        MMKV.initialize(this)
        BaseInitializer.setup(this)
        val config = ConfigUtils()
        config.init(this)
        ToastManager.getInstance()?.init()
        // Clears the 401 error-login flag on every process start.
        CacheManager.setIs401ErrorLogin(false)
        AppInitializer.getInstance().init(this)
        //AutoSize 设置
        val unitsManager: UnitsManager = AutoSizeConfig.getInstance().unitsManager
        unitsManager.setSupportDP(true)
        unitsManager.setSupportSP(true)
        val umKey = resources.getString(R.string.um_key)
        // Runs without waiting for consent; full UMeng init happens only inside the consent branch
        // below.
        UMConfigure.preInit(this,umKey, AppUtil.getWalleChannel())
        // If consent is not yet given, nothing in this method starts these services later in the
        // same process.
        if (CacheManager.getIsAgreePrivacy()) {
            PushManager.getInstance().initialize(this)
            //调用UM SDK
            UMConfigure.init(this, resources.getString(R.string.um_key), AppUtil.getWalleChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")

            CrashReport.initCrashReport(applicationContext, resources.getString(R.string.crash_key), false)

            // Checks the flag so the IM setup is not run a second time.
            if(!UMInitUtil.isInit) {
                UMInitUtil.initIMSDK()
            }
        }
        
        // Both channels are created whether or not consent was given.
        createNotificationChannel()
        createSystemNotificationChannel()
    }
}
