package app.delivery.load;

import app.core.AppUtils;

public final class IdPageLoader extends BaseLoader {
    /**
     * Identity hash of the class, so every instance shares this value.
     */
    public static final int classHash = System.identityHashCode(IdPageLoader.class);
    /** classHash, the loader's id under the name the invoice details screen loads it by. */
    public static final int DEFAULT = classHash;
    public final int id;

    public IdPageLoader(int i) {
        this.id = i;
    }

    @Override // app.delivery.load.BaseLoader
    public final Object load() {
        return AppUtils.getShared().getById(this.id);
    }
}
