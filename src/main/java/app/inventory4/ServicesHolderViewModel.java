package app.inventory4;

import app.settings.AppPreferences;
import app.database.DatabaseHolder;
import app.factory.ObjectLocator;

/**
 * Both fields are looked up once, from ObjectLocator, when the view model is constructed.
 */
public final class ServicesHolderViewModel extends BaseEventViewModel {
    public final AppPreferences deliveryRepository = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
    /** deliveryRepository under the name the login screen's sync request subscriber reads. */
    public final AppPreferences appPreferences = deliveryRepository;
    public final DatabaseHolder inventoryRepository = (DatabaseHolder) ObjectLocator.getInstance(DatabaseHolder.class);
}
