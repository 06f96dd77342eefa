// Stand-in for the AndPermission members the code calls under obfuscated names: runtime(), onGranted() and onDenied().
package com.valneria.message.activity.peer

import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.option.Option
import com.yanzhenjie.permission.runtime.PermissionRequest
import com.yanzhenjie.permission.runtime.option.RuntimeOption

fun Option.O000O0O00OO0OO0OO0Ob(): RuntimeOption = runtime()

fun PermissionRequest.O000O0O00OO0O0OOO0Ob(granted: Action<List<String>>): PermissionRequest = onGranted(granted)

fun PermissionRequest.O000O0O00OO0OO0O0OOb(denied: Action<List<String>>): PermissionRequest = onDenied(denied)
