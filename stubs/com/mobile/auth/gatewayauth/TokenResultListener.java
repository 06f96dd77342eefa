// Stand-in for Aliyun number authentication's TokenResultListener (results come as JSON with a code).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
