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
 * moved out unchanged (with the method heads they sit in, for reading). Kept out of the build
 * (pending-sources.txt).
 */
abstract class MenuCallbackCopy {
    public int kind;
    public Object target;

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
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
        }
    }
}
