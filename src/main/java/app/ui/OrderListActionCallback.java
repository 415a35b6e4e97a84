package app.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import app.adapters.OrderAdapter;
import app.inventory2.DialogConfirmListener;
import builders.DialogFactory;
import com.priverel.coremark.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The selection mode of the orders list (OrderListFragment.showActionMode). The adapter, which
 * owns the selection, puts the count into the title on each change (OrderAdapter.refresh). Its
 * one action (menu order_selection) removes the selected orders once the user confirms
 * (DialogConfirmListener 2, the removal of several orders, which nothing else creates); the
 * mode's own menu is not in these sources.
 */
public final class OrderListActionCallback implements ActionMode.Callback {
    public final OrderListFragment fragment;

    public OrderListActionCallback(OrderListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.order_selection, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != R.id.action_remove) {
            return false;
        }
        // A copy: the removal ends the mode, which clears the selection.
        List<Object> orders = new ArrayList<>(this.fragment.getAdapter().selectedItems.s);
        DialogFactory.removeOrderDialog(this.fragment.requireActivity(), new DialogConfirmListener(this.fragment, 2, orders)).show();
        return true;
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
