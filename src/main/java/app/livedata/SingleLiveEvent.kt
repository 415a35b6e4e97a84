package app.livedata

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each set value is delivered at most once. The first wrapper to clear pending consumes it.
 */
class SingleLiveEvent<T> : MutableLiveData<T?>() {
    private val pending = AtomicBoolean(false)

    private var pendingObserver: SingleEventObserver? = null

    /**
     * All wrappers share one pending flag, so with several observers only the first one notified
     * sees each value.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (hasActiveObservers()) {
            Log.d("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward a value only while an update is pending
        val value = Observer<T?> { t -> if (pending.compareAndSet(true, false)) observer.onChanged(t) }
        super.observe(owner, value)
    }

    override fun observeForever(observer: Observer<in T?>) {
        if (hasActiveObservers()) {
            Log.d("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.")
        }

        // Only one forever-observer is kept. Registering another removes the previous wrapper.
        val pendingObserver = pendingObserver
        if (null != pendingObserver)
            super.removeObserver(pendingObserver)

        val newObserver = SingleEventObserver(observer, pending)
        this.pendingObserver = newObserver
        super.observeForever(newObserver)
    }

    override fun removeObserver(observer: Observer<in T?>) {
        val pendingObserver = pendingObserver
        // LiveData holds the wrapper, so the caller's original observer is matched against the
        // wrapped one.
        if (null != pendingObserver && observer == pendingObserver.observer) {
            super.removeObserver(pendingObserver)
            this.pendingObserver = null
        } else {
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T?) {
        // The flag is raised before dispatch so the observers notified by super.setValue see it.
        pending.set(true)
        super.setValue(value)
    }

    /** Hands value to the observers from any thread (postValue), as the profile forms' clicks do. */
    fun post(value: T?) = postValue(value)

    // observe under the short name the flyers list observes the sync state by.
    /** observe under the name FlyersListFragment calls. */
    fun e(owner: LifecycleOwner, observer: Observer<in T?>) = observe(owner, observer)
}
