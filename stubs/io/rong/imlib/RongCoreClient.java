// Stand-in for RongCloud IMLib's RongCoreClient: its receive listeners are the same list RongIMClient removes them from.
package io.rong.imlib;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;

public class RongCoreClient {
    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !RongIMClient.receiveListeners.contains(listener)) {
            RongIMClient.receiveListeners.add(listener);
        }
    }
}
