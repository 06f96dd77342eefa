// Stand-in for Xiaomi push's PushMessageReceiver (base class of the app's receiver); there is no Xiaomi push service here, so it ignores what it receives.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /**
     * This receiver ignores every intent, unlike Xiaomi's receiver, which passes each push intent
     * on to its message callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
