/*
 * A MutableLiveData that hands each setValue to its observers once. setValue raises an atomic
 * pending flag, and each wrapped observer forwards the value only if it is the one that clears the
 * flag. With several observers, only the first to run is notified.
 */
package com.bralanix.accountBase.events

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只会爆发一次的事件LiveData
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * One flag is shared by all wrappers, so compareAndSet lets exactly one of them take each
     * value.
     */
    private val pending = AtomicBoolean(false)

    private fun dispatchIfPending(event: SingleLiveEvent<T>, observer: Observer<in T>, o: T?) {
        // A redelivery of the same value, such as to an observer that becomes active again, finds
        // the flag false and is dropped.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(o)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // This only warns; the extra observer is still registered.
        if (hasObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, {o -> dispatchIfPending(this, observer, o) })
    }

    override fun setValue(value: T?) {
        // Raised before super.setValue so the flag is already true when any dispatch runs.
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
