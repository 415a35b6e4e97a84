/*
 * Publishes the cart item list to LiveData whenever the items screen data or the cart list reports
 * a change. The constructor gets DownloadReceiver and EntityHolder from ObjectLocator. It makes
 * one orders LiveData and one loading LiveData, each exposed under two names. It also registers
 * itself, and a ValueObserver on the pricebook data, as forever-observers. onCleared removes both,
 * along with its ReturnsListener registration. The two handlers here republish sync.items whatever
 * value they are given.
 */
package app.inventory4;

import app.download.DownloadReceiver;
import app.factory.ObjectLocator;
import app.compose.bridge.ValueObserver;
import app.coroutine.EntityHolder;
import kotlin.jvm.internal.Intrinsics;
import app.itemlist.CartItemList;
import app.itemlist.ReturnsListener;

import java.util.List;

public final class OrderListViewModel extends androidx.lifecycle.ViewModel implements ReturnsListener, androidx.lifecycle.Observer {
    /**
     * This is set in a field initializer, so it is ready before the constructor body registers any
     * observer.
     */
    public final CartItemList sync = (CartItemList) ObjectLocator.getInstance(CartItemList.class);
    public final DownloadReceiver gateway;
    public final EntityHolder repo;
    public final androidx.lifecycle.MutableLiveData ordersData;
    public final androidx.lifecycle.MutableLiveData orders;
    public final androidx.lifecycle.MutableLiveData loading;
    public final androidx.lifecycle.MutableLiveData isLoading;
    public final ValueObserver observer;
    /** The names the price book screen reads: sync as its filter manager, repo as its repository. */
    public final CartItemList filterManager = sync;
    /** sync under the name the price book's filter refresh (DispatchLambda 25) reads. */
    public final CartItemList filters = sync;
    public final EntityHolder repository;

    public OrderListViewModel() {
        super();
        Object located = ObjectLocator.getInstance(DownloadReceiver.class);
        Intrinsics.checkNotNullExpressionValue(located, "get(...)");
        this.gateway = (DownloadReceiver) located;
        located = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(located, "get(...)");
        this.repo = (EntityHolder) located;
        this.repository = this.repo;
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
        this.ordersData = liveData;
        this.orders = liveData;
        // Loading starts as FALSE, so observers get a value at once; orders has no initial value
        // until the first change.
        liveData = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
        this.loading = liveData;
        this.isLoading = liveData;
        // The observer is kept in a field because removeObserver in onCleared needs this same
        // instance.
        this.observer = new ValueObserver(3, this);
        // Registered here and removed again in onCleared(); keep the two in step.
        this.repo.itemsUI.getItems().observeForever(this);
        ((androidx.lifecycle.MutableLiveData) this.repo.pricebook.itemsData).observeForever(this.observer);
    }

    @Override
    public final void onItemsChanged() {
        List items = this.sync.items;
        // LiveData.setValue throws off the main thread, so this callback must arrive on it.
        this.ordersData.setValue(items);
    }

    @Override
    public final void onChanged(Object value) {
        // The list given is only null-checked. What gets published is sync.items, not the list
        // that changed.
        Intrinsics.checkNotNullParameter((List) value, "value");
        this.ordersData.setValue(this.sync.items);
    }

    @Override
    public final void onCleared() {
        // observeForever registrations are not tied to a lifecycle, so without these removals the
        // repository would keep this view model alive after it is cleared.
        this.sync.removeListener(this);
        EntityHolder repo = this.repo;
        repo.itemsUI.getItems().removeObserver(this);
        ((androidx.lifecycle.MutableLiveData) repo.pricebook.itemsData).removeObserver(this.observer);
    }
}
