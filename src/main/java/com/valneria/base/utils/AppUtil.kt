/*
 * Device, package and install helpers that mostly use the shared BaseApplication.app context. The
 * IMEI lookup caches its result through CacheManager, and the version and channel getters read the
 * package manager. Installing goes through installApkO, which checks the unknown-sources
 * permission on Android O and later, and then installApk. getPackageName supplies the FileProvider
 * authority, the settings URI and the meta-data lookup.
 */
package com.valneria.base.utils

import com.channel.reader.reader.ChannelUtil
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import com.valneria.base.BaseApplication
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.help.CacheManager
import java.io.File

object AppUtil {
    /**
     * Falls back to an empty string when the secure setting has no value, so this never returns
     * null despite the nullable type.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidID(): String? =(Settings.Secure.getString(BaseApplication.app.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(context: Context): String? {
        // A cached value is reused whenever it is not null, so once an empty string is stored it
        // is returned as is and the device is not queried again.
        var mImei: String? =CacheManager.getImei()
        if (mImei == null) {
            // Above Android Q (API 30 and later) the device ID is never read: an empty string is
            // cached and this first call returns null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                CacheManager.setImei("")
                return null
            }
            try {
                val systemService = context.getSystemService(Context.TELEPHONY_SERVICE)
                val telephonyManager = systemService as TelephonyManager
                // Any exception here, such as a SecurityException when the phone permission is
                // missing, is caught below, which caches an empty string and returns null.
                mImei = telephonyManager.deviceId
                CacheManager.setImei(mImei)
            } catch (e: Exception) {
                CacheManager.setImei("")
                return null
            }
        }
        return mImei
    }

    // 安装APK
    private fun installApk(context: Context, file: File) {
        // From Android N the file is shared as a FileProvider content URI with a read grant. Older
        // releases get a file URI and FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider", and it must match a provider
            // declared in the manifest or getUriForFile throws.
            val contentUri = FileProvider.getUriForFile(
                context,
                getPackageName()+ ".fileprovider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
         }

         // The stored update APK path is cleared before the installer starts, so it is reset even
         // if startActivity then throws.
         CacheManager.setUpdateApkFile("")
         context.startActivity(intent)
     }

     // 获取应用包名
     internal fun getPackageName(): String {
         var packageName= ""
         try {
             packageName = BaseApplication.app
                 .getPackageManager()
                 .getPackageInfo(BaseApplication.app.packageName, 0)
                 .packageName
         } catch (e: Exception) {
             e.printStackTrace()
         }
         return packageName
     }

     // 获取应用版本号
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionCode(context: Context): Long {
        val packageInfo = context.applicationContext
            .packageManager
            .getPackageInfo(context.packageName, 0)
        // Android P added the long version code, and older releases only expose the int
        // versionCode, which is widened here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    }

    // 获取应用版本名
    fun getAppVersionName(context: Context): String {
        val packageInfo = context.applicationContext
            .packageManager
            .getPackageInfo(context.packageName, 0)
        return packageInfo.versionName
    }

    /**
     * Compares dotted versions part by part as numbers, so "2.1.0" is newer than "2.0.9" and
     * "1.10" newer than "1.9". A part counts by its leading digits; a missing part counts as 0.
     */
    fun isNewerVersion(version: String, local: String): Boolean {
        val parts = version.split(".")
        val localParts = local.split(".")
        for (i in 0 until maxOf(parts.size, localParts.size)) {
            // For example, "1.10" against "1.9" compares 1 with 1, then 10 with 9, and returns
            // true. "1.2" against "1.2.0" pads the missing part as 0 and returns false, as equal
            // versions do.
            val a = parts.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            val b = localParts.getOrNull(i)?.trim()?.takeWhile { it.isDigit() }?.toLongOrNull() ?: 0L
            if (a != b) return a > b
        }
        return false
    }
    fun getChannel(): String? {
        var channel: String? = "master"
        try {
            val packageManager = BaseApplication.app.packageManager
            val applicationInfo =
                packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
            channel = applicationInfo.metaData.getString("CHANNEL")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            channel = "master"
        }
        // A null or empty meta-data value falls back to "master", the same as a missing package.
        if (!TextUtils.isEmpty(channel)) {
            return channel
        }
        return "master"
    }
    fun getWalleChannel(): String? {
        try {
            // ChannelUtil is queried twice: once for the emptiness check and once for the returned
            // text. Any exception from it is swallowed.
            if (!ChannelUtil.getChannelInfo(BaseApplication.app).isNullOrEmpty()) {
                return ChannelUtil.getChannelInfo(BaseApplication.app).toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fixed fallback channel, returned when no channel info is found or reading it fails.
        return "oppo"
    }

    /**
     * Uses the decor view's window token, so no particular focused view has to be passed in.
     */
    fun hideKeyboard(context: Activity) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(context.window.decorView.windowToken,0)
    }

    fun installApkO(activity: Activity, file: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O the app must be allowed to request package installs. Without that
            // permission the user is only sent to settings and nothing is installed, so the caller
            // has to invoke this again once it is granted.
            val haveInstallPermission = activity.packageManager.canRequestPackageInstalls()
            if (haveInstallPermission) {
                // 有权限，开始安装应用
                installApk(activity, file)
            } else {
                // 没有权限，申请权限
                CommonIosDialog
                    .Builder(activity)
                    .setTitle_2("提示")
                    .setContent_2("安装应用需要打开安装未知来源应用权限，请去设置中开启权限")
                    .setCancel("取消", null)
                    .setConfirm("确认", object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            // The package: URI opens the unknown-sources setting for this app
                            // only.
                            val packageURI = Uri.parse("package:" + getPackageName())
                            val intent = Intent(
                                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                packageURI
                            )
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                        }
                    }).create().show()
            }
        } else {
            installApk(activity, file)
        }
    }
}
