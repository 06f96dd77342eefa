/*
 * Hands each value to observers at most once per time the pending flag is set. Observers that lose
 * the race for the flag skip the value.
 */
package com.valneria.base.http

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData whose value reaches observers only while it is pending, and then only once: the caller
 * sets pending before posting, and the first observer to receive the value clears it. Clearing it
 * again after posting keeps observers that start later (each new screen observes the shared
 * AppViewModel) from receiving the old value when they become active.
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    fun setPending(isPending: Boolean) {
        pending.set(isPending)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped here. observeForever is not overridden, so observers added that
        // way get every value regardless of the flag.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                // compareAndSet lets only one wrapper through: with two active observers, the
                // first one notified takes the value and the other skips it.
                observer.onChanged(t)
            }
        }
    }
}
