/*
 * Posts the account and password as a form to the deviceConfig path under a base url read from a
 * system property, then acts on the parsed reply. listener.callBack runs only when retcode is 0
 * and device_grant_switch is false. Every other outcome, including a missing property, a network
 * failure or an unparsable reply, shows a two-button message dialog on the UI thread that can open
 * MHYExampleActivity. show returns at once, since the call is enqueued.
 */
package com.valneria.sell.mhy

import android.app.Activity
import android.view.View
import com.google.gson.Gson
import com.valneria.base.bean.MHYDeviceConfigBean
import com.valneria.base.dialog.CommonIosDialog
import com.valneria.base.utils.OnMultiClickListener
import com.valneria.sell.activity.releaseCommodities.example.MHYExampleActivity
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Pre-publish check for a miHoYo account: asks the game company's account service with the account
 * and password for the account's device settings. Only a known account whose device check
 * (device_grant_switch) is off reports through listener, on the request's thread; otherwise the
 * service's message is shown, with the example of how to close the check.
 */
class MHYCheckDialog(
    private val activity: Activity,
    private val listener: CheckSuccessListener,
    private val account: String,
    private val password: String
) {

    companion object {
        /** The game company's account service, e.g. the stand-in on the backend stand-in's host ("http://127.0.0.1:port"). */
        const val BASE_URL_PROPERTY = "gamemarker.mhy.baseUrl"
        /**
         * One client is shared by all instances, so OkHttp's connection pool and dispatcher
         * threads are reused across checks.
         */
        private val client = OkHttpClient()
    }

    interface CheckSuccessListener {
        fun callBack()
    }

    fun show() {
        // With the property unset, nothing is sent. showMessage returns Unit, which is why it can
        // serve as the value returned by show.
        val base = System.getProperty(BASE_URL_PROPERTY) ?: return showMessage("账号验证服务不可用")
        // FormBody url-encodes both values in the request body.
        val form = FormBody.Builder().add("account", account).add("password", password).build()
        client.newCall(Request.Builder().url("$base/mhy/deviceConfig").post(form).build()).enqueue(object : Callback {
            // Runs on an OkHttp thread, like onResponse, which is why showMessage hops to the UI
            // thread.
            override fun onFailure(call: Call, e: IOException) = showMessage("账号验证服务不可用")

            override fun onResponse(call: Call, response: Response) {
                // A null body, or text Gson cannot read, becomes null and shows the fixed message.
                // A body of literal null also parses to null.
                val config = (try {
                    response.body?.string()?.let { Gson().fromJson(it, MHYDeviceConfigBean::class.java) }
                } catch (e: Exception) {
                    null
                }) ?: return showMessage("账号验证服务不可用")
                // A missing data object gives null, which is not false, so it shows
                // config.message. So does retcode 0 with device_grant_switch true.
                if (config.retcode == 0 && config.data?.device_grant_switch == false) listener.callBack() else showMessage(config.message)
            }
        })
    }

    /**
     * runOnUiThread runs the block at once when already on the UI thread, as it is when show calls
     * this for an unset property.
     */
    private fun showMessage(message: String?) = activity.runOnUiThread {
        CommonIosDialog.Builder(activity)
            .setTitle("账号验证")
            .setContent(message)
            .setMode(CommonIosDialog.Mode.DOUBLE_MODE)
            .setCancel("查看示例", object : OnMultiClickListener() {
                // The cancel button, not confirm, opens the example screen; confirm only closes
                // the dialog.
                override fun onMultiClick(v: View?) {
                    MHYExampleActivity.launch(activity)
                }
            })
            .setConfirm("知道了", null)
            .create().show()
    }
}
