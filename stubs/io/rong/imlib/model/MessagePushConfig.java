// Stand-in for RongCloud IMLib's MessagePushConfig (how a message shows as a push); there is no push here, so it is only carried with the message.
package io.rong.imlib.model;

public class MessagePushConfig {
    private final String pushTitle;
    private final String pushContent;
    private final boolean forceShowDetailContent;

    private MessagePushConfig(Builder builder) {
        pushTitle = builder.pushTitle;
        pushContent = builder.pushContent;
        forceShowDetailContent = builder.forceShowDetailContent;
    }

    public static class Builder {
        private String pushTitle;
        private String pushContent;
        private boolean forceShowDetailContent;

        public Builder setPushTitle(String pushTitle) {
            this.pushTitle = pushTitle;
            return this;
        }

        public Builder setPushContent(String pushContent) {
            this.pushContent = pushContent;
            return this;
        }

        public Builder setForceShowDetailContent(boolean forceShowDetailContent) {
            this.forceShowDetailContent = forceShowDetailContent;
            return this;
        }

        public MessagePushConfig build() {
            return new MessagePushConfig(this);
        }
    }
}
