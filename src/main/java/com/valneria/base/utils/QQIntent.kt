/*
 * Opens QQ at its launcher splash activity after checking that the package is installed; otherwise
 * it shows a centered toast.
 */
package com.valneria.base.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object QQIntent {


    /**
     * 检查手机上是否安装了指定的软件
     * @param packageName：应用包名
     */
    private fun checkApkExist(context: Context, packageName: String?): Boolean {
        // A null or empty package name counts as not installed.
        if (packageName == null || "" == packageName) return false
        return try {
            //获取包名信息
            context.packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }


    /**
     * 打开QQ，未安装时提示
     */
    fun jumpToQQ(context: Context) {
        if (checkApkExist(context, "com.tencent.mobileqq")) {
            val intent1 = Intent()
            intent1.action = Intent.ACTION_MAIN
            intent1.component =
                ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity")
            intent1.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK lets this start from a context that is not an Activity.
            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent1)
        } else {
            ToastUtil.showShortInCenter(context, "您未安装QQ")
        }
    }

}
