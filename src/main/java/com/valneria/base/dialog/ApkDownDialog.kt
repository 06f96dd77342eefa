/*
 * Shows a modal dialog that downloads an APK, tracks its progress and then installs it. The host
 * calls setData, which starts the download right away, and then shows the dialog. Progress,
 * success and failure callbacks drive the progress bar and the install label. On success the saved
 * path is stored in CacheManager, installation starts at once, and the label becomes a retry
 * button. On failure the dialog becomes dismissable again, because initDialog locks it while the
 * download runs.
 */
package com.valneria.base.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valneria.base.R
import com.valneria.base.help.CacheManager
import com.valneria.base.utils.AppUtil
import com.valneria.base.utils.DownloadUtils
import com.valneria.base.utils.ScreenUtil
import com.valneria.base.utils.ToastManager
import com.valneria.base.widgets.BubbleProgressView

import java.io.File

class ApkDownDialog(activity: Activity): BaseDialog(activity) {

    var b_progress: BubbleProgressView? = null
    var tv_install: TextView? = null
    override val layoutId: Int
        get() = R.layout.dialog_apk_down

    override fun initDialog(view: View) {
        activity?.let {
            // Width is the screen width minus 100 dp, so the dialog keeps a 50 dp margin on each
            // side.
            dialog?.setSize(ScreenUtil.getScreenWidth(it)- ScreenUtil.dp2px(it,100f),ViewGroup.LayoutParams.WRAP_CONTENT)
            // Back press and outside taps are blocked while downloading; only onDownloadFailed
            // lifts this.
            dialog?.setCancelable(false)?.setCanceledOnTouchOutside(false)
        }
        b_progress = view.findViewById(R.id.b_progress)
        tv_install = view.findViewById(R.id.tv_install)
        // The label starts in a translucent colour and has no click listener until the download
        // succeeds.
        tv_install?.setTextColor(Color.parseColor("#80023459"))
    }
    /**
     * Starts the download immediately and returns this, so show() can be chained; with no
     * activity, nothing is downloaded.
     */
    fun setData(url:String,version:String):ApkDownDialog{
        val saveFolder = activity?.let { getDiskCacheDir(it,"com.valneria.gamemarker") }
        saveFolder?.let { it ->
            DownloadUtils.downloadApk(url,version,it,object : DownloadUtils.OnDownloadListener {
                override fun onDownloading(progress: Int) {
                    b_progress?.setProgress(progress.toFloat())
                }

                override fun onDownloadSuccess(file: File) {
                    try {
                        activity?.let {
                            // Posts to the UI thread because the views and the install call below
                            // touch UI state.
                            it.runOnUiThread {
                                CacheManager.setUpdateApkFile(file.absolutePath)
                                tv_install?.isClickable = true
                                tv_install?.setTextColor(activity!!.resources.getColor(R.color.main_color))
                                b_progress?.setProgress(100f)
                                // Installation is launched once automatically; the click listener
                                // set next lets the user launch it again.
                                AppUtil.installApkO(activity!!, file)
                                tv_install?.setOnClickListener {
                                    try {
                                        AppUtil.installApkO(activity!!,file)
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                override fun onDownloadStart() {
                    b_progress?.setProgress(0f)
                }

                override fun onDownloadFailed() {
                    ToastManager?.instance?.showToast("下载失败", 0)
                    // The dialog can only be closed after a failure, since initDialog made it
                    // non-cancelable.
                    dialog?.setCancelable(true)
                    dialog?.setCanceledOnTouchOutside(true)
                }
            });
        }
        return this
    }

    /**
     * 获取缓存的目录地址
     *
     * @param context    上下文
     * @param uniqueName 文件夹目录名
     */
    private fun getDiskCacheDir(context: Activity, uniqueName: String): String {
        // Uses the external cache directory when external storage is mounted or not removable and
        // the directory exists, otherwise the internal cache directory; for example
        // "<cacheDir>/com.valneria.gamemarker".
        val cachePath: String? = if (isSDCardEnable() && context?.getExternalCacheDir() != null) {
            context?.getExternalCacheDir()?.getPath()
        } else {
            context?.cacheDir?.path
        }
        return cachePath + File.separator + uniqueName
    }

    /**
     * 判断SDCard是否可用
     */
    private fun isSDCardEnable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
    }

}
