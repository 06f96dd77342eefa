// Stand-in for RongCloud push's RongPushClient: keeps the push configuration and the app's push event listener, and names the conversation types of a notification; there is no push server here.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    /** The conversation types a notification names, with the numbers the push service gives them. */
    public enum ConversationType {
        PRIVATE(1), GROUP(3);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static PushConfig pushConfig;
    private static PushEventListener pushEventListener;

    /**
     * The configuration is only kept here and nothing reads it, while the SDK uses it to register
     * the vendor channels.
     */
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
