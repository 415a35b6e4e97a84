package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class FeatureHolderViewModel extends BaseEventViewModel {
    public int currentIndex;
    public final EntityHolder repository;

    /**
     * The repository is resolved once per instance. currentIndex starts at 0.
     */
    public FeatureHolderViewModel() {
        Object obj = ObjectLocator.getInstance(EntityHolder.class);
        ml.j_2.e("get(...)", obj);
        this.repository = (EntityHolder) obj;
    }
}
