/*
 * Click handler for the flyer order preview screen, with two behaviours chosen by the int given at
 * construction. Mode 0 saves and leaves through the fragment's saveAndExit. Any other mode builds
 * a workflow and starts it at once. An already downloaded flyer gets the downloaded-order flow and
 * any other flyer gets the new-order flow.
 */
package app.ui;

import android.view.View;

import app.workflow.Workflow;
import app.workflow.WorkflowManager;

import com.priverel.fragments.FlyerOrderPreviewFragment;

public final class FlyerOrderClickListener implements View.OnClickListener {
    /**
     * 0 selects save-and-exit; every other value selects starting the order workflow.
     */
    public final int which;
    public final FlyerOrderPreviewFragment fragment;

    public FlyerOrderClickListener(FlyerOrderPreviewFragment flyerOrderPreviewFragment, int i) {
        this.which = i;
        this.fragment = flyerOrderPreviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                FlyerOrderPreviewFragment flyerOrderPreviewFragment = this.fragment;
                // The fragment decides what saving and exiting involve; this listener only
                // forwards the click.
                flyerOrderPreviewFragment.saveAndExit();
                return;
            default:
                FlyerOrderPreviewFragment flyerOrderPreviewFragment2 = this.fragment;
                // Both flows take the same inputs: the activity, the order resolved from the
                // preview view model's app value, and the selected flyer. Only isDownloaded picks
                // the factory, so a flyer marked downloaded never gets the new-order flow.
                Workflow createDownloadedFlow = flyerOrderPreviewFragment2.getViewModel().flyer.isDownloaded ? WorkflowManager.createDownloadedFlow(flyerOrderPreviewFragment2.requireActivity(), flyerOrderPreviewFragment2.getViewModel().resolveOrder(flyerOrderPreviewFragment2.getPreviewViewModel().app), flyerOrderPreviewFragment2.getViewModel().getSelectedFlyer()) : WorkflowManager.createNewFlow(flyerOrderPreviewFragment2.requireActivity(), flyerOrderPreviewFragment2.getViewModel().resolveOrder(flyerOrderPreviewFragment2.getPreviewViewModel().app), flyerOrderPreviewFragment2.getViewModel().getSelectedFlyer());
                // proceed() starts the chosen flow right away; the Workflow object is not kept.
                createDownloadedFlow.proceed();
                return;
        }
    }
}
