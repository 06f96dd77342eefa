// Stand-in for Tencent Bugly's CrashReport (a native crash-report service): there is no crash service here, so it only logs.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.d("CrashReport", "initCrashReport " + appId + " debug " + isDebug);
    }
}
