/*
 * Builds a two-step workflow for an activity and keeps an ItemDetails provider. The first step is
 * a WorkflowStep constructed with 15, and the second is a SubmitInventoryStep.
 */
package app.ui.nav;

import androidx.fragment.app.FragmentActivity;

import app.entity.ItemDetails;
import app.location.SubmitInventoryStep;
import app.order.WorkflowStep;
import app.workflow.Workflow;

public final class MarketingNavController extends Workflow {

	public final ItemDetails provider;

	public MarketingNavController(final FragmentActivity activity, final ItemDetails provider) {
		this.activity = activity;
		this.provider = provider;
		addStep(new WorkflowStep (this, 15));
		addStep(new SubmitInventoryStep(this));
	}
}
