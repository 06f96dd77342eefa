// Stand-in for Longan (Kotlin helpers): intent extras as properties, the resumed activity, phone calls, starting activities and the soft keyboard.
package com.dylanc.longan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty

/** Reads the extra of this name from the activity's intent each time the property is read. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.intentExtras(name: String): ReadOnlyProperty<Activity, T?> =
    ReadOnlyProperty { activity, _ -> activity.intent?.extras?.get(name) as T? }

/** The resumed activity, found among the activities of the process's ActivityThread. */
val topActivity: Activity
    get() {
        val thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null)
        val records = thread.javaClass.getDeclaredField("mActivities").apply { isAccessible = true }.get(thread) as Map<*, *>
        return records.values.mapNotNull { record ->
            record?.javaClass?.getDeclaredField("activity")?.apply { isAccessible = true }?.get(record) as Activity?
        }.first { (it as? LifecycleOwner)?.lifecycle?.currentState == Lifecycle.State.RESUMED }
    }

fun Context.makeCall(phoneNumber: String?) {
    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
}

fun View.startForActivity(intent: Intent) {
    context.startActivity(intent)
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
