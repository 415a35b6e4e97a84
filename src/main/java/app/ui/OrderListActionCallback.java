package app.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import app.adapters.OrderAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selection mode of the orders list (OrderListFragment.showActionMode). The adapter, which
 * owns the selection, puts the count into the title on each change (OrderAdapter.refresh). The
 * mode's actions are not in this version (no menu for it in the tree), so it has no items.
 */
public final class OrderListActionCallback implements ActionMode.Callback {
    public final OrderListFragment fragment;

    public OrderListActionCallback(OrderListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    /** Forgets the mode, so the next selection starts a new one, and clears the selection. */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.fragment.actionMode = null;
        OrderAdapter adapter = this.fragment.getAdapter();
        adapter.selectedItems.s.clear();
        adapter.notifyDataSetChanged();
    }
}
