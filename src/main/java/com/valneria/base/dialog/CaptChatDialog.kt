/*
 * Runs a question-and-answer captcha against a separate verification service. show first posts an
 * empty form to /captcha/check, then opens an AlertDialog with the returned question and an input
 * box. The positive button posts the question id and the trimmed answer to /captcha/verify. A ret
 * of 0 hands randstr and ticket to the listener, and any other ret toasts the service's message.
 * Both requests go through post, which reads the service address from a system property, runs the
 * call on OkHttp's background thread and comes back to the main thread with the parsed JSON.
 */
package com.valneria.base.dialog

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valneria.base.utils.ToastUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 图形验证码弹窗：向验证服务取一道验证题，答对后验证服务发给一组 randStr 和 ticket，
 * 由 SuccessCallBackListener 交回调用方，随后随请求发给后台，后台再向验证服务核对。
 */
class CaptChatDialog(private val activity: Activity, private val listener: SuccessCallBackListener) {

    companion object {
        /** The captcha service's address, e.g. the stand-in on the backend stand-in's host ("http://127.0.0.1:port"). */
        const val BASE_URL_PROPERTY = "gamemarker.captcha.baseUrl"
        /**
         * One OkHttpClient serves every dialog, so its connection pool and threads are shared.
         */
        private val client = OkHttpClient()
    }

    interface SuccessCallBackListener {
        /**
         * Called on the main thread, and only after the service answered ret 0.
         */
        fun callBack(randStr: String, ticket: String)
    }

    fun show() {
        // The check reply must carry question and id, both read as strings.
        post("/captcha/check", FormBody.Builder().build()) { check ->
            val input = EditText(activity).apply { hint = "请输入答案" }
            AlertDialog.Builder(activity)
                .setTitle("安全验证")
                .setMessage(check.get("question").asString)
                .setView(input)
                .setPositiveButton("验证") { _, _ ->
                    val answer = FormBody.Builder().add("id", check.get("id").asString).add("answer", input.text.toString().trim()).build()
                    // The AlertDialog has already closed when this is sent, so a wrong answer only
                    // toasts, and another try needs a new show call and a fresh question.
                    post("/captcha/verify", answer) {
                        if (it.get("ret").asInt == 0) listener.callBack(it.get("randstr").asString, it.get("ticket").asString)
                        else ToastUtil.showShortInCenter(activity, it.get("message").asString)
                    }
                }
                .setNegativeButton("取消", null)
                .show()
        }
    }

    /** Posts the form to the captcha service and hands its answer to [onAnswer] on the main thread while the screen is open. */
    private fun post(path: String, form: FormBody, onAnswer: (JsonObject) -> Unit) {
        // Without the property no request is made: the user sees a toast and onAnswer never runs.
        val base = System.getProperty(BASE_URL_PROPERTY) ?: return ToastUtil.showShortInCenter(activity, "验证服务不可用")
        client.newCall(Request.Builder().url(base + path).post(form).build()).enqueue(object : Callback {
            // onFailure runs on OkHttp's thread, so the toast is posted to the main thread.
            override fun onFailure(call: Call, e: IOException) {
                activity.runOnUiThread { ToastUtil.showShortInCenter(activity, "验证服务不可用") }
            }

            override fun onResponse(call: Call, response: Response) {
                // A missing body or one that is not a JSON object ends the same way as a network
                // failure.
                val answer = try {
                    JsonParser.parseString(response.body!!.string()).asJsonObject
                } catch (e: Exception) {
                    activity.runOnUiThread { ToastUtil.showShortInCenter(activity, "验证服务不可用") }
                    return
                }
                // The finishing check keeps a late answer from opening a dialog on a closing
                // activity.
                activity.runOnUiThread { if (!activity.isFinishing) onAnswer(answer) }
            }
        })
    }
}
