// Stand-in for RongCloud's RecallNotificationMessage (what a recalled message is replaced with; keeps the recalled content).
package io.rong.message;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.IMServerStandIn;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    /**
     * No operator id or recall time is kept, unlike RongCloud's class, which carries both.
     */
    private final String originalObjectName;
    private final MessageContent originalMessageContent;

    public RecallNotificationMessage(String originalObjectName, MessageContent originalMessageContent) {
        this.originalObjectName = originalObjectName;
        this.originalMessageContent = originalMessageContent;
    }

    public RecallNotificationMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            originalObjectName = json.optString("originalObjectName", null);
            String original = json.optString("originalData", null);
            originalMessageContent = original == null ? null : IMServerStandIn.decodeContent(originalObjectName,
                    Base64.decode(original, Base64.NO_WRAP), json.optString("originalExtra", null));
        } catch (JSONException e) {
            // Malformed JSON throws here, while RongCloud's RecallNotificationMessage logs the
            // parse error and leaves its fields unset.
            throw new IllegalArgumentException("Not an encoded RecallNotificationMessage", e);
        }
    }

    public MessageContent getOriginalMessageContent() {
        return originalMessageContent;
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject json = new JSONObject().put("originalObjectName", originalObjectName);
            if (originalMessageContent != null) {
                json.put("originalData", Base64.encodeToString(originalMessageContent.encode(), Base64.NO_WRAP))
                        .put("originalExtra", originalMessageContent.getExtra());
            }
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
