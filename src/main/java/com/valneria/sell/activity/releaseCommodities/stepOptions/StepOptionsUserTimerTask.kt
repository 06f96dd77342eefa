/*
 * On each timer tick, requests the user for the activity's userId through its view model, and
 * skips the tick while userId is null.
 */
package com.valneria.sell.activity.releaseCommodities.stepOptions

import java.util.TimerTask

class StepOptionsUserTimerTask(
    private val activity: StepOptionsActivity
) : TimerTask() {

    override fun run() {
        with(activity) {
            this.userId?.let {
                this.mViewModel.getUserById(it)
            }
        }
    }
}
