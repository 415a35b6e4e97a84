/*
 * Toolbar menu handler for the delivery check-in details screen, with two behaviours chosen by the
 * int given at construction. Mode 0 handles the continue and finish actions by building a workflow
 * from the view model's inventory and starting it. Any other mode handles the filter menu, either
 * opening the filter screen or resetting the filter settings. Each mode hides the soft keyboard
 * before looking at the item.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.db.helpers.AppUtils;
import app.filter.StockLevelFilter;
import app.util.CommonUtils;
import app.workflow.WorkflowManager;

import com.priverel.coremark.R;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;

public final class DeliveryCheckInMenuListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Selects the menu this listener serves: 0 for the continue/finish actions, any other value
     * for the filter actions.
     */
    public final int which;
    public final DeliveryCheckInDetailsFragment fragment;

    public DeliveryCheckInMenuListener(DeliveryCheckInDetailsFragment deliveryCheckInDetailsFragment, int i) {
        this.which = i;
        this.fragment = deliveryCheckInDetailsFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean z;
        // Values other than 0 all fall into the filter branch, so this listener has only two real
        // modes.
        switch (this.which) {
            case 0:
                FragmentActivity requireActivity = this.fragment.requireActivity();
                // Hiding the keyboard comes first, so it also happens for items this listener does
                // not handle.
                AppUtils.hideKeyboard(requireActivity);
                int itemId = item.getItemId();
                // Continue and finish differ only in which WorkflowManager factory builds the
                // flow; both get the activity and the current inventory, and proceed() starts the
                // flow at once.
                if (itemId != R.id.action_continue) {
                    if (itemId == R.id.action_finish) {
                        WorkflowManager.createFinishFlow(this.fragment.requireActivity(), this.fragment.getViewModel().getInventory()).proceed();
                        return true;
                    }
                    // false tells the toolbar the item was not handled here.
                    return false;
                }
                WorkflowManager.createContinueFlow(this.fragment.requireActivity(), this.fragment.getViewModel().getInventory()).proceed();
                return true;
            default:
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                AppUtils.hideKeyboard(requireActivity2);
                int itemId2 = item.getItemId();
                // Reset is checked first; any id other than reset or show-filter returns false.
                if (itemId2 != R.id.action_reset_filter) {
                    if (itemId2 == R.id.action_show_filter) {
                        FragmentActivity requireActivity3 = this.fragment.requireActivity();
                        // The keyboard is hidden a second time before navigating; the earlier call
                        // at the top of the branch has already run.
                        AppUtils.hideKeyboard(requireActivity3);
                        // Navigates by destination id through the fragment's nav controller; null
                        // means the filter screen gets no arguments.
                        CommonUtils.findNavController(this.fragment).navigate(R.id.delivery_checkin_filter, null);
                        return true;
                    }
                    return false;
                }
                // Reset first clears the settings and then applies a stock-level filter built from
                // 0L, so the settings end up in that state instead of being left empty.
                this.fragment.getViewModel().settings.reset();
                this.fragment.getViewModel().settings.update(new StockLevelFilter(0L));
                z = true;
                // Runs after the settings change so the reset icon reflects the new filter state.
                this.fragment.updateResetFilterIcon();
                return z;
        }
    }
}
