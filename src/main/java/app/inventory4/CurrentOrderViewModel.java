package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.entity.ItemDetails;
import app.factory.ObjectLocator;
import lang.RuntimeChecks;
import app.coroutine.EntityHolder;

public final class CurrentOrderViewModel extends ViewModel {
    public final EntityHolder repository;

    public CurrentOrderViewModel() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        RuntimeChecks.checkExpressionValueIsNotNull("get(...)", instance);
        this.repository = (EntityHolder) instance;
    }

    public final ItemDetails getCurrentOrder() {
        // Throws if no item is held, so call this only once current order details exist.
        ItemDetails itemDetails = this.repository.itemDetailsHolder.item();
        RuntimeChecks.checkNotNull(itemDetails);
        return itemDetails;
    }
}
