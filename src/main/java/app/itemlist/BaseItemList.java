package app.itemlist;

import android.os.AsyncTask;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import app.dispatch2.SwitchingCallback;
import filter.FilterItemsTask;
import filter.ItemFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A list of items filtered on a background thread by the current set of filters, keyed by filter
 * id.
 */
public abstract class BaseItemList {
    /**
     * A single thread runs filter tasks one at a time, in the order they are started.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public FilterItemsTask currentTask;
    public List items = new ArrayList();
    public final SparseArray itemsById = new SparseArray();
    public final HashSet listeners = new HashSet();
    public final MutableLiveData liveItems = new MutableLiveData();
    /** liveItems under the name the price book screen reads. */
    public final MutableLiveData filtersLiveData = liveItems;
    /** itemsById under the name the delivery check-in screen reads. */
    public final SparseArray filters = itemsById;

    public abstract List getDefaultItems();

    public abstract List getFilteredItems();

    public abstract List getItems();

    public final void putAllItems() {
        Iterator it = getDefaultItems().iterator();
        while (it.hasNext()) {
            putItem((ItemFilter) it.next());
        }
    }

    /**
     * A filter with the same id as an existing one replaces it.
     */
    public final void putItem(ItemFilter itemFilter) {
        this.itemsById.put(itemFilter.getId(), itemFilter);
        this.liveItems.setValue(this.itemsById);
    }

    public final void addListener(ReturnsListener returnsListener) {
        this.listeners.add(returnsListener);
    }

    /**
     * Cancels any running filter task so that its result cannot land after a newer reload.
     */
    public final void reload() {
        List items = getItems();
        AsyncTask asyncTask = this.currentTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        // With no items there is nothing to filter, so listeners are told at once and no task is
        // started.
        if (items == null || items.isEmpty()) {
            this.items = Collections.emptyList();
            this.currentTask = null;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ReturnsListener) it.next()).onItemsChanged();
            }
            return;
        }
        // The task gets a copy of the filters, so later edits do not change a run already in
        // progress.
        FilterItemsTask filterItemsTask = new FilterItemsTask(this.itemsById.clone(), new SwitchingCallback(5, this));
        this.currentTask = filterItemsTask;
        filterItemsTask.executeOnExecutor(EXECUTOR, new List[]{items});
    }

    public final ItemFilter getItem(int i) {
        return (ItemFilter) this.itemsById.get(i);
    }

    /** getItem under the name the price book screen calls. */
    public final ItemFilter findFilter(int i) {
        return getItem(i);
    }

    /** getItem under the name the delivery check-in screen calls. */
    public final ItemFilter getFilter(int i) {
        return getItem(i);
    }

    /** Drops the chosen filters back to the defaults and filters again (refresh). */
    public final void clearSelection() {
        refresh();
    }

    /**
     * True once filters beyond the defaults have been added.
     */
    public final boolean hasPendingItems() {
        return this.itemsById.size() > getDefaultItems().size();
    }

    public final void removeAndReload(int i) {
        removeItem(i);
        reload();
    }

    public final void removeItem(int i) {
        this.itemsById.remove(i);
        this.liveItems.setValue(this.itemsById);
    }

    public final void removeListener(ReturnsListener returnsListener) {
        this.listeners.remove(returnsListener);
    }

    public final void replaceItem(ItemFilter itemFilter) {
        this.itemsById.remove(itemFilter.getId());
        this.itemsById.put(itemFilter.getId(), itemFilter);
        this.liveItems.setValue(this.itemsById);
        reload();
    }

    public final void refresh() {
        clearItems();
        reload();
    }

    /**
     * Resets the filters to the defaults only. Callers must reload to refilter.
     */
    public final void clearItems() {
        this.itemsById.clear();
        this.liveItems.setValue(this.itemsById);
        putAllItems();
    }

    /** replaceItem under the names the search fields (applyFilter) and the check-in menu (update) call. */
    public final void applyFilter(ItemFilter itemFilter) {
        replaceItem(itemFilter);
    }

    public final void update(ItemFilter itemFilter) {
        replaceItem(itemFilter);
    }

    /** clearItems under the name the check-in menu calls; its update(filter) that follows filters again. */
    public final void reset() {
        clearItems();
    }

    // ---- inventory: the names InventoryFilterViewModel2 calls ----

    /**
     * Turns the filter with this id off and filters again (the filter sheet's toggles call it
     * when a filter is on, and put the filter back with applyFilter when it is off).
     */
    public final void select(int id) {
        removeAndReload(id);
    }

    /** The filters now applied, in id order (the active filter chips). */
    public final List<ItemFilter> getItemList() {
        ArrayList<ItemFilter> list = new ArrayList<>(this.itemsById.size());
        for (int i = 0; i < this.itemsById.size(); i++) {
            list.add((ItemFilter) this.itemsById.valueAt(i));
        }
        return list;
    }

    // ---- screens: the credit reconciliation screen's filter chips ----

    /**
     * A tapped active filter chip: the filter goes off with the ones that belong to it, as the
     * price book's chips do (c_2.N).
     */
    public final void selectFilter(int id) {
        com.bumptech.glide.c_2.N(this, id);
    }

    /** getItem under the name the flyers list looks up its search filter (205) by. */
    public final ItemFilter find(int id) {
        return getItem(id);
    }

    /**
     * addListener under the name the price book and CGO details screens attach their view models
     * (the drawer's cart count, the CGO sections) by.
     */
    public final void attach(ReturnsListener listener) {
        addListener(listener);
    }

    /** clearItems under the name the CGO details screen resets its filters by before a scanned search. */
    public final void clear() {
        clearItems();
    }

    /** An emptied search sends its code (205: the text filter goes off), as c_2.N takes it. */
    public final void sendCode(int code) {
        com.bumptech.glide.c_2.N(this, code);
    }
}
