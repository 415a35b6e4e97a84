package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.entity.ItemDetails;
import app.factory.ObjectLocator;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine.EntityHolder;
import entity.Location;

public final class CurrentOrderViewModel extends ViewModel {
    public final EntityHolder repository;

    public CurrentOrderViewModel() {
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkExpressionValueIsNotNull(instance, "get(...)");
        this.repository = (EntityHolder) instance;
    }

    public final ItemDetails getCurrentOrder() {
        // Throws if no item is held, so call this only once current order details exist.
        ItemDetails itemDetails = this.repository.itemDetailsHolder.item();
        Intrinsics.checkNotNull(itemDetails);
        return itemDetails;
    }

    /**
     * The location the app works on (CustomerSource's row for the app's location id), read by its
     * column names; all empty when the location table does not hold it.
     */
    public final Location getLocation() {
        return new Location(this.repository.customerSource.getCurrentLocationOrEmpty());
    }

    /** getLocation under the name the location screen's call and mail actions read. */
    public final Location getState() {
        return getLocation();
    }
}
