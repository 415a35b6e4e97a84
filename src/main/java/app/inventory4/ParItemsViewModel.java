package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class ParItemsViewModel extends androidx.lifecycle.n1_2 {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final androidx.lifecycle.o0_2 mutableItems = new androidx.lifecycle.o0_2();
    public final androidx.lifecycle.p0_2 summary = new androidx.lifecycle.p0_2();
    /**
     * This is the same object as mutableItems under a read-side name. summary is filled by
     * ParItemsSummaryJob.
     */
    public final androidx.lifecycle.o0_2 items = mutableItems;
}
