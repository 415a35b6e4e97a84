/*
 * Handles taps on the pricing screen's item actions, choosing one of three behaviours from the
 * kind fixed at construction. Kind 0 opens an item-history dialog for the view model's pricebook
 * item. Kind 1 starts a workflow for the order carrying the new item, created for the tapped view.
 * Any other kind shows a tote-number confirmation whose message and button listener depend on
 * whether the order already holds a tote item.
 */
package app.pricebook;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.priverel.coremark.R;

import app.badge.ClickDebounce;

import app.compose.support.ComposeLambdaDispatcher;

import app.dialog.ItemHistoryDialogFragment;

import app.entity.PricebookItemEntity;

import app.order3.OrderEntity;

import app.workflow.WorkflowManager;

/**
 * Opens the item history (0), starts the workflow for the order (1)
 * or asks to change the tote number (default).
 */
public final class ItemActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 and 1 have their own branches, and every other value falls
     * to the tote-number branch.
     */
    public final int kind;
    public final PricebookItemPricingFragment fragment;

    public ItemActionClickListener(PricebookItemPricingFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        PricebookItemPricingFragment fragment = this.fragment;

        switch (kind) {

            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ClickDebounce.disableViewBriefly(view);

                PricebookItemEntity pricebookItem = fragment.getViewModel().getPricebookItem();
                OrderEntity order             = fragment.getViewModel().getOrder();
                // Credit orders get no quantity callback
                ComposeLambdaDispatcher callback = order != null && order.isCredit() ? null
                                : new ComposeLambdaDispatcher(12, fragment);

                // For credit orders the dialog receives null as its callback; the tag string names
                // the dialog in the activity's fragment manager.
                new ItemHistoryDialogFragment(
                        pricebookItem, callback)
                        .show(fragment.requireActivity().getSupportFragmentManager(),"ItemHistoryDialogFragme");
                break;
            }
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(view);

                // No workflow starts when the fragment is detached or its activity is finishing,
                // since the workflow is created against that activity.
                if (fragment.getActivity() != null) {
                    Activity activity = fragment.getActivity();
                    if (activity == null || !activity.isFinishing()) {
                        WorkflowManager.createForView(fragment.getActivity(),
                                fragment.getViewModel().getOrderWithNewItem(), view).start();
                    }
                }
                break;
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                OrderEntity order = fragment.getViewModel().getOrder();

                // Nothing happens when the view model has no order.
                if (order != null) {
                    // Listener kind 2 sets the first order item's quantity to zero and proceeds
                    // with the card order workflow, while kind 3 clears the item quantity. That is
                    // the only behavioural difference between the two dialogs apart from the
                    // message resource.
                    if (order.hasToteItem()) {

                        String message = fragment.getString(R.string.d_msg_change_tote_number_for_item,
                                fragment.getViewModel().getCurrentItem().description);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                        fragment.showChangeToteDialog(message, new ToteNumberDialogClickListener(fragment, 2));

                    } else {

                        String message = fragment.getString(R.string.d_msg_change_tote_number,
                                fragment.getViewModel().getCurrentItem().description);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                        fragment.showChangeToteDialog(message, new ToteNumberDialogClickListener(fragment, 3));
                    }
                }
                break;
            }
        }
    }

}
