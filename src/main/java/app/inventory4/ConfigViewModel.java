/*
 * Exposes the shared EntityHolder that ObjectLocator returns, fetched once at construction.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import androidx.lifecycle.ViewModel;

public final class ConfigViewModel extends ViewModel {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
}
