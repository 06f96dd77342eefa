/*
 * Reports crashes and other errors, tagged with the app version, as messages to a remote push
 * service through Retrofit. One shared instance comes from getInstance and must be set up by init.
 * init stores the token and the id for each category, builds the HTTP client and can turn on crash
 * interception. Each category method sends only when its id was given, and all of them pass
 * through uploadLog, which posts on an IO coroutine without waiting. Background-thread crashes use
 * the child-thread id, and main-thread exceptions use the main-thread id.
 */
package com.valneria.base.help.wxPusher

import com.valneria.base.manager.stack.ActivityStackManager

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.valneria.base.BaseApplication
import com.valneria.base.bean.LogRequest

import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// 异常日志上传服务类(单例+内部挂起函数)
class CatchService {
    // 应用程序核心对象,需要初始化
    private lateinit var application: Application
    // 应用程序推送token
    private var appToken: String? = null
    // 主线程id
    private var mainThreadID: Int? = null
    // 生命周期id
    private var lifeID: Int? = null
    // 子线程id
    private var childThreadID: Int? = null
    // 其他id
    private var otherID: Int? = null
    // 应用版本号
    val versionName: String?
        get() {
            // If the package lookup fails, the version becomes an empty string, so the upload
            // still goes ahead with a title starting with a colon.
            return try {
                val packageManager = BaseApplication.app.packageManager
                val packageInfo = packageManager.getPackageInfo(BaseApplication.app.packageName, 0)
                packageInfo.versionName
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    private var apiService: ApiService? = null
    private lateinit var retrofit: Retrofit
    // 初始化服务类
    // 参数1: 应用程序对象
    // 参数2: 应用程序推送token
    // 参数3: 主线程ID
    // 参数4: 生命周期ID
    // 参数5: 子线程ID
    // 参数6: 其他ID
    // 参数7: 是否开启崩溃拦截
    fun init(
        application: Application,
        appToken: String?,
        mainThreadID: Int?,
        lifeID: Int?,
        childThreadID: Int?,
        otherID: Int?,
        isOpenCrashProtected: Boolean
    ) {
        // Every failure in setup is swallowed. If one happens before apiService is assigned, that
        // field stays null and later uploads do nothing through the safe call.
        try {
            this.application = application
            this.appToken = appToken
            this.mainThreadID = mainThreadID
            this.lifeID = lifeID
            this.childThreadID = childThreadID
            this.otherID = otherID

            // Ten-second connect, read and write limits with no automatic retry keep a failed
            // upload from hanging or repeating.
            mOkHttpClient = OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .build()
            // 创建一个Retrofit
            retrofit = Retrofit.Builder().baseUrl("https://wxpusher.zjiecode.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkHttpClient!!)
                .build()
            // This must be assigned before interception starts, because the interceptors send
            // their reports through uploadLog, which uses this service.
            apiService = retrofit.create(ApiService::class.java)
            if (isOpenCrashProtected) {
                openCrashProtected()
            }
            // The delayed activity-closing step reads this handler after a main-thread exception
            // is caught. The posted interception block runs only after the current message
            // finishes, so the handler is already set by then when init runs on the main thread.
            handler = Handler()
        } catch (e: Throwable) {
        }
    }

    // 上传子线程异常信息
    // 参数1: 异常标题信息
    // 参数2: 异常描述信息
    fun uploadChildThreadLog(title: String, content: String) {
        try {
            // A null id means this category was not configured, so the report is dropped.
            if (childThreadID != null) {
                uploadLog(childThreadID!!, content, title)
            }
        } catch (e: Throwable) {
        }
    }

    // 上传生命周期异常信息
    // 参数1: 异常标题信息
    // 参数2: 异常描述信息
    fun uploadLifeLog(title: String, content: String) {
        try {
            if (lifeID != null) {
                uploadLog(lifeID!!, content, title)
            }
        } catch (e: Throwable) {
        }
    }

    // 向指定请求地址上传日志请求体
    // 参数1: 日志ID
    // 参数2: 异常信息
    // 参数3: 异常标题信息
    fun uploadLog(logId: Int, content: String, title: String) {
        try {
            // The title gets the version as a prefix: version "1.2" and title "子线程异常" give
            // "1.2:子线程异常". The log id goes in as a one-element array.
            val logRequest = LogRequest(
                appToken,
                content,
                "$versionName:$title",
                1,
                intArrayOf(logId)
            )
            // The call is fire-and-forget: the caller returns at once, the response is discarded
            // and network errors are swallowed inside.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        apiService?.uploadLog(logRequest)
                    } catch (e: Throwable) {
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            Log.d("response", "${e.message}\n${Unit}")
        }
    }


    companion object {
        @Volatile
        private var instance: CatchService? = null
        fun getInstance(): CatchService {
            // The volatile read skips the lock once the instance exists. The second check inside
            // the lock stops two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: CatchService().also { instance = it }
            }
        }

        // 获取异常堆栈
        // 参数1: 异常信息
        // 返回: 异常堆栈
        fun getExceptionStr(e: Throwable): String {
            return try {
                val sw = StringWriter()
                val pw = PrintWriter(sw)
                // The standard trace output already includes each nested cause as a "Caused by"
                // section.
                e.printStackTrace(pw)
                var cause = e.cause
                // 循环打印异常信息
                while (cause != null) {
                    cause.printStackTrace()
                    cause = cause.cause
                }
                pw.close()
                // For IllegalStateException("x") this returns "java.lang.IllegalStateException:
                // x", a newline, then the full trace, which begins with that same line again.
                e.toString() + "\n" + sw.toString()
            } catch (f: Throwable) {
                ""
            }
        }
    }
    private var mOkHttpClient: OkHttpClient? = null
    private var isLifeChange = false

    // 开启崩溃拦截器
    private fun openCrashProtected() {
        // 设置全局的异常捕获
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            // 上传异常信息
            getInstance().uploadChildThreadLog("子线程异常", getExceptionStr(e))
        }
        // This block runs as a message on the main looper and then re-enters Looper.loop(), so all
        // later messages are handled inside it. An exception from any message unwinds to the catch
        // instead of ending the main thread, and the while loop starts a fresh loop.
        Handler(Looper.getMainLooper()).post {
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    // 上传异常信息
                    getInstance().uploadMainThreadLog("主线程异常", getExceptionStr(e))
                    isLifeChange = false
                    // After 500 ms, the current activity is finished only if it lacks window
                    // focus. Nothing happens when there is no current activity or when it is
                    // focused.
                    handler?.postDelayed(Runnable {
                        val activity =
                            ActivityStackManager.getInstance()?.currentActivity()
                        if (activity == null) {
                            return@Runnable
                        }
                        if (activity.hasWindowFocus()) {
                            return@Runnable
                        }
                        activity.finish()
                    }, 500)
                }
            }
        }
    }
    private var handler: Handler? = null
    // 上传主线程异常信息
    // 参数1: 异常标题信息
    // 参数2: 异常描述信息
    fun uploadMainThreadLog(title: String, content: String) {
        try {
            // Main-thread reports are sent only when a main-thread id was given to init.
            if (mainThreadID != null) {
                uploadLog(mainThreadID!!, content, title)
            }
        } catch (e: Throwable) {
        }
    }

    // 上传其他异常信息
    // 参数1: 异常标题信息
    // 参数2: 异常描述信息
    fun uploadOtherLog(title: String, content: String) {
        try {
            if (otherID != null) {
                uploadLog(otherID!!, content, title)
            }
        } catch (e: Throwable) {
        }
    }
}
