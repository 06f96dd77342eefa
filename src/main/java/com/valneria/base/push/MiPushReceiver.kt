/*
 * Subclasses the Xiaomi push PushMessageReceiver unchanged, adding no behaviour of its own.
 */
package com.valneria.base.push

import com.xiaomi.mipush.sdk.PushMessageReceiver

class MiPushReceiver : PushMessageReceiver()
