// Stand-in for vivo push's UPSNotificationMessage (a notification from vivo push); the app reads none of its members.
package com.vivo.push.model;

/**
 * This class has no members here, unlike vivo push's class, which carries a notification's title,
 * content and other fields.
 */
public class UPSNotificationMessage {
}
