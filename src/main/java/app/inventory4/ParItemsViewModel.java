/*
 * State holder for a par items screen: the repository comes from the locator, items is one
 * MediatorLiveData exposed under two names, and summary is where ParItemsSummaryJob posts its
 * totals.
 */
package app.inventory4;

import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;

public final class ParItemsViewModel extends androidx.lifecycle.ViewModel {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final androidx.lifecycle.MediatorLiveData mutableItems = new androidx.lifecycle.MediatorLiveData();
    public final androidx.lifecycle.MutableLiveData summary = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MediatorLiveData items = mutableItems;
}
