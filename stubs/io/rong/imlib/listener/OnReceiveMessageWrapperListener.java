// Stand-in for RongCloud IMLib's OnReceiveMessageWrapperListener: the IM stand-in calls onReceived for each incoming message, which by default hands it on to onReceivedMessage with a ReceivedProfile.
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    /**
     * @param left how many messages of the same batch are still to come
     * @param hasPackage whether more batches wait on the server
     * @param offline whether the message was kept while the user was offline
     */
    public void onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        onReceivedMessage(message, new ReceivedProfile(left, hasPackage, offline));
    }

    public void onReceivedMessage(Message message, ReceivedProfile profile) {
    }
}
