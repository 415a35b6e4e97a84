/*
 * Handles a tap on one of a swiped row's action buttons. It builds a new ItemFormState from the
 * row's item, sets its status from the button's action code and runs the draft workflow for it
 * from the owning list fragment's activity. It then calls b(true, true) on the row's swipe layout.
 */
package app.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.daimajia.swipe.SwipeLayout;

import app.form.ItemFormState;
import app.ui.CgoListFragment;
import app.workflow.WorkflowManager;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action code fixed at construction: 0 gives status 5, and any other value gives status 3,
     * which is the status the draft popup menu's approve item also sets.
     */
    public final int action;
    public final CgoViewHolder owner;
    public final SwipeLayout swipeLayout;

    public ActionClickListener(CgoViewHolder cgoViewHolder, SwipeLayout swipeLayout, int i) {
        this.action = i;
        this.owner = cgoViewHolder;
        this.swipeLayout = swipeLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CgoViewHolder cgoViewHolder = this.owner;
                CgoDraftListener listener = cgoViewHolder.adapter.listener;
                ItemFormState cgo = cgoViewHolder.cgo;
                // The adapter's listener must be a CgoListFragment or this cast throws
                // ClassCastException, and requireActivity then throws if that fragment is not
                // attached.
                Fragment fragment = (CgoListFragment) listener;
                ItemFormState copy = new ItemFormState(cgo);
                copy.status = 5;
                WorkflowManager.createForDraft(fragment.requireActivity(), copy).run();
                this.swipeLayout.b(true, true);
                return;
            }
            default: {
                CgoViewHolder cgoViewHolder2 = this.owner;
                CgoDraftListener listener = cgoViewHolder2.adapter.listener;
                ItemFormState cgo = cgoViewHolder2.cgo;
                Fragment fragment = (CgoListFragment) listener;
                ItemFormState copy = new ItemFormState(cgo);
                copy.status = 3;
                WorkflowManager.createForDraft(fragment.requireActivity(), copy).run();
                this.swipeLayout.b(true, true);
                return;
            }
        }
    }
}
