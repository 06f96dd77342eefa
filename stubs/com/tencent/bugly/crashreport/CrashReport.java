// Stand-in for Tencent Bugly's CrashReport: the served SDK (Java, with optional native parts) reports crashes to the vendor's servers, which no run here may reach, so this only logs.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.d("CrashReport", "initCrashReport " + appId + " debug " + isDebug);
    }
}
