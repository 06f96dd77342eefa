// Stand-in for RongCloud's ImageMessage (an image message content: the local file and, once sent, its media URL).
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    /**
     * This stub keeps only the local file, the media URL and the full flag. The SDK's ImageMessage
     * also carries a thumbnail.
     */
    private final Uri localUri;
    private Uri mediaUrl;
    private final boolean isFull;

    private ImageMessage(Uri localUri, boolean isFull) {
        this.localUri = localUri;
        this.isFull = isFull;
    }

    public ImageMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            localUri = MediaUris.parse(json.optString("localPath", null));
            mediaUrl = MediaUris.parse(json.optString("imageUri", null));
            isFull = json.optBoolean("full");
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not an encoded ImageMessage", e);
        }
    }

    /** @param isFull whether the original image is sent rather than a compressed one */
    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        return new ImageMessage(localUri, isFull);
    }

    public Uri getLocalPath() {
        return localUri;
    }

    /** Where the sent image is served from; null until the message is sent. */
    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject()
                    .put("localPath", MediaUris.text(localUri))
                    .put("imageUri", MediaUris.text(mediaUrl))
                    .put("full", isFull)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
