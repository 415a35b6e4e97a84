/*
 * Sync-aware view model adding a locator-provided repository and a selectedIndex that starts at
 * zero.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class TicketViewModel extends BaseEventViewModel {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public int selectedIndex;
}
