// Stand-in for Umeng's UMConfigure (analytics set-up): there is no analytics service and no advertising id here, so it only logs.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";

    public static void preInit(Context context, String appkey, String channel) {
        Log.d(TAG, "preInit " + appkey + " channel " + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d(TAG, "init " + appkey + " channel " + channel + " deviceType " + deviceType);
    }

    /** This device has no OAID provider, so the listener is never called and the caller keeps what it had. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        Log.d(TAG, "getOaid: no OAID provider on this device");
    }
}
