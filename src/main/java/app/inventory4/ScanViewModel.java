/*
 * Scan screen state: the repository and preferences from ObjectLocator, the current InvoiceType
 * session and a scanning flag. The session starts null and the flag false until a caller sets
 * them.
 */
package app.inventory4;

import app.invoice.InvoiceType;
import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;
import app.settings.AppPreferences;

public final class ScanViewModel extends BaseEventViewModel {
   public final EntityHolder repo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
   public final AppPreferences prefs = (AppPreferences) ObjectLocator.getInstance(AppPreferences.class);
   public InvoiceType session;
   public boolean scanning;
}
