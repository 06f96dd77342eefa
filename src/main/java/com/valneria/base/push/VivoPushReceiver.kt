/*
 * Subclasses the io.rong vivo push receiver; both overrides only call the superclass, so its
 * behaviour is entirely that of the parent receiver.
 */
package com.valneria.base.push

import android.content.Context

import com.vivo.push.model.UPSNotificationMessage

import io.rong.push.platform.vivo.VivoPushMessageReceiver

class VivoPushReceiver : VivoPushMessageReceiver() {

    override fun onNotificationMessageClicked(context: Context?, message: UPSNotificationMessage?) {
        super.onNotificationMessageClicked(context, message)
    }

    override fun onReceiveRegId(context: Context?, regId: String?){
        super.onReceiveRegId(context, regId)
    }
}
