/*
 * Dismisses an inline hint on the delivery overview screen. HintClickListener sets it on the hint
 * click area: a tap cancels the coroutine that is showing the hint, then asks the fragment to hide
 * the hint views. Both branches run the same steps. clickType 0 is used for the date hint and 1
 * for the credit-total hint.
 */
package app.delivery;

import kotlinx.coroutines.Job;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;


public final class JobCancelClickListener implements View.OnClickListener {
    public final int clickType;
    public final Job job;
    public final DeliveryOverviewFragment fragment;

    public JobCancelClickListener(Job job, DeliveryOverviewFragment deliveryOverviewFragment, int i) {
        this.clickType = i;
        this.job = job;
        this.fragment = deliveryOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        DeliveryOverviewFragment deliveryOverviewFragment = this.fragment;
        Job coroutineJob = this.job;
        switch (clickType) {
            case 0:
                FragmentFactory fragmentFactory = DeliveryOverviewFragment.Companion;
                Intrinsics.checkNotNullParameter(coroutineJob, "$job");
                Intrinsics.checkNotNullParameter(deliveryOverviewFragment, "this$0");
                // Cancelling with a null cause stops the coroutine at its next suspension point.
                // Cancelling a job that has already finished has no effect, so a late tap is
                // harmless.
                coroutineJob.cancel(null);
                deliveryOverviewFragment.hideHintViews();
                break;
            default:
                FragmentFactory fragmentFactory2 = DeliveryOverviewFragment.Companion;
                Intrinsics.checkNotNullParameter(coroutineJob, "$job");
                Intrinsics.checkNotNullParameter(deliveryOverviewFragment, "this$0");
                // Same steps as case 0. Any clickType other than 0 ends up here.
                coroutineJob.cancel(null);
                deliveryOverviewFragment.hideHintViews();
                break;
        }
    }
}
