/*
 * Shared base for list screens that read a SimpleItemList source supplied by each subclass. start
 * attaches a RetryHandler bound to this model, then clears and reloads the source. tryRefresh
 * first sets the status LiveData to Loading and, only when the repository reports ready, installs
 * a SwitchingCallback on the shared task runner. status and flyersState are the same LiveData
 * object as mutableStatus, so a value set through one is seen through all three.
 */
package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import app.dispatch2.SwitchingCallback;
import app.factory.ObjectLocator;
import app.itemlist.MutableCallbackHolder;
import app.itemlist.SimpleItemList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;
import app.coroutine.EntityHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListViewModel extends BaseEventViewModel {
    public final MutableCallbackHolder taskRunner = (MutableCallbackHolder) ObjectLocator.getInstance(MutableCallbackHolder.class);
    public final EntityHolder repository;
    public final RetryHandler listener;
    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;
    /** status (the flyers list's FlyersState) under the name the flyers screens observe it by. */
    public final MutableLiveData flyersState;

    public BaseListViewModel() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkExpressionValueIsNotNull(instance, "get(...)");
        this.repository = (EntityHolder) instance;
        // The handler gets this view model, and start registers it on the source.
        this.listener = new RetryHandler(this);
        this.mutableStatus = new MutableLiveData();
        this.status = this.mutableStatus;
        this.flyersState = this.mutableStatus;
    }

    // only a mutable list from the source is handed out, otherwise a fresh empty one
    public final List getItemsList() {
        List items = getSource().items;
        // A list that is not a List, or is a read-only Kotlin list (mapped marker without the
        // mutable marker), is dropped here. The fresh ArrayList handed back instead is not
        // attached to the source, so additions to it never reach the source.
        if (!(items instanceof List) || (items instanceof KMappedMarker) && !(items instanceof KMutableList)) {
            items = null;
        }
        return items == null ? new ArrayList<>() : items;
    }

    public boolean tryRefresh() {
        // Loading is set before the readiness check, so a caller that gets false still finds the
        // status at Loading.
        this.mutableStatus.setValue(LoadingState.INSTANCE);
        if (!this.repository.isReady.get()) {
            return false;
        }
        this.taskRunner.setCallback(new SwitchingCallback(28, this));
        return true;
    }

    public final void start() {
        // The listener is attached before clearItems and reload, so it is already in place for
        // anything those calls report.
        getSource().addListener(this.listener);
        getSource().clearItems();
        getSource().reload();
    }

    public abstract SimpleItemList getSource();

    public abstract void reload();
}
