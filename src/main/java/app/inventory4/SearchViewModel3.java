/*
 * Search view model that reloads its sections after each finished sync. The constructor gets its
 * collaborators from the locator and builds a location mapper over the customer source and a list
 * mapper over the preferences. It then observes its own sync event stream. When a SyncError or
 * SyncSuccess arrives, it launches SectionLoadJob in the view model scope. The query starts empty
 * and the sort mode starts as NAME.
 */
package app.inventory4;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.badge.NavItemRouter;
import app.coroutine.EntityHolder;
import customers.CustomerSource;
import app.factory.ObjectLocator;
import app.home.menu.ListMapper;
import app.home.menu.LocationListMapper;
import app.home.menu.SortingOption;
import app.session.StoreLocationManager;
import app.settings.AppPreferences;
import app.sync2.SyncError;
import app.sync2.SyncRequestSource;
import app.sync2.SyncSuccess;

public final class SearchViewModel3 extends BaseEventViewModel implements androidx.lifecycle.Observer {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final AppPreferences session = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    public final NavItemRouter userRepository = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
    public final StoreLocationManager notifications = (StoreLocationManager) ObjectLocator.getInstance(StoreLocationManager.class);
    public final LocationListMapper searchStore;
    public final ListMapper historyStore;
    public final androidx.lifecycle.MediatorLiveData mutableResults;
    public final androidx.lifecycle.MediatorLiveData results;
    public String query;
    public SortingOption searchMode;

    public SearchViewModel3() {
        CustomerSource source = repository.customerSource;
        searchStore = new LocationListMapper(source, 1);
        // Throws at construction if the locator returned no preferences, before the mapper can
        // receive null.
        Intrinsics.checkNotNullExpressionValue(session, "session");
        historyStore = new ListMapper(session);
        mutableResults = new androidx.lifecycle.MediatorLiveData();
        results = mutableResults;
        query = "";
        searchMode = SortingOption.NAME;
        // observeForever has no lifecycle owner, so this observer stays attached until onCleared
        // removes it; it is attached last because onChanged uses the view model.
        eventsFlow.observeForever(this);
    }

    @Override
    public final void onChanged(Object value) {
        SyncRequestSource state = (SyncRequestSource) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Only SyncError or SyncSuccess triggers a reload; any other sync state is ignored.
        if (state instanceof SyncError ? true : state instanceof SyncSuccess) {
            // Launching in viewModelScope ties the load to this view model, so clearing it cancels
            // a load still running; launch returns at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SectionLoadJob(this, null));
        }
    }

    @Override
    public final void onCleared() {
        // The base call first unregisters from the sync controller, then this observer leaves the
        // event stream.
        super.onCleared();
        eventsFlow.removeObserver(this);
    }
}
