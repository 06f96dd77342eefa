// Stand-in for RongCloud IMLib's Conversation (one entry of the conversation list, as the IM stand-in reports it).
package io.rong.imlib.model;

public class Conversation {
    /**
     * Only private and group conversations exist in this stub. The SDK's enum also has other
     * types, such as chatroom and system.
     */
    public enum ConversationType {
        PRIVATE, GROUP
    }

    private ConversationType conversationType;
    private String targetId;
    private MessageContent latestMessage;
    private String objectName;
    private long sentTime;
    private long receivedTime;
    private int unreadMessageCount;
    private boolean isTop;

    public ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /** The content of the newest stored message. */
    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(MessageContent latestMessage) {
        this.latestMessage = latestMessage;
    }

    /** The object name of the newest stored message. */
    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    /** The IM stand-in keeps no user profiles, so this stays null; the app shows its default. */
    public String getPortraitUrl() {
        return null;
    }
}
