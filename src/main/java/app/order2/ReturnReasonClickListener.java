/*
 * Handles clicks on the return reason page's two buttons. Id 0 takes the chosen reason from the
 * fragment's adapter selection and copies it into the shared OrderDetailViewModel. Any other id
 * only resets that view model's tab state. Both branches post 0 to currentTabState, so the same
 * state change follows Select and back alike.
 */
package app.order2;

import android.view.View;

import selection.ItemSelection;

import app.bridge.AppCallbacks;
import app.inventory4.OrderDetailViewModel;
import app.inventory4.ReturnReasonLineItem;
import app.entity.ReturnReasonEntity;
import app.order3.OrderEntity;

import java.util.ArrayList;

public final class ReturnReasonClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: startSync gives 0 to the Select button and 1 to the back icon,
     * and every value other than 0 takes the back path.
     */
    public final int id;
    public final ReturnReasonsFragment fragment;

    public ReturnReasonClickListener(final ReturnReasonsFragment fragment, final int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final ReturnReasonsFragment fragment = this.fragment;
        switch (this.id) {
            case 0: {
                AppCallbacks companion = ReturnReasonsFragment.companion;
                // Reads element 0 of the selection's list; refresh enables Select only while that
                // list is non-empty, so a Select click expects an entry here.
                ReturnReasonLineItem lineItem = (ReturnReasonLineItem) ((ArrayList) ((ItemSelection) fragment.adapter.selection).s).get(0);
                if (lineItem != null) {
                    OrderDetailViewModel returnViewModel = fragment.getReturnViewModel();
                    ReturnReasonEntity reasonEntity = lineItem.returnReason;
                    // The reason is stored in two places, as selectedReason on the view model and
                    // as its code on the current order, so both must be kept in step.
                    returnViewModel.selectedReason = reasonEntity;
                    OrderEntity currentOrder = returnViewModel.currentOrder;
                    currentOrder.returnReasonCode = reasonEntity.code;
                    // The reason's display name is posted to messages before the tab state
                    // changes.
                    returnViewModel.messages.setValue(reasonEntity.name);
                    fragment.getReturnViewModel().currentTabState.setValue(0);
                }
                return;
            }
            default: {
                AppCallbacks companion2 = ReturnReasonsFragment.companion;
                fragment.getReturnViewModel().currentTabState.setValue(0);
                return;
            }
        }
    }
}
