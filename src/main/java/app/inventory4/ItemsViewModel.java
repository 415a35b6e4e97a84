package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.livedata.SingleLiveEvent;

/**
 * ViewModel holding a {@link SingleLiveEvent} of items.
 */
public final class ItemsViewModel extends ViewModel {

    /**
     * Single-event live data for item list updates.
     */
    public final SingleLiveEvent items = new SingleLiveEvent();

    /**
     * The same live data as {@link #items}, exposed for observation.
     */
    public final SingleLiveEvent itemsView = items;
}
