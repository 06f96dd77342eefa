// Stand-in for RongCloud push's vivo receiver (base of the app's VivoPushReceiver): a vivo registration id is handed to RongCloud push's PushManager; a click needs no action here.
package io.rong.push.platform.vivo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

import io.rong.push.PushManager;
import io.rong.push.PushType;

public class VivoPushMessageReceiver extends BroadcastReceiver {
    /**
     * The broadcast is dropped here, so this receiver never calls the methods below, unlike vivo's
     * receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }

    public void onReceiveRegId(Context context, String regId) {
        PushManager.getInstance().onReceiveToken(context, PushType.VIVO, regId);
    }
}
