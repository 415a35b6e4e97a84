package callbacks;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.delivery2.DeliveryProgressAnimator;
import app.ui.binding.StickyHeaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback; kind picks what invoke does with target. Kind 5: a connector line of the
 * delivery progress bar that was just reached grows from zero to its step width.
 */
public final class InstallProgress implements Function0<Object> {
    public final int kind;
    public final Object target;

    public InstallProgress(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5: {
                DeliveryProgressAnimator animator = (DeliveryProgressAnimator) target;
                View line = (View) ((StickyHeaderBinding) animator.views).itemsCount;
                // Same 200 ms as the markers' width change; kept as the animator so that
                // isAnimating sees it.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(0, animator.stepWidth);
                animator.animator = valueAnimator;
                valueAnimator.addUpdateListener(animation -> {
                    ViewGroup.LayoutParams params = line.getLayoutParams();
                    params.width = (Integer) animation.getAnimatedValue();
                    line.setLayoutParams(params);
                });
                valueAnimator.setDuration(200L);
                valueAnimator.start();
                return Unit.INSTANCE;
            }
            case 14:
                // The CGO filter sheet's close: its dialog goes away once the sheet has hidden.
                ((app.ui.sheet.FilterDialogFragment) target).dismiss();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
