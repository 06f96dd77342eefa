// Stand-in for Getui's GTNotificationMessage (a notification the push service delivered): carries its payload.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String payload;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
