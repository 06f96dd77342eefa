/*
 * Declares the Retrofit endpoint that posts a log request as a JSON body and returns the raw
 * response body.
 */
package com.valneria.base.help.wxPusher

import com.valneria.base.bean.LogRequest

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {

    // 向指定请求地址上传日志请求体
    // 参数: 日志请求实体对象
    // 返回: 响应体对象(可为空)
    @POST("/api/send/message")
    suspend fun uploadLog(@Body logRequest: LogRequest): ResponseBody?
}
