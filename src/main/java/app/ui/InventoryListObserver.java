/*
 * Kotlin callback that copies a newly delivered list into the fragment's draft adapter. Each call
 * replaces the adapter's whole item list and then asks it to redraw every row. If the fragment has
 * no adapter at that moment, the list is dropped and nothing is kept for later.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CgoDraftAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InventoryListObserver extends Lambda implements Function1 {
    /**
     * Stored to tell two uses apart, but every value takes the same steps in invoke.
     */
    public final int which;
    public final CgoListFragment fragment;

    public InventoryListObserver(CgoListFragment cgoListFragment, int i) {
        super(1);
        this.which = i;
        this.fragment = cgoListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        switch (this.which) {
            case 0:
                // The adapter is read from the fragment on every call rather than kept, so a
                // later-created adapter is picked up by the next list.
                CgoListFragment cgoListFragment = this.fragment;
                CgoDraftAdapter cgoDraftAdapter = cgoListFragment.adapter;
                // With a null adapter the incoming list is ignored, not buffered.
                if (cgoDraftAdapter != null) {
                    ArrayList list2 = cgoDraftAdapter.items;
                    // Clearing before addAll makes the adapter mirror the new list exactly; an
                    // empty list leaves the adapter empty, and duplicates are kept as given.
                    list2.clear();
                    list2.addAll(list);
                    // A full data-set change is signalled because the whole list was swapped, so
                    // no per-item diff is computed.
                    cgoDraftAdapter.notifyDataSetChanged();
                }
                // Unit.INSTANCE is the value a Kotlin Unit-returning function must hand back.
                return Unit.INSTANCE;
            default:
                CgoListFragment cgoListFragment2 = this.fragment;
                CgoDraftAdapter cgoDraftAdapter2 = cgoListFragment2.adapter;
                if (cgoDraftAdapter2 != null) {
                    ArrayList list3 = cgoDraftAdapter2.items;
                    list3.clear();
                    list3.addAll(list);
                    cgoDraftAdapter2.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
