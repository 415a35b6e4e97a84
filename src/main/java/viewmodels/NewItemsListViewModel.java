package viewmodels;

import app.inventory4.ReceivingViewModel;
import app.itemlist.FixedCallbackHolder;

/**
 * The new items list's view model (NewItemsListFragment): ReceivingViewModel, which builds the
 * new items under their category headers (SparseMessageGroupJob) into mutableItems, under the
 * name the screen creates it by.
 */
public final class NewItemsListViewModel extends ReceivingViewModel {
    /** settings (the category selection's callback holder) under the name the screen sets it by. */
    public final FixedCallbackHolder callbackHolder = settings;
}
