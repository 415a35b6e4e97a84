package app.inventory4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

/**
 * ViewModel holding shipment data.
 */
public final class ShipmentViewModel extends ViewModel {

    /**
     * Repository for accessing shipment data.
     */
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);

    /**
     * Mutable live data holding the current shipment state.
     */
    public final MutableLiveData mutableShipment = new MutableLiveData();

    /**
     * Live data exposing {@link #mutableShipment} for observation.
     */
    public final MutableLiveData shipment = mutableShipment;
}
