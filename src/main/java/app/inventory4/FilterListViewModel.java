package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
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
import app.lists.ListHelper;
import app.livedata.SingleLiveEvent;

/**
 * Groups the filtered items into sections and reruns the collection job whenever the filter
 * changes.
 */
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
        androidx.lifecycle.MutableLiveData sectionsSource = new androidx.lifecycle.MutableLiveData();
        this.sectionsLiveData = sectionsSource;
        // sectionsLiveData and sections are one object under two names, and so are
        // selectedLiveData and selected.
        this.sections = sectionsSource;
        androidx.lifecycle.MutableLiveData selectedSource = new androidx.lifecycle.MutableLiveData();
        this.selectedLiveData = selectedSource;
        this.selected = selectedSource;
        this.throttler = new SingleLiveEvent();
        this.observer = new ValueObserver(2, this);
    }

    /**
     * Items with a category id above 0 are grouped by category. All other items go into one list
     * under key -10. That list is stored even when it is empty.
     */
    public static v.w_2 groupBySection(List list) {
        v.w_2 groups = new v.w_2(0);
        ArrayList ungrouped = new ArrayList();
        for (CgoItemEntity entity : (List<CgoItemEntity>) list) {
            if (entity.nacsCategoryId > 0) {
                List group = (List) groups.c(entity.nacsCategoryId);
                if (group == null) {
                    group = new ArrayList();
                    groups.e(entity.nacsCategoryId, group);
                }
                group.add(entity);
                continue;
            }
            ungrouped.add(entity);
        }
        groups.e(-10, ungrouped);
        // Copies every group into a new sparse array, inserting each key at its sorted position
        v.w_2 sorted = new v.w_2(0);
        int size = groups.f();
        for (int i = 0; i < size; i++) {
            int key = groups.d(i);
            Object value = groups.g(i);
            int[] keys = sorted.s;
            // A non-negative result is an existing key, whose value is replaced. Otherwise ~index
            // is the insertion point.
            int index = w.a_2.a(sorted.F, key, keys);
            if (index >= 0) {
                sorted.E[index] = value;
            } else {
                int insertAt = ~index;
                int count = sorted.F;
                if (insertAt < count) {
                    Object[] values = sorted.E;
                    // A slot holding the v.k.b marker at the insertion point is overwritten in
                    // place, with no shifting.
                    if (values[insertAt] == v.k.b) {
                        sorted.s[insertAt] = key;
                        values[insertAt] = value;
                        continue;
                    }
                }
                // After v.k.a runs, the insertion point is computed again from the keys array it
                // left behind.
                if (sorted.q && count >= sorted.s.length) {
                    v.k.a(sorted);
                    int[] compactedKeys = sorted.s;
                    insertAt = ~w.a_2.a(sorted.F, key, compactedKeys);
                }
                int capacity = sorted.F;
                if (capacity >= sorted.s.length) {
                    capacity++;
                    // The capacity grows to the first (1 << shift) - 12 that fits. Example: 5 full
                    // slots need 6, so 24 bytes becomes 52, giving 13 slots.
                    int bytes = capacity * 4;
                    for (int shift = 4; shift < 32; shift++) {
                        int candidate = (1 << shift) - 12;
                        if (bytes <= candidate) {
                            bytes = candidate;
                            break;
                        }
                    }
                    int newSize = bytes / 4;
                    int[] newKeys = Arrays.copyOf(sorted.s, newSize);
                    Intrinsics.checkNotNullExpressionValue(newKeys, "copyOf(this, newSize)");
                    sorted.s = newKeys;
                    Object[] newValues = Arrays.copyOf(sorted.E, newSize);
                    Intrinsics.checkNotNullExpressionValue(newValues, "copyOf(this, newSize)");
                    sorted.E = newValues;
                }
                int current = sorted.F;
                // Entries from insertAt onward move one slot right so the keys stay sorted for the
                // next search.
                if (current - insertAt != 0) {
                    int[] shiftedKeys = sorted.s;
                    int next = insertAt + 1;
                    zk.k.q0(next, insertAt, current, shiftedKeys, shiftedKeys);
                    Object[] shiftedValues = sorted.E;
                    zk.k.s0(shiftedValues, shiftedValues, next, insertAt, sorted.F);
                }
                sorted.s[insertAt] = key;
                sorted.E[insertAt] = value;
                sorted.F++;
            }
        }
        return sorted;
    }

    @Override // app.itemlist.ReturnsListener
    public final void onItemsChanged() {
        BaseItemList itemList = this.cartFilter;
        List filtered = itemList.items;
        Intrinsics.checkNotNullExpressionValue(filtered, "getFiltered(...)");
        ArrayList sectionValues = ListHelper.toList(groupBySection(filtered));
        HashSet hashSet = new HashSet(zk.z_2.O(CollectionsKt.collectionSizeOrDefault(sectionValues, 12)));
        zk.l_2.Q0(sectionValues, hashSet);
        List currentFiltered = itemList.items;
        Intrinsics.checkNotNullExpressionValue(currentFiltered, "getFiltered(...)");
        launchFilteredCollection(hashSet, currentFiltered);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullParameter((List) value, "value");
        if (!this.items.isEmpty()) {
            BaseItemList baseItemList = this.cartFilter;
            baseItemList.reset();
            this.sectionsLiveData.setValue(BoundsSnapshot.INSTANCE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OrderHistoryViewHolder(this, null));
        }
    }

    /**
     * At most one collection job is kept. The previous job is given a(null) and dropped before a
     * new one is launched.
     */
    public final void launchFilteredCollection(HashSet result, List filteredEntities) {
        Job job = this.collectJob;
        if (job == null) {
            this.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListRefreshJob(this, result, filteredEntities));
        } else {
            job.cancel((java.util.concurrent.CancellationException) null);
            this.collectJob = null;
            // collectJob is null by now, so this call takes the first branch and recurses only
            // once.
            launchFilteredCollection(result, filteredEntities);
        }
    }

    @Override
    public final void onCleared() {
        // The base is run first, then the listener and the sources are detached using the same
        // instances: this and observer.
        super.onCleared();
        this.selection.entries = null;
        BaseItemList itemList = this.cartFilter;
        itemList.removeListener(this);
        itemList.reset();
        EntityHolder entityHolder = this.repository;
        ((androidx.lifecycle.MutableLiveData) entityHolder.itemSource.data).removeObserver(this);
        entityHolder.statusSource.data.i(this.observer);
    }
}
