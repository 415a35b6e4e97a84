/*
 * Keeps an orders dropdown state subscribed to the order repository's orders LiveData for as long
 * as this view model lives.
 */
package app.inventory4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class EntityHolderViewModel extends ViewModel {
    public final EntityHolder entityHolder;

    public EntityHolderViewModel() {
        // Instance field initializers, including state below, run before this constructor body, so
        // state is already non-null when it is registered as an observer.
        this.entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        ((LiveData) entityHolder.orderRepository.orders).observeForever(state);
    }

    // the orders dropdown's state (UiEventCollector 0), following the active orders
    // while this view model lives.
    public final OrdersDropdownState state = new OrdersDropdownState();

    /**
     * observeForever has no lifecycle owner, so the observer must be removed here, or the
     * repository's LiveData keeps holding this state after the view model is gone.
     */
    @Override
    protected void onCleared() {
        ((LiveData) entityHolder.orderRepository.orders).removeObserver(state);
    }
}
