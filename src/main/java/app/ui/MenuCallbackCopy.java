package app.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import app.ui.binding.PagerRefreshBinding;

import app.workflow.WorkflowManager;

import com.priverel.coremark.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cases of MenuCallback whose kind number no caller passes (kind 0, a ClearAllState target),
 * or that only a dead caller passes (kind 1, an OrdersTabsFragment target, here cast as
 * ResultViewModel: OrdersTabsFragment is abstract and nothing extends or names it), moved out
 * unchanged (with the method heads they sit in, for reading). Kept out of the build
 * (pending-sources.txt).
 */
abstract class MenuCallbackCopy {
    public int kind;
    public Object target;

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                ResultViewModel resultViewModel = (ResultViewModel) this.target;
                if (menuItem.getItemId() != R.id.action_create_order) {
                    return false;
                }
                // The new order uses the order context held by the repository's order store.
                WorkflowManager.createOrder(resultViewModel.requireActivity(), resultViewModel.getViewModel().repository.orderStore.getOrderContext()).proceed();
                return true;
            case 0:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                ClearAllState clearAllState = (ClearAllState) this.target;
                if (menuItem.getItemId() != R.id.action_create_inventory) {
                    return false;
                }
                // Starts the create-inventory workflow right away with proceed(). The method still
                // returns false.
                WorkflowManager.createInventory(clearAllState.getActivity(), 2).proceed();
                return false;
        }
        return false;
    }

    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                // This case inflates nothing, so the create-order item must already be in the
                // menu. It is visible only on pager page 1. binding must be set, so this runs only
                // while the view exists.
                MenuItem itemFindItem = menu.findItem(R.id.action_create_order);
                PagerRefreshBinding pagerRefreshBinding = ((ResultViewModel) this.target).binding;
                Intrinsics.checkNotNull(pagerRefreshBinding);
                itemFindItem.setVisible(pagerRefreshBinding.pager.getCurrentItem() == 1);
                break;
        }
    }
}
