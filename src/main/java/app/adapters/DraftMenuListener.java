/*
 * Reacts to a draft row's popup menu. The approve item and every other item each build a new
 * ItemFormState from the row's item with status 3 or 5 and run the draft workflow for it. Closing
 * the popup rebinds the row.
 */
package app.adapters;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.priverel.coremark.R;

import app.badge.DismissCallback;
import app.form.ItemFormState;
import app.ui.CgoListFragment;
import app.workflow.WorkflowManager;

public final class DraftMenuListener implements PopupMenu.OnMenuItemClickListener, DismissCallback {
    public final CgoViewHolder owner;

    public DraftMenuListener(CgoViewHolder cgoViewHolder) {
        this.owner = cgoViewHolder;
    }

    @Override // app.badge.DismissCallback
    public void onDismissed() {
        CgoViewHolder cgoViewHolder = this.owner;
        // The position is read when the popup closes, so the row is refreshed at the place it has
        // in the adapter at that moment.
        cgoViewHolder.adapter.notifyItemChanged(cgoViewHolder.getAdapterPosition());
    }

    @Override // androidx.appcompat.widget.h2_2
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        CgoDraftAdapter cgoDraftAdapter = this.owner.adapter;
        if (itemId == R.id.action_approve) {
            Fragment fragment = (CgoListFragment) cgoDraftAdapter.listener;
            ItemFormState copy = new ItemFormState(this.owner.cgo);
            copy.status = 3;
            WorkflowManager.createForDraft(fragment.requireActivity(), copy).run();
            return true;
        }
        // Any item id other than action_approve falls through to status 5, not only one particular
        // second menu entry.
        Fragment fragment = (CgoListFragment) cgoDraftAdapter.listener;
        ItemFormState copy = new ItemFormState(this.owner.cgo);
        copy.status = 5;
        WorkflowManager.createForDraft(fragment.requireActivity(), copy).run();
        return true;
    }
}
