// Stand-in for RongCloud push's PushMessageReceiver (base of the app's notification-click receiver): a tapped notification arrives as the MESSAGE_CLICKED broadcast with its push type and message; unless the app takes the click, it opens rong://<package>/conversationlist?isFromPush=true with the conversation in the "options" extra, as the push service does.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the click broadcast is handled in this stub, while the SDK's receiver also acts on
        // the broadcast for an arrived notification.
        if (!"io.rong.push.intent.MESSAGE_CLICKED".equals(intent.getAction())) return;
        PushNotificationMessage message = (PushNotificationMessage) intent.getSerializableExtra("message");
        if (onNotificationMessageClicked(context, PushType.valueOf(intent.getStringExtra("pushType")), message)) return;
        String options = "{\"rc\":{\"conversationType\":\"" + message.getConversationType().getValue()
                + "\",\"targetId\":" + JSONObject.quote(message.getTargetId()) + "}}";
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + context.getPackageName() + "/conversationlist?isFromPush=true"))
                .putExtra("options", options).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Returning true keeps the SDK's own default action for the click from running. */
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage notificationMessage) {
        return false;
    }
}
