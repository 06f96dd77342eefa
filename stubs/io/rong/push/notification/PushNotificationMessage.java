// Stand-in for RongCloud push's PushNotificationMessage (a push notification): the conversation a tapped notification opens.
package io.rong.push.notification;

import java.io.Serializable;

import io.rong.push.RongPushClient;

/**
 * Only the conversation type and target id are carried here, while the SDK's message also holds
 * the title, content and sender.
 */
public class PushNotificationMessage implements Serializable {
    private RongPushClient.ConversationType conversationType;
    private String targetId;

    public RongPushClient.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(RongPushClient.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
