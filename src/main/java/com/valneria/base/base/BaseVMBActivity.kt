/*
 * Base activity that builds a data-bound screen around a view model found by reflection, and
 * reacts to shared request and login results. onCreate sets up the status bar and registers the
 * activity in the stack manager. It then creates the view model, binds the layout and attaches
 * observers, and only after that calls initView, so subclasses can use mViewModel and mBinding
 * there. Network exceptions and error responses pass through requestError and are shown as toasts.
 * A 401 response logs the user out and sets a flag that the login observer reads later to reopen
 * the main screen.
 */
package com.valneria.base.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valneria.base.BR
import com.valneria.base.BaseApplication
import com.valneria.base.R
import com.valneria.base.bean.EventBean
import com.valneria.base.ext.connectIMServer
import com.valneria.base.ext.disconnectIMConnect
import com.valneria.base.ext.hideLoading
import com.valneria.base.help.CacheManager
import com.valneria.base.help.UserManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.manager.stack.ActivityStackManager
import com.valneria.base.push.UMInitUtil
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.StatusBarUtil
import com.valneria.base.utils.ToastManager
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.greenrobot.eventbus.EventBus

abstract class BaseVMBActivity<VM : BaseViewModel , B : ViewDataBinding> (private val contentViewResId: Int)  : AppCompatActivity()   {

    /**
     * Both are lateinit and assigned in onCreate; reading either before initViewModel and
     * initDataBinding run throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    lateinit var mBinding: B

    abstract fun initView(savedInstanceState: Bundle?)

    private fun initDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, contentViewResId)
        mBinding.lifecycleOwner = this
        // The layout must declare a variable named viewModel, and mViewModel must already exist,
        // which is why initViewModel runs first in onCreate.
        mBinding.setVariable(BR.viewModel, mViewModel)
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        // This reads the type arguments of the runtime class's direct superclass. The concrete
        // activity must therefore extend this class directly, with a concrete view model type as
        // the first argument, or the casts to ParameterizedType or Class fail.
        val tp: Type = this.javaClass.genericSuperclass!!
        val vmClass = (tp as ParameterizedType).actualTypeArguments[0] as Class<ViewModel>
        // The provider scopes the instance to this activity so it survives rotation, but start is
        // still called on every onCreate.
        mViewModel = ViewModelProvider(this).get(vmClass) as VM
        mViewModel.start()
    }

    open fun createObserve() {
        mViewModel.exception.observe(this, Observer {
            requestError(it.message)
            // For example, an UnknownHostException takes the second branch and shows the network
            // error text, while an exception with a null message falls back to the response error
            // text.
            when (it) {
                is SocketTimeoutException -> {
                    ToastManager.instance?.showToast(getString(R.string.request_time_out), Toast.LENGTH_SHORT)
                }
                is ConnectException, is UnknownHostException ->{
                    ToastManager.instance?.showToast(getString(R.string.network_error), Toast.LENGTH_SHORT)
                }
                else -> {
                    ToastManager.instance?.showToast(it.message?: getString(R.string.response_error), Toast.LENGTH_SHORT)
                }
            }
        })
        mViewModel.errorResponse.observe(this, Observer {
            // 如果出现401错误，则重新登录
            if (it?.status_code != null && it.status_code == "401"){
                CacheManager.setIs401ErrorLogin(true)
                UserManager.logout()
                disconnectIMConnect()
                CacheManager.setIsAgreePrivacy(false)
                EventBus.getDefault().post(EventBean("is_login_success",false))
                EventBus.getDefault().postSticky(EventBean("login",true))
            }

            requestError(it?.message)
            it?.message?.let { it1 -> ToastManager.instance?.showToast(it1, Toast.LENGTH_SHORT) }
        })
        BaseApplication.appViewModel.loginValue.observe(this) {
            // Only saving the user data depends on a non-null value; the SDK setup below runs on
            // every emission.
            if (null != it) {
                UserManager.saveUser(it)
                UserManager.saveToken(it.current_token)
                UserManager.storeIdVerify(it.is_certified)
                UserManager.saveImToken(it.rongcloud_token)
            }
            PushManager.getInstance().initialize(this)
            UMConfigure.init(this, resources.getString(R.string.um_key), AppUtil.getWalleChannel(), UMConfigure.DEVICE_TYPE_PHONE, "") //初始化组件化基础库
            UMConfigure.getOaid(this) { oaid: String ->
                CacheManager.setOaid(oaid)
            }
            if (null == CacheManager.getImei()) {
                AppUtil.getImei(this)
            }
            if (!UMInitUtil.isInit){
                UMInitUtil.initIMSDK()
            }

            connectIMServer()
            BaseApplication.setHasUploadAction(false)

            CrashReport.initCrashReport(applicationContext, this.resources.getString(R.string.crash_key), false)
            EventBus.getDefault().post(EventBean("is_login_success",true))
            //因401重新登录后，重新进入首页
            if (CacheManager.getIs401ErrorLogin()){
                CacheManager.setIs401ErrorLogin(false)
                RouterManager.instance.openMainActivity(0, this)
            }
        }
        BaseApplication.appViewModel.loginError.observe(this) {
            requestError(it?.message)
            it?.message?.let { it1 -> ToastManager.instance?.showToast(it1, Toast.LENGTH_SHORT)  }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (setFullScreen()){
            StatusBarUtil.setNoStatus(this)
        } else{
            StatusBarUtil.setImmersionStatus(this)
        }
        ActivityStackManager.getInstance().addActivity(this)
        StatusBarUtil.setStatusBarLightMode(this)
        initViewModel()
        initDataBinding()
        createObserve()
        initView(savedInstanceState)
        if (isSetStatusMargin()) {
            StatusBarUtil.paddingByStatusBar(mBinding.root)
        }
    }

    override fun onDestroy() {
        hideLoading()
        ActivityStackManager.getInstance().removeActivity(this)
        super.onDestroy()
    }

    //全面屏（不显示状态栏）传入true
    open fun setFullScreen() = true
    open fun isSetStatusMargin() = true

    /**
     * The default only hides the loading view, so an override that skips super leaves it showing
     * after a failed request.
     */
    open fun requestError(msg: String?) {
        hideLoading()
    }

    fun onEvent(eventName: String){
        MobclickAgent.onEvent(this, eventName)
    }

}
