/*
 * Drives the carrier one-tap phone login through PhoneNumberAuthHelper. initSdk creates the helper
 * with token callbacks, sets the auth key and click handling, adds a custom layout and styles the
 * auth page. toLogin then starts the flow, and quitPage closes the page. The helper sits in the
 * companion object, so all instances share it, and toLogin and quitPage do nothing until initSdk
 * has run. On success the page closes and the token goes to the OneKeyLoginListener. Most failures
 * close the page and open the regular login screen.
 */
package com.valneria.base.utils

import com.google.gson.Gson as JsonParser
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.valneria.base.R
import com.valneria.base.bean.TokenBean
import com.valneria.base.help.CacheManager
import com.valneria.base.help.router.RouterManager
import com.valneria.base.listener.OneKeyLoginListener
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

class OneKeyLoginUtil   {
    companion object {

        /**
         * Shared by every instance; each initSdk call replaces it.
         */
        private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    }




    //初始化
    fun  initSdk(context: Context, tokenListener: OneKeyLoginListener) {
        //初始化sdk
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener{
            // The result string is parsed as a TokenRet. "600001" does nothing, "600000" closes
            // the page before delivering the token, and any other code is ignored. Parse errors
            // are printed.
            override fun onTokenSuccess(s: String?) {

                try {
                        val tokenRet = TokenRet.fromJson(s)
                        if ("600001" == tokenRet.code) {

                        } else if ("600000" == tokenRet.code) {
                            quitPage()
                            tokenListener.getTokenSuccess(tokenRet.token)
                        }
                    }catch ( e :Exception){
                    e.printStackTrace()
                }

            }

            override fun onTokenFailed(s: String?) {
                // Failure payloads are parsed with Gson into a TokenBean to read the code.
                val tokenBean: TokenBean = JsonParser().fromJson(s, TokenBean::class.java)
                val code = tokenBean.code
                // "600008", "600009" and any unlisted code close the page and open the login
                // activity, while "700000" and "700001" only close the page.
                when (code) {
                    "600008" -> {
                        quitPage()
                        RouterManager.getInstance().openLoginActivity()
                    }

                    "600009" -> {
                        quitPage()
                        RouterManager.getInstance().openLoginActivity()
                    }
                    "700000" -> quitPage()
                    "700001" -> quitPage()
                    else -> {
                        quitPage()
                        RouterManager.getInstance().openLoginActivity()
                    }
                }
            }
        })

        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)

        // The auth key comes from the one_key_login_key string resource.
        mPhoneNumberAuthHelper?.setAuthSDKInfo(context.resources.getString(R.string.one_key_login_key))
        mPhoneNumberAuthHelper?.expandAuthPageCheckedScope(true)

        // On "700000" the page closes and CacheManager.setIs401ErrorLogin(false) clears the flag;
        // on "700001" the login activity opens while the auth page stays up.
        mPhoneNumberAuthHelper?.setUIClickListener { code, context, handleData ->
            if (code == "700000") {
                quitPage()
                CacheManager.setIs401ErrorLogin(false)
            } else if (code == "700001") {
                RouterManager.getInstance().openLoginActivity()
            }
        }

        //自定义layout
        mPhoneNumberAuthHelper?.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder().setLayout(R.layout.one_key_login_layout,
                object : AbstractPnsViewDelegate() {
                    // Both slogans get the font from assets "fonts/youshe.ttf", and the first
                    // slogan reads the app name followed by "、".
                    @SuppressLint("SetTextI18n")
                    override fun onViewCreated(view: View) {

                        val sloganOne = findViewById(R.id.slogan_one) as TextView
                        val sloganTwo = findViewById(R.id.slogan_two) as TextView
                        val typeface: Typeface =
                            Typeface.createFromAsset(context.assets, "fonts/youshe.ttf");
                        sloganOne.text =
                            context.resources.getString(R.string.app_name) + "、"
                        sloganOne.typeface = typeface
                        sloganTwo.typeface = typeface
                    }


                }).build()
        )


        //自定义授权页
        var config = AuthUIConfig.Builder()
            .setStatusBarColor(Color.WHITE)
            .setNavHidden(false)
            .setNavReturnHidden(false)
            .setNavColor(Color.WHITE)
            .setLightColor(true)
            .setNavText("")

            .setNavTextColor(Color.parseColor("#444444"))
            .setNavReturnImgPath(R.mipmap.ic_back.toString() + "")
            .setWebNavColor(Color.WHITE)
            .setWebViewStatusBarColor(Color.WHITE)
            .setWebNavTextColor(Color.BLACK)

            .setLogoImgDrawable(context.getDrawable(R.mipmap.icon_one_key_login))
            .setLogoWidth(100)
            .setLogoHeight(100)

            .setLogBtnWidth(335)
            .setLogBtnHeight(44)
            .setLogBtnBackgroundDrawable(context.getDrawable(R.drawable.bt_23_radius_main_bg))
            .setLogoOffsetY(110)
            .setLogBtnText("本机号码一键登录")
            .setLogBtnOffsetY(316)

            .setNumberSizeDp(16)
            .setNumberColor(Color.parseColor("#444444"))
            .setNumFieldOffsetY(230)


            .setSloganTextSizeDp(12)
            .setSloganOffsetY(260)
            .setSloganTextColor(Color.parseColor("#777777"))

            .setLogBtnTextSizeDp(18)

            .setSwitchAccHidden(false)
            .setSwitchAccText("其他方式登录")
            .setSwitchOffsetY(450)
            .setSwitchAccTextColor(context.resources.getColor(R.color.main_color))
            .setSwitchAccTextSizeDp(14)

            .setPrivacyTextSizeDp(14)
            .setAppPrivacyColor(Color.parseColor("#777777"), context.resources.getColor(R.color.main_color))
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setAppPrivacyOne("《用户协议》", BaseUrlUtils.getBaseH5Url() + context.resources.getString(R.string.useragreement_url))
            .setAppPrivacyTwo("《隐私政策》", BaseUrlUtils.getBaseH5Url() + context.resources.getString(R.string.privacy_url))
            .create()



        // The builder's vertical offsets stack the logo at 110, number at 230, slogan at 260,
        // login button at 316 and switch link at 450. The two privacy links join getBaseH5Url with
        // the agreement and privacy path resources.
        mPhoneNumberAuthHelper?.setAuthUIConfig(config)

    }


    /**
     * checkEnvAvailable(2) runs first, then getLoginToken with a 5000 timeout. The outcome arrives
     * later through the TokenResultListener set in initSdk.
     */
    fun toLogin(context: Context) {
        mPhoneNumberAuthHelper?.apply {
            checkEnvAvailable(2)
            getLoginToken(context, 5000)
        }
    }

    /**
     * Hides the loading view before leaving the page; does nothing if initSdk never ran.
     */
    fun quitPage() {
        mPhoneNumberAuthHelper?.apply {
            hideLoginLoading()
            quitLoginPage()
        }
    }


}
