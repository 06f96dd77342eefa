/*
 * A singleton list of open activities in opening order, kept current by callers through
 * addActivity and removeActivity. currentActivity returns the last one added, or null when the
 * list is empty.
 */
package com.valneria.base.manager.stack

import android.app.Activity
import java.util.Stack

/**
 * 记录打开的 Activity
 */
class ActivityStackManager private constructor() {

    companion object {
        private val manager = ActivityStackManager()

        fun getInstance(): ActivityStackManager = manager
    }

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    fun finishActivity(cls: Class<*>) {
        // Matching is by exact class, so subclasses are not finished. Finished entries stay listed
        // until removeActivity is called for them.
        activityStack.filter { it.javaClass == cls }.forEach { it.finish() }
    }
}
