/*
 * Click handler for the inventories list fragment that starts one of two workflows, chosen by the
 * mode fixed at construction. Mode 0 asks the fragment's InventoryViewModel2 which inventory type
 * fits the items now in its repository state, then starts the create-inventory workflow with that
 * type. Any other mode starts the workflow that WorkflowManager.create builds for argument 2.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.inventory4.InventoryViewModel2;
import companions.InventoriesListCompanion;
import app.workflow.WorkflowManager;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final InventoriesListFragment owner;

    public ActionClickListener2(InventoriesListFragment inventoriesListFragment, int mode) {
        this.mode = mode;
        this.owner = inventoriesListFragment;
    }

    @Override
    public final void onClick(View view) {
        InventoriesListFragment inventoriesListFragment = this.owner;
        switch (this.mode) {
            case 0: {
                InventoriesListCompanion companion = InventoriesListFragment.Companion;
                FragmentActivity fragmentActivity = inventoriesListFragment.getActivity();
                InventoryViewModel2 inventoryViewModel2 = inventoriesListFragment.getViewModel();
                // The type is worked out at click time, so it follows the repository items present
                // when the user taps.
                WorkflowManager.createInventory(fragmentActivity, inventoryViewModel2.inventoryTypeFor(inventoryViewModel2.repository.state.items)).start();
                return;
            }
            default: {
                InventoriesListCompanion companion = InventoriesListFragment.Companion;
                WorkflowManager.create(inventoriesListFragment.requireActivity(), 2).start();
                return;
            }
        }
    }
}
