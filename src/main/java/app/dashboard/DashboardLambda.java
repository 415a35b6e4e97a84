/*
 * Holds a zero-argument action whose behaviour depends on a mode fixed at construction. Mode 0
 * passes a stored index to a one-argument callback. Mode 2 recolours a delivery-progress card and
 * may start a width animation. Any other mode throws IllegalStateException naming the mode.
 */
package app.dashboard;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.delivery2.DeliveryProgressAnimator;
import androidx.core.content.ContextCompat;
import app.ui.binding.PagerTabsBinding;

import com.priverel.coremark.R;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardLambda extends Lambda implements Function0 {
    public final int mode;
    public final Object payload;
    public final int index;
    /**
     * Arguments arrive as (index, mode, payload); ComposeLambda mode 0 builds one as (intValue, 0,
     * onRemove).
     */
    public DashboardLambda(int i, int i2, Object obj) {

        super(0);
        this.mode = i2;
        this.payload = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch (this.mode) {
            case 0:
                ((Function1) this.payload).invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 2:
                final DeliveryProgressAnimator deliveryProgressAnimator = (DeliveryProgressAnimator) this.payload;
                PagerTabsBinding pagerTabsBinding = (PagerTabsBinding) deliveryProgressAnimator.views;

                CardView cardView = (CardView) pagerTabsBinding.refreshLayout;

                Context context = ((CardView) pagerTabsBinding.layout).getContext();

                // The green background is applied on every call, whatever the index; only the
                // animation below depends on the position match.
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.dashboard_green));
                // Animates only when this action's index equals the animator's current position,
                // going from stepWidth to fullWidth on the foreground image and background card
                // read from the animator's views.
                if (this.index == deliveryProgressAnimator.position) {
                    PagerTabsBinding pagerTabsBinding2 = (PagerTabsBinding) deliveryProgressAnimator.views;
                    final CardView cvPositionBackground = (CardView) pagerTabsBinding2.refreshLayout;
                    Intrinsics.checkNotNullExpressionValue(cvPositionBackground, "cvPositionBackground");
                    final AppCompatImageView appCompatImageView = (AppCompatImageView) pagerTabsBinding2.tabLayout;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivPositionForeground");

                    deliveryProgressAnimator.animateWidth(deliveryProgressAnimator.stepWidth, deliveryProgressAnimator.fullWidth, appCompatImageView, cvPositionBackground);
                }
                return Unit.INSTANCE;
        }
        // Kinds 1 and 3 are in DashboardLambdaCopy; no file passes them.
        throw new IllegalStateException("kind " + this.mode);
    }
}
