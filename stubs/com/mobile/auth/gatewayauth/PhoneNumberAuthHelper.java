// Stand-in for Aliyun number authentication's PhoneNumberAuthHelper (carrier one-key login): there is no carrier gateway here, so a login-token request fails through the listener with 600008 (the environment check found no usable cellular network) and the app falls back to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener tokenResultListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.tokenResultListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The secret is ignored here; the SDK needs it to authorise the app before any carrier check.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    /** The authorisation page is never shown here, so no control is ever clicked. */
    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    /** The check finds no carrier gateway; getLoginToken reports it. */
    public void checkEnvAvailable(int authType) {
    }

    public void getLoginToken(Context context, int timeout) {
        TokenResultListener listener = tokenResultListener;
        if (listener == null) return;
        String result;
        try {
            result = new JSONObject().put("code", "600008").put("msg", "移动网络未开启").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The timeout is ignored, and the failure is posted at once.
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(result));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
