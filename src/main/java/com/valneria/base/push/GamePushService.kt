/*
 * Subclasses the igexin PushService unchanged, giving the app its own service class.
 */
package com.valneria.base.push

import com.igexin.sdk.PushService

class GamePushService : PushService()
