// Stand-in for RongCloud push's PushNotificationMessage (a push notification); the app reads none of its members.
package io.rong.push.notification;

public class PushNotificationMessage {
}
