/*
 * View model that holds only the EntityHolder fetched from ObjectLocator at construction.
 */
package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class ShellViewModel extends ViewModel {
    public final EntityHolder repository = (EntityHolder)ObjectLocator.getInstance(EntityHolder.class);
}
