package app.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;

import app.workflow.WorkflowManager;

import com.priverel.coremark.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The menu provider that the physical inventories' lists (InventoriesListFragment, as the drawer's
 * InventoriesFragment and AllInventoriesFragment) add to the activity while their view lives (so
 * do the inventories' tabs, PagerTabFragment, which no screen extends); kind 0, written from
 * MenuCallback's kind 0 (MenuCallbackCopy): the create-inventory item starts the create-inventory
 * workflow at once (screen 2). Like that kind, it inflates nothing itself and answers false.
 */
public final class ErrorMessage implements MenuProvider {
    public final int kind;
    public final Fragment target;

    public ErrorMessage(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (this.kind != 0 || menuItem.getItemId() != R.id.action_create_inventory) {
            return false;
        }
        WorkflowManager.createInventory(this.target.requireActivity(), 2).proceed();
        return false;
    }
}
