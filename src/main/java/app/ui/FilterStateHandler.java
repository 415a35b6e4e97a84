/*
 * Reacts to state changes on the credit reconciliation screen, with mode choosing which stream the
 * function handles. Mode 0 shows or hides the active filter list, feeds it to the fragment's
 * adapter and swaps the filter menu icon. Mode 1 turns the selected filter map into a count for
 * the search hint. Other modes use sync events to drive the progress display and the search app
 * bar, and to start a pull sync. Every mode acts only through the fragment it holds and returns
 * Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.priverel.coremark.R;

import java.util.List;
import java.util.Map;

import app.device.AppUtils;
import app.sync2.SyncType;
import app.util.CommonUtils;

public final class FilterStateHandler extends Lambda implements Function1 {
    public final int mode;
    public final CreditReconciliationFragment fragment;

    public FilterStateHandler(CreditReconciliationFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    // Mode 0 receives the active filter list, mode 1 the selected filter values, any other mode sync events.
    @Override
    public final Object invoke(Object obj) {
        int i;
        Unit unit = Unit.INSTANCE;
        CreditReconciliationFragment creditReconciliationFragment = this.fragment;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                RecyclerView rvActiveFilters = (RecyclerView) creditReconciliationFragment.getBinding().filterHeader.rvActiveFilters;
                Intrinsics.checkNotNullExpressionValue(rvActiveFilters, "rvActiveFilters");
                Intrinsics.checkNotNull(list);
                // These are Android visibility codes: 8 (GONE) for an empty list and 0 (VISIBLE)
                // otherwise, so the filter row takes no space when no filter is active.
                if (list.isEmpty()) {
                    i = 8;
                } else {
                    i = 0;
                }
                rvActiveFilters.setVisibility(i);
                // The adapter gets the same list that was just null-checked. The icon update that
                // follows shows the enabled drawable only when the list has at least one filter.
                creditReconciliationFragment.adapter.submitList(list);
                ((Toolbar) creditReconciliationFragment.getBinding().filterHeader.toolbar).getMenu().findItem(R.id.action_show_filter).setIcon(!list.isEmpty() ? CommonUtils.getDrawable(R.drawable.ic_filter) : CommonUtils.getDrawable(R.drawable.ic_filter_disabled));
                return unit;
            case 1:
                // This counts values across all map entries, not keys: {a=[x, y], b=[z]} flattens
                // to [x, y, z], which gives 3.
                int size = kotlin.collections.CollectionsKt.flatten((Iterable) ((Map) obj).values()).size();
                SearchTab searchTab = CreditReconciliationFragment.COMPANION;
                creditReconciliationFragment.updateSearchHint(size);
                return unit;
            default:
                SyncEvent syncEvent = (SyncEvent) obj;
                Intrinsics.checkNotNullParameter(syncEvent, "it");
                // SyncFinished and SyncIdle are matched by equality with their single instances.
                // SyncStart is matched by type because it carries the isAnyItem field.
                if (Intrinsics.areEqual(syncEvent, SyncFinished.INSTANCE)) {
                    View coordinatorLayout = creditReconciliationFragment.getBinding().coordinatorLayout;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinatorLayout");
                    // When sync finishes, the content is shown again and both progress flags are
                    // cleared.
                    coordinatorLayout.setVisibility(0);
                    creditReconciliationFragment.updateProgressVisibility(false, false);
                } else if (Intrinsics.areEqual(syncEvent, SyncIdle.INSTANCE)) {
                    AppBarLayout appBarSearch = creditReconciliationFragment.getBinding().appBarSearch;
                    Intrinsics.checkNotNullExpressionValue(appBarSearch, "appBarSearch");
                    appBarSearch.setVisibility(8);
                } else if ((syncEvent instanceof SyncStart) && AppUtils.isNetworkAvailable()) {
                    // The second progress flag is true when the start event reports no items;
                    // isAnyItem false gives updateProgressVisibility(true, true).
                    boolean z2 = !((SyncStart) syncEvent).isAnyItem;
                    SearchTab searchTab2 = CreditReconciliationFragment.COMPANION;
                    creditReconciliationFragment.updateProgressVisibility(true, z2);
                    creditReconciliationFragment.getViewModel().startSync(SyncType.CREDIT_RECONCILIATION_PULL_SYNC);
                }
                return unit;
        }
    }
}
