/*
 * Builds and posts a notification from a string map, using its "title" and "content" entries and
 * an optional "big_text" entry. A tap sends a broadcast to NotificationClickReceiver that carries
 * every map entry plus the JSON payload, message type and target id. Both the PendingIntent
 * request code and the notification id are drawn at random from 0 to 999.
 */
package com.valneria.base.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.valneria.base.R
import java.util.Random

object NotificationUtil {


    fun sendNotification(context: Context?, notificationData: Map<String, String>?, json: String, messageType: Int, targetId: Int) {

        // A null context or map returns quietly, so nothing is posted.
        if (context == null || notificationData == null) {
            return
        }
        MapUtil.getMapValue(notificationData, "channel", "0")
        val title = MapUtil.getMapValue(notificationData, "title")
        val content = MapUtil.getMapValue(notificationData, "content")
        val builder = NotificationCompat.Builder(context, "chat")
            .setSmallIcon(R.mipmap.logo)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.logo))
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        //big_text不为空时使用BigTextStyle
        val bigText = MapUtil.getMapValue(notificationData, "big_text")
        // Only a non-empty big_text switches to the expandable style; otherwise the collapsed
        // content text is all that shows.
        if (bigText.isNotEmpty())
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(bigText))

        val intent = Intent(context, NotificationClickReceiver::class.java)
            .setAction("android.intent.action.noticeClick")
            .putExtras(MapUtil.getBundle(notificationData))
            .putExtra("extra", json)
            .putExtra("messageType", messageType)
            .putExtra("targetId", targetId)

        // A random request code keeps PendingIntents apart so FLAG_UPDATE_CURRENT does not
        // overwrite another notification's extras, unless two draws out of 1000 collide.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            Random().nextInt(1000),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)

        // Reusing an id that is still shown replaces that notification instead of adding a new
        // one.
        NotificationManagerCompat.from(context)
            .notify(Random().nextInt(1000), builder.build())

    }

}
