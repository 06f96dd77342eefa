// Part of the RongCloud message-content stand-ins: writes a media Uri into the encoded form and reads it back.
package io.rong.message;

import android.net.Uri;

final class MediaUris {
    private MediaUris() {
    }

    static String text(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    static Uri parse(String text) {
        return text == null ? null : Uri.parse(text);
    }
}
