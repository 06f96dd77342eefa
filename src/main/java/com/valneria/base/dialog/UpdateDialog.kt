/*
 * Offers an app update from server version info; the dialog is built entirely in init and shown
 * later with show(). A dialog exists only when version info is present and the installed version
 * name differs from it. A forced upgrade hides cancel and blocks dismissal. Tapping update first
 * asks for storage permissions. On grant it opens ApkDownDialog and closes itself; on denial a
 * one-button notice appears and this dialog stays open.
 */
package com.valneria.base.dialog

import com.valneria.base.dialog.DialogWindow
import thirdparty.permission.runtime.PermissionRequest

import android.Manifest
import android.app.Activity
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.valneria.base.R
import com.valneria.base.bean.HomeDataBean
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.base.utils.ScreenUtil

/**
 * 版本更新
 */
class UpdateDialog(val activity: Activity, var bean: HomeDataBean.VersionInfo?) {
    private var mDialog: DialogWindow? = null
    /**
     * Does nothing when init decided no update is needed, so callers can call it unconditionally.
     */
    fun show() {
        if (mDialog != null) {
            mDialog!!.show()
        }
    }


    init {
        // Uses plain string inequality, not a newer-or-older comparison: any mismatch, such as
        // 1.2.0 installed against 1.1.9 served, still builds the dialog.
        if (bean != null && AppUtil.getAppVersionName(activity) != bean!!.version) {
            val v = LayoutInflater.from(activity).inflate(R.layout.dialog_update_layout, null)
            val tvVersion = v.findViewById<TextView>(R.id.tv_version)
            val tvContent = v.findViewById<TextView>(R.id.tv_content)
            val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
            val tvUpdate = v.findViewById<TextView>(R.id.tv_update)
            // Only the value 1 forces the update. Any other value gives a dialog that a back press
            // or outside touch can close.
            if (bean!!.is_force_upgrade == 1) {
                mDialog = DialogWindow(activity)
                    .setView(
                        v,
                        ScreenUtil.dp2px(activity, 275f),
                        ScreenUtil.dp2px(activity, 376f),
                        Gravity.CENTER
                    )
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setDimAmount(0.5f)
                tvCancel.visibility = View.GONE
            } else {
                mDialog = DialogWindow(activity)
                    .setView(
                        v,
                        ScreenUtil.dp2px(activity, 275f),
                        ScreenUtil.dp2px(activity, 376f),
                        Gravity.CENTER
                    )
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .setDimAmount(0.5f)
            }
            if (bean!!.version != null) {
                tvVersion.text = "V" + bean!!.version
            }
            if (bean!!.upgrade_content != null) {
                tvContent.text = Html.fromHtml(bean!!.upgrade_content)
                // Lets long upgrade notes scroll inside the fixed 376dp height.
                tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            }
            tvCancel.setOnClickListener { v: View? -> mDialog?.dismiss() }
            tvUpdate.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    showDownloadDialog()
                }

            })
        }
    }

    /**
     * Runs on every update tap; the grant path continues in toNext.
     */
    private fun showDownloadDialog() {
        // 申请存储权限
        PermissionRequest.with(activity)
            .runtime()
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .onGranted { permissions: List<String> -> toNext() }
            .onDenied { permissions: List<String?>? ->
                CommonV1Dialog.Builder(activity)
                    .setTitleText("提示")
                    .setContentText("禁止访问本地存储,本地升级功能无法使用。")
                    .setDialogMode(CommonV1Dialog.Mode.SINGLE_MODE)
                    .setConfirm("我知道了", null)
                    .create()
                    .show()
            }.start()
    }

    /**
     * Opens the download dialog only when both URL and version are present, but dismisses this
     * dialog either way once permission is granted.
     */
    private fun toNext() {
        if (bean != null) {
            if (bean!!.download_url != null && bean!!.version != null) {
                ApkDownDialog(activity).setData(bean!!.download_url!!, bean!!.version!!).show()
            }
            if (mDialog != null) {
                mDialog!!.dismiss()
            }
        }
    }
}
