/*
 * Event view model that fetches its EntityHolder from ObjectLocator once at construction, failing
 * at once if none is returned, and keeps a mutable currentIndex that starts at 0.
 */
package app.inventory4;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class FeatureHolderViewModel extends BaseEventViewModel {
    public int currentIndex;
    public final EntityHolder repository;

    public FeatureHolderViewModel() {
        Object obj = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        this.repository = (EntityHolder) obj;
    }
}
