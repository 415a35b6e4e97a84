/*
 * Holds the chosen pricebook item and a changed flag for a selection screen, with the repository
 * from the locator; selectedItem starts null and hasChanged false.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.factory.ObjectLocator;

public final class SelectionViewModel extends androidx.lifecycle.ViewModel {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public PricebookItemEntity selectedItem;
    public boolean hasChanged;
}
