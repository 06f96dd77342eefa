// Stand-in for RongCloud's ReadReceiptMessage (a private-chat read receipt: everything sent up to a time has been read; neither stored nor counted).
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ReadNtf", flag = MessageTag.NONE)
public class ReadReceiptMessage extends MessageContent {
    private final long lastMessageSendTime;

    public ReadReceiptMessage(long lastMessageSendTime) {
        this.lastMessageSendTime = lastMessageSendTime;
    }

    /**
     * Malformed data throws IllegalArgumentException in this stub, unlike RongCloud, whose
     * decoding constructor logs the JSONException and leaves the time at zero.
     */
    public ReadReceiptMessage(byte[] data) {
        try {
            lastMessageSendTime = new JSONObject(new String(data, StandardCharsets.UTF_8)).optLong("lastMessageSendTime");
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not an encoded ReadReceiptMessage", e);
        }
    }

    public long getLastMessageSendTime() {
        return lastMessageSendTime;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("lastMessageSendTime", lastMessageSendTime).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
