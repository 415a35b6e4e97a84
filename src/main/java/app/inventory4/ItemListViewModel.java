package app.inventory4;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import app.badge.NavItemRouter;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.itemlist.ItemSnapshotList;
import app.itemlist.ReturnsListener;
import app.settings.AppPreferences;

import com.priverel.TivaApp;

import grouping.ItemGrouper;

import java.util.List;


/**
 * Exposes grouped items and an active flag, and reacts to snapshot list changes as a
 * ReturnsListener.
 */
public final class ItemListViewModel extends BaseEventViewModel implements ReturnsListener {
    public final EntityHolder entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final ItemSnapshotList snapshotList = (ItemSnapshotList) ObjectLocator.getInstance(ItemSnapshotList.class);
    public final NavItemRouter navItemRouter = (NavItemRouter) ObjectLocator.getInstance(NavItemRouter.class);
    public final AppPreferences appPreferences = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    public final ItemGrouper itemGrouper = new ItemGrouper(1);
    /**
     * Grouping starts from the credit reconciliation items (cart) as read when this view model is constructed.
     */
    public final MutableStateFlow groupedItemsFlow = StateFlowKt.MutableStateFlow(itemGrouper.groupItems((List) entityHolder.cart.items));
    public final StateFlow groupedItems = FlowKt.asStateFlow(groupedItemsFlow);
    public final MutableLiveData activeState = new MutableLiveData(Boolean.FALSE);

    public ItemListViewModel() {
        // The listener is registered before refresh, so any change reported by that first refresh
        // reaches onItemsChanged.
        this.snapshotList.addListener(this);
        this.snapshotList.refresh();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OwnerLambda(this, null));
    }

    @Override
    public final void onItemsChanged() {
        // The mapping job runs on the background dispatcher, not on the thread that reported the
        // change.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MapPublishJob(this));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Unregistering stops the snapshot list from holding and calling this cleared view model.
        this.snapshotList.removeListener(this);
    }

    public final void setActive(boolean active) {
        // The flag is updated before the controller is notified of activation or deactivation.
        this.activeState.setValue(active);
        if (active) {
            TivaApp.instance.getDataManager().onActivated();
        } else {
            TivaApp.instance.getDataManager().onDeactivated();
        }
    }

    // kotlin (pricing): the filter panel's visibility, which the credit reconciliation screen
    // shows from its filter menu item (SwitchingCallback kind 8) and hides when it pauses.
    public final MutableLiveData<Boolean> filterVisible = new MutableLiveData<>(false);

    public final void setFilterVisible(boolean visible) {
        this.filterVisible.setValue(visible);
    }

    /** setFilterVisible under the name the screen calls when it pauses. */
    public final void setVisible(boolean visible) {
        setFilterVisible(visible);
    }

    // ---- screens: the credit reconciliation screen's names ----

    /**
     * snapshotList under the name the credit reconciliation screen filters, reloads and clears
     * its search through; for this view model it hides BaseEventViewModel.repository (the sync
     * controller), which the screen reaches as eventBus.
     */
    public final ItemSnapshotList repository = snapshotList;
}
