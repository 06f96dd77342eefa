// Stand-in for RongCloud push's PushManager: a vendor push token handed to it is passed to the app's push event listener (there is no server to report it to).
package io.rong.push;

import android.content.Context;
import android.util.Log;

public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void onReceiveToken(Context context, PushType type, String token) {
        Log.d("RongPush", "token from " + type + ": " + token);
        PushEventListener listener = RongPushClient.getPushEventListener();
        if (listener != null) listener.onTokenReceived(type, token);
    }
}
