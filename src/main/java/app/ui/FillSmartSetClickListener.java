package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;

import com.priverel.fragments.FillInSmartSetFragment;

import app.inventory.OrderActionHandler;
import app.inventory2.StepAction;
import app.order.WorkflowStep;
import app.order.WorkflowTask;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import catalog.FileEntry;
import smartset.SmartSetAction;

/**
 * The fill-in screen's buttons, chosen by kind: 0, the toolbar's up button, returns to the set's
 * details; 1, the order button, orders the quantities picked for the set's items (case quantities
 * in promoCount, each quantities in tier) through the smart set's order workflow, as the details'
 * start-order option builds it (ActionClickListener 16), with WorkflowStep 20 (the picked
 * quantities) in place of the whole set (22) and no confirm dialog of its own (23).
 */
public final class FillSmartSetClickListener implements View.OnClickListener {
    public final FillInSmartSetFragment fragment;
    public final int kind;

    public FillSmartSetClickListener(FillInSmartSetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            FragmentKt.findNavController(this.fragment).navigateUp();
            return;
        }
        orderSmartSet(this.fragment.requireActivity(), this.fragment.getSmartSetViewModel().getSmartSet(), 20);
    }

    /**
     * Orders the smart set through its order workflow, as the details' start-order option builds
     * it (ActionClickListener 16), with the screen's own WorkflowSteps (the fill-in's 20, the
     * restock's 24 and 25) in place of the whole set (22) and its confirm dialog (23).
     */
    static void orderSmartSet(FragmentActivity activity, FileEntry smartSet, int... screenSteps) {
        Workflow workflow;
        if (WorkflowManager.isAvailable()) {
            SmartSetAction smartSetContext = new SmartSetAction(activity, smartSet);
            smartSetContext.addStep(new WorkflowTask(smartSetContext, 8));
            for (int step : screenSteps) {
                smartSetContext.addStep(new WorkflowStep(smartSetContext, step));
            }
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
