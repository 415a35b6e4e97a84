package app.ui;

import android.view.MenuItem;

import app.workflow.WorkflowManager;

import com.priverel.coremark.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The case of MenuCallback.onMenuItemSelected whose kind number no caller passes (kind 0, a
 * ClearAllState target; callers pass 1 to 6), moved out unchanged (with the method head it sits
 * in, for reading). Kept out of the build (pending-sources.txt).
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
}
