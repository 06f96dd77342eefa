/*
 * Receives WeChat SDK callbacks: both a fresh launch and a relaunch pass their intent to the SDK's
 * handleIntent, which reports results back to onReq and onResp. The activity closes itself only
 * when the response is for a mini-program launch.
 */
package com.valneria.gamemarker.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The API is created without an app id and is only used to decode incoming intents.
        api = WXAPIFactory.createWXAPI(this, null)

        try {
            val intent: Intent = intent
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent makes later reads of intent return it rather than the one from
        // onCreate.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    /**
     * Incoming requests from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Responses of any other type leave this activity open.
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            finish()
            val launchMiniResp = resp as WXLaunchMiniProgram.Resp
        }
    }

}
