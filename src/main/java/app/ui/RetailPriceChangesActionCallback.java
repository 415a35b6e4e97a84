package app.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import app.adapters.RetailPriceChangesAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * The selection mode of the retail price changes list (SwitchingCallback starts it when the first
 * row is selected, invalidates it on each change and finishes it when the selection is empty).
 * The title shows how many rows are selected. The mode's actions are not in this version (no menu
 * for it in the tree), so it has no items; the screen ends it after a print (ResultHandler 2) or a
 * shelf tag order (its ItemIdHolder event).
 */
public final class RetailPriceChangesActionCallback implements ActionMode.Callback {
    public final RetailPriceChangesFragment fragment;

    /** kind: the merged dispatcher's kind that SwitchingCallback passes (21, this callback). */
    public RetailPriceChangesActionCallback(int kind, RetailPriceChangesFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.setTitle(String.valueOf(this.fragment.adapterDelegate.b0()));
        return true;
    }

    /** Refreshes the count; SwitchingCallback invalidates the mode after each selection change. */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        mode.setTitle(String.valueOf(this.fragment.adapterDelegate.b0()));
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    /** Forgets the mode, so the next selection starts a new one, and clears the selection. */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        this.fragment.pendingCallback = null;
        this.fragment.adapterDelegate.s.clear();
        RetailPriceChangesAdapter adapter = this.fragment.retailPriceChangesAdapter;
        if (adapter != null) {
            adapter.refresh();
        }
    }
}
