package app.inventory4;

import androidx.lifecycle.n1_2;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

/**
 * Exposes the EntityHolder taken from ObjectLocator when it is constructed.
 */
public final class EntityHolderViewModel extends n1_2 {
    public final EntityHolder entityHolder;

    public EntityHolderViewModel() {
        this.entityHolder = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    }
}
