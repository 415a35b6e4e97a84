/*
 * View model that turns the cart filter's filtered items into sections and refreshes the list when
 * they change. The filter calls onItemsChanged as a ReturnsListener. That method groups the items
 * by category and launches ListRefreshJob with the resulting int set. requestFilteredCgoItems
 * launches the same job with a caller-chosen set. launchFilteredCollection keeps one such job in
 * collectJob and cancels the previous one before starting the next. As a LiveData Observer,
 * onChanged clears the filter and starts ReloadJob, but only while items is non-empty. onCleared
 * removes this view model from the filter and from the EntityHolder's live data.
 */
package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import androidx.collection.SparseArrayCompat;
import java.util.HashSet;
import java.util.List;

import app.compose.bridge.ValueObserver;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import app.form.CgoItemEntity;
import app.form.ItemFormState;
import app.itemlist.BaseItemList;
import app.itemlist.CategoryItemList;
import app.itemlist.ReturnsListener;
import app.device.AppUtils;
import app.livedata.SingleLiveEvent;

public final class FilterListViewModel extends BaseEventViewModel implements ReturnsListener, androidx.lifecycle.Observer {
    public final EntityHolder repository;
    public final CategoryItemList cartFilter;
    public ItemFormState selection;
    public int selectedSection;
    public final ArrayList items;
    public final androidx.lifecycle.MutableLiveData sectionsLiveData;
    public final androidx.lifecycle.MutableLiveData sections;
    public final androidx.lifecycle.MutableLiveData selectedLiveData;
    public final androidx.lifecycle.MutableLiveData selected;
    public final SingleLiveEvent throttler;
    public Job collectJob;
    public final ValueObserver observer;

    /**
     * Both dependencies come from ObjectLocator. A null lookup fails right here with a
     * NullPointerException instead of failing later.
     */
    public FilterListViewModel() {
        Object object = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(object, "get(...)");
        this.repository = (EntityHolder) object;
        Object object2 = ObjectLocator.getInstance(CategoryItemList.class);
        Intrinsics.checkNotNullExpressionValue(object2, "get(...)");
        this.cartFilter = (CategoryItemList) object2;
        this.selection = new ItemFormState();
        this.selectedSection = -1;
        this.items = new ArrayList();
        // sectionsLiveData, sections and loadState are the same object, so a value set under any
        // of these names reaches observers of all three.
        androidx.lifecycle.MutableLiveData sectionsSource = new androidx.lifecycle.MutableLiveData();
        this.sectionsLiveData = sectionsSource;
        this.sections = sectionsSource;
        androidx.lifecycle.MutableLiveData selectedSource = new androidx.lifecycle.MutableLiveData();
        this.selectedLiveData = selectedSource;
        this.selected = selectedSource;
        this.throttler = new SingleLiveEvent();
        // observer and statusObserver are the same instance; onCleared removes it from
        // cgoStatus.statusData.
        this.observer = new ValueObserver(2, this);
        this.statusObserver = this.observer;
        this.loadState = sectionsSource;
    }

    /**
     * Items with a category id above 0 are grouped by category. All other items go into one list
     * under key -10. That list is stored even when it is empty.
     */
    public static SparseArrayCompat groupBySection(List list) {
        SparseArrayCompat groups = new SparseArrayCompat(0);
        ArrayList ungrouped = new ArrayList();
        for (CgoItemEntity entity : (List<CgoItemEntity>) list) {
            if (entity.nacsCategoryId > 0) {
                // get returns null the first time a category appears, and that creates and stores
                // the category's list. Items keep their input order within each group.
                List group = (List) groups.get(entity.nacsCategoryId);
                if (group == null) {
                    group = new ArrayList();
                    groups.put(entity.nacsCategoryId, group);
                }
                group.add(entity);
                continue;
            }
            ungrouped.add(entity);
        }
        // Keys stay sorted ascending, so -10 comes before every category key. For example, items
        // with category ids 7, 3, 7 and 0 give keys -10, 3 and 7, and list 7 holds the first and
        // third items.
        groups.put(-10, ungrouped);
        // Copies every group into a new sparse array, inserting each key at its sorted position
        SparseArrayCompat sorted = new SparseArrayCompat(0);
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            int key = groups.keyAt(i);
            Object value = groups.valueAt(i);
            sorted.put(key, value);
        }
        return sorted;
    }

    @Override // app.itemlist.ReturnsListener
    public final void onItemsChanged() {
        BaseItemList itemList = this.cartFilter;
        List filtered = itemList.items;
        Intrinsics.checkNotNullExpressionValue(filtered, "getFiltered(...)");
        ArrayList sectionValues = AppUtils.toIntList(groupBySection(filtered));
        // Kotlin's collectionSizeOrDefault returns the list's own size because an ArrayList is a
        // Collection. mapCapacity then sizes the set so that duplicates collapse without
        // rehashing.
        HashSet hashSet = new HashSet(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sectionValues, 12)));
        CollectionsKt.toCollection(sectionValues, hashSet);
        List currentFiltered = itemList.items;
        Intrinsics.checkNotNullExpressionValue(currentFiltered, "getFiltered(...)");
        // The filter's current list is read again and handed to the job together with the int set.
        launchFilteredCollection(hashSet, currentFiltered);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullParameter((List) value, "value");
        // When items is empty nothing happens. The posted value is only null-checked and is never
        // read.
        if (!this.items.isEmpty()) {
            BaseItemList baseItemList = this.cartFilter;
            baseItemList.clearItems();
            // BoundsSnapshot.INSTANCE reaches the sections observers before the reload job starts.
            this.sectionsLiveData.setValue(BoundsSnapshot.INSTANCE);
            // ReloadJob runs in viewModelScope, so it ends when this view model is cleared. It is
            // not stored in collectJob, so launchFilteredCollection never cancels it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadJob(this, null));
        }
    }

    /**
     * Rebuilds the list from the current filtered items with the given section ids, as
     * onItemsChanged does with every section (the CGO details screen's header taps).
     */
    public final void requestFilteredCgoItems(HashSet sectionIds) {
        List currentFiltered = this.cartFilter.items;
        launchFilteredCollection(sectionIds, currentFiltered);
    }

    public final void launchFilteredCollection(HashSet result, List filteredEntities) {
        // A running job is cancelled, the field is cleared, and the method is entered again. The
        // second pass finds null and launches, so only the newest request keeps running.
        // collectJob is not cleared when a job completes, so a finished job also gets cancel,
        // which has no effect.
        Job job = this.collectJob;
        if (job == null) {
            this.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListRefreshJob(this, result, filteredEntities));
        } else {
            job.cancel((java.util.concurrent.CancellationException) null);
            this.collectJob = null;
            launchFilteredCollection(result, filteredEntities);
        }
    }

    @Override
    public final void onCleared() {
        // super.onCleared runs first. Then the filter drops this listener and its items, and this
        // view model stops observing the sync state and the status data.
        super.onCleared();
        // Drops the selection's entries reference as part of teardown.
        this.selection.entries = null;
        BaseItemList itemList = this.cartFilter;
        itemList.removeListener(this);
        itemList.clearItems();
        EntityHolder entityHolder = this.repository;
        ((androidx.lifecycle.MutableLiveData) entityHolder.syncMonitor.state).removeObserver(this);
        entityHolder.cgoStatus.statusData.removeObserver(this.observer);
    }

    /** observer (the statuses' observer) under the name the CGO details screen registers it by. */
    public final ValueObserver statusObserver;
    /** sectionsLiveData under the name the CGO details screen posts its loading state to. */
    public final androidx.lifecycle.MutableLiveData loadState;
}
