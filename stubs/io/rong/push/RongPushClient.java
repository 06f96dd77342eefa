// Stand-in for RongCloud push's RongPushClient: keeps the push configuration and the app's push event listener; there is no push server here.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig pushConfig;
    private static PushEventListener pushEventListener;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    static PushEventListener getPushEventListener() {
        return pushEventListener;
    }
}
