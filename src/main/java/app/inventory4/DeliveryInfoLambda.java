package app.inventory4;

import app.data.entity.DeliveryOverviewEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The delivery overview screen's sources (DeliveryOverviewFragment): kind 0 runs when the invoices
 * cache changes, kind 1 when the delivery overview changes. Both publish the overview, as
 * ReportViewModel's reportLoader maps it to a DeliveryInfo, on reportState. No overview publishes
 * nothing, as in the delivery graph's ResultPublishJob.
 */
public final class DeliveryInfoLambda extends Lambda implements Function1 {
    public final ReportViewModel viewModel;
    public final int kind;

    public DeliveryInfoLambda(ReportViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        DeliveryOverviewEntity overview;
        if (this.kind == 0) {
            // The invoice rows' cached flags changed: the overview is the one already loaded.
            overview = this.viewModel.repository.deliveryInfo.overview.getValue();
        } else {
            overview = (DeliveryOverviewEntity) value;
        }
        if (overview != null) {
            this.viewModel.reportState.setValue(this.viewModel.reportLoader.invoke(overview));
        }
        return Unit.INSTANCE;
    }
}
