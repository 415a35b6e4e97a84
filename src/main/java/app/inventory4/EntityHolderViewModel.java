package app.inventory4;

import androidx.lifecycle.ViewModel;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

/**
 * Exposes the EntityHolder taken from ObjectLocator when it is constructed.
 */
public final class EntityHolderViewModel extends ViewModel {
    public final EntityHolder entityHolder;

    public EntityHolderViewModel() {
        this.entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }
}
