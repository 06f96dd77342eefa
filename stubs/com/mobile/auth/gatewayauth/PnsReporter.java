// Stand-in for Aliyun number authentication's PnsReporter (the SDK's logging switch).
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    /**
     * This has no effect, since nothing here logs.
     */
    public void setLoggerEnable(boolean enable) {
    }
}
