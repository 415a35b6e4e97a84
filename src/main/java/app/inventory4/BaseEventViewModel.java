package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import app.factory.ObjectLocator;
import app.livedata.SingleLiveEvent;
import app.sync2.SyncController;
import app.sync2.SyncRequestSource;
import app.sync2.SyncStateListener;
import app.sync2.SyncType;

/**
 * Base class that relays sync state changes from the shared SyncController into a single-shot
 * event stream.
 */
public abstract class BaseEventViewModel extends androidx.lifecycle.ViewModel implements SyncStateListener {
    public final SyncController eventBus;
    public final SingleLiveEvent events;
    public final SingleLiveEvent eventsFlow;
    /** The same events, under the name the screens observe the sync state by. */
    public final SingleLiveEvent syncState;
    /** eventBus under the name the price book screen's sync requests go through. */
    public final SyncController syncHelper;
    /** eventBus under the name the delivery information screen requests its sync through. */
    public final SyncController repository;

    public BaseEventViewModel() {
        Object instance = ObjectLocator.getInstance(SyncController.class);
        Intrinsics.checkNotNullExpressionValue(instance, "get(...)");
        eventBus = (SyncController) instance;
        syncHelper = eventBus;
        repository = eventBus;
        events = new SingleLiveEvent();
        // This is the same object as events, exposed under a second name.
        eventsFlow = events;
        syncState = events;
        // This registration must be undone in onCleared, or the controller keeps a reference to the view
        // model after it is cleared.
        eventBus.listeners.add(this);
    }

    @Override
    public final void onStateChanged(SyncRequestSource state) {
        events.postValue(state);
    }

    @Override
    public void onCleared() {
        SyncController syncController = eventBus;
        syncController.getClass();
        syncController.listeners.remove(this);
    }

    public final void post(SyncType type) {
        eventBus.startSync(type);
    }

    /** post under the name some screens call it by. */
    public final void startSync(SyncType type) {
        post(type);
    }
}
