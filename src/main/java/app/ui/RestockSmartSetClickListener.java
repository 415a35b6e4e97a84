package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import com.priverel.fragments.RestockSmartSetFragment;

import app.adapters.RestockSmartSetAdapter;
import app.inventory.OrderActionHandler;
import app.inventory2.StepAction;
import app.order.WorkflowStep;
import app.order.WorkflowTask;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import catalog.FileEntry;
import smartset.SmartSetAction;

/**
 * The restock screen's buttons, chosen by kind: 0, the toolbar's up button, returns to the set's
 * details; 1, Order now, orders each item's shortfall (its par, minCount, less the cases counted on
 * the shelf, trialCount, and the eaches in tier) through the smart set's order workflow, as the
 * details' start-order option builds it (ActionClickListener 16), with WorkflowStep 24 (the
 * shortfall) in place of the whole set (22) and WorkflowStep 25 (none to restock, else the restock
 * confirmation) after it; 2 and 3, the All and To count filters, list every item or only those not
 * counted yet (SmartSetItemsViewModel.getMissedItems).
 */
public final class RestockSmartSetClickListener implements View.OnClickListener {
    public final RestockSmartSetFragment fragment;
    public final int kind;

    public RestockSmartSetClickListener(RestockSmartSetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RestockSmartSetAdapter adapter = this.fragment.adapter;
        switch (this.kind) {
            case 0:
                FragmentKt.findNavController(this.fragment).navigateUp();
                return;
            case 2:
                if (adapter != null && adapter.allItems != null) {
                    adapter.items = adapter.allItems;
                    adapter.notifyDataSetChanged();
                }
                return;
            case 3:
                if (adapter != null) {
                    adapter.setItems(this.fragment.getSmartSetViewModel().getMissedItems());
                }
                return;
            default:
                break;
        }
        FragmentActivity activity = this.fragment.requireActivity();
        FileEntry smartSet = this.fragment.getSmartSetViewModel().getSmartSet();
        Workflow workflow;
        if (WorkflowManager.isAvailable()) {
            SmartSetAction smartSetContext = new SmartSetAction(activity, smartSet);
            smartSetContext.addStep(new WorkflowTask(smartSetContext, 8));
            smartSetContext.addStep(new WorkflowStep(smartSetContext, 24));
            smartSetContext.addStep(new WorkflowStep(smartSetContext, 25));
            smartSetContext.addStep(new WorkflowTask(smartSetContext, 12));
            smartSetContext.addStep(new OrderActionHandler(smartSetContext, 24));
            smartSetContext.addStep(new OrderActionHandler(smartSetContext, 25));
            smartSetContext.addStep(new WorkflowTask(smartSetContext, 2));
            smartSetContext.addStep(new StepAction(smartSetContext, 24));
            smartSetContext.addStep(new WorkflowStep(smartSetContext, 6));
            smartSetContext.addStep(new WorkflowStep(0));
            workflow = WorkflowManager.begin(smartSetContext);
        } else {
            workflow = WorkflowManager.NO_OP;
        }
        workflow.proceed();
    }
}
