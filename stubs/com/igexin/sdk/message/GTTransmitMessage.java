// Stand-in for Getui's GTTransmitMessage (a pass-through push message); the app reads none of its members.
package com.igexin.sdk.message;

public class GTTransmitMessage {
}
