// Stand-in for RongCloud's SightMessage (a short video message content: the local file, its length and, once sent, its media URL).
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MessageContent {
    private final Uri localPath;
    private Uri mediaUrl;
    private final int duration;

    private SightMessage(Uri localPath, int duration) {
        this.localPath = localPath;
        this.duration = duration;
    }

    public SightMessage(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            localPath = MediaUris.parse(json.optString("localPath", null));
            mediaUrl = MediaUris.parse(json.optString("sightUrl", null));
            duration = json.optInt("duration");
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not an encoded SightMessage", e);
        }
    }

    public static SightMessage obtain(Uri localUri, int duration) {
        return new SightMessage(localUri, duration);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    /** Where the sent video is served from; null until the message is sent. */
    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /** No thumbnail is made from the video here, so this is null and the app shows its placeholder. */
    public Uri getThumbUri() {
        return null;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject()
                    .put("localPath", MediaUris.text(localPath))
                    .put("sightUrl", MediaUris.text(mediaUrl))
                    .put("duration", duration)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
