/*
 * Drives the animation of one element of a step-by-step delivery progress indicator, either a step
 * marker or a connector line, when the current step changes. A caller builds one instance per
 * element, and the constructor it uses fixes the mode and the binding type. The caller then calls
 * updateStep, or updateState with the arguments swapped, with the old and new current step. Each
 * instance compares its own position with both steps and either styles its views at once or
 * schedules a delayed action through UiHelpers.launchInLifecycle. The delays grow by 300 ms per
 * step past the old position, so successive elements fire in sequence.
 */
package app.delivery2;

import app.dashboard.DashboardLambda;
import app.ui.binding.PagerTabsBinding;
import app.ui.binding.StickyHeaderBinding;
import app.view.finder.UiHelpers;
import androidx.viewbinding.ViewBindings;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.priverel.coremark.R;


import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import callbacks.InstallProgress;

import androidx.viewbinding.ViewBinding;

public final class DeliveryProgressAnimator {
    /**
     * Holds the animator most recently created by animateWidth and is replaced on every call, so
     * isAnimating only reports on the latest one. It stays null until the first call.
     */
    public ValueAnimator animator;
    // 0 drives a step marker (PagerTabsBinding), 1 the connector line (StickyHeaderBinding)
    public final int mode;
    /**
     * The concrete binding type always matches mode, because each constructor sets both together;
     * updateStep casts it on that assumption.
     */
    public final ViewBinding views;
    /**
     * Index of the step this element stands for; updateStep compares it against the old and new
     * current step.
     */
    public final int position;
    /**
     * In mode 0 this is the marker's inactive width. In mode 1 it is a quarter of the width passed
     * to the constructor, using integer division, so 802 gives 200.
     */
    public final int stepWidth;
    /**
     * In mode 0 this is the marker's active width; in mode 1 it holds the step-margin dimension.
     */
    public final int fullWidth;

    /**
     * Builds a connector-line animator (mode 1); width is the full width to divide into quarter
     * steps.
     */
    public DeliveryProgressAnimator(StickyHeaderBinding binding, int i, int width) {
        this.mode = 1;
        this.views = binding;
        this.position = i;
        this.stepWidth = width / 4;
        this.fullWidth = ((CardView) binding.itemList).getContext().getResources().getDimensionPixelSize(R.dimen.delivery_progress_step_margin);
    }

    /**
     * Animates between two integer sizes over 200 ms, handing from, to and both views to a
     * CardSizeAnimatorListener on every frame. The animator is stored before it is started so that
     * isAnimating can see it while it runs.
     */
    public void animateWidth(int from, int to, AppCompatImageView foreground, CardView background) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        this.animator = valueAnimator;
        if (valueAnimator != null) {
            valueAnimator.addUpdateListener(new CardSizeAnimatorListener(to, from, foreground, background));
        }
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.setDuration(200L);
        }
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            valueAnimator3.start();
        }
    }

    /**
     * Both modes give the same answer: false before any animation has started, otherwise whether
     * the last animator is still running.
     */
    public final boolean isAnimating() {
        switch (this.mode) {
            case 0:
                ValueAnimator valueAnimator = this.animator;
                if (valueAnimator != null) {
                    return valueAnimator.isRunning();
                }
                return false;
            default:
                ValueAnimator valueAnimator2 = this.animator;
                if (valueAnimator2 != null) {
                    return valueAnimator2.isRunning();
                }
                return false;
        }
    }

    /** updateStep with the new position first, as DeliveryStepsProgressView passes them. */
    public final void updateState(int newPos, int oldPos) {
        updateStep(oldPos, newPos);
    }

    /**
     * Restyles this element for a move of the current step from oldPos to newPos. Steps above
     * oldPos and up to newPos get a delayed action, steps already passed are set at once, and
     * steps beyond newPos are reset.
     */
    public final void updateStep(int oldPos, int newPos) {
        switch (this.mode) {
            case 0: {
                int i = this.position;
                // The marker that was current shrinks from the active width back to the inactive
                // width, but only when the step really changed.
                if (i == oldPos && oldPos != newPos) {
                    CardView cvPositionBackground = (CardView) ((PagerTabsBinding) this.views).refreshLayout;
                    Intrinsics.checkNotNullExpressionValue(cvPositionBackground, "cvPositionBackground");
                    AppCompatImageView ivPositionForeground = (AppCompatImageView) ((PagerTabsBinding) this.views).tabLayout;
                    Intrinsics.checkNotNullExpressionValue(ivPositionForeground, "ivPositionForeground");
                    animateWidth(this.fullWidth, this.stepWidth, ivPositionForeground, cvPositionBackground);
                }
                if (i <= newPos) {
                    // This marker is newly reached, so it lies after oldPos and no later than
                    // newPos.
                    if (oldPos + 1 <= i && i <= newPos) {
                        AppCompatImageView ivPositionForeground2 = (AppCompatImageView) ((PagerTabsBinding) this.views).tabLayout;
                        Intrinsics.checkNotNullExpressionValue(ivPositionForeground2, "ivPositionForeground");
                        // Position 0 and position 4 get their own icons, and every other position
                        // gets the circle.
                        ivPositionForeground2.setImageResource(i == 0 ? R.drawable.ic_document : i == 4 ? R.drawable.ic_location_mark : R.drawable.ic_track_circle);
                        CardView root = (CardView) ((PagerTabsBinding) this.views).layout;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        // The delay is 300 ms per step after oldPos. For oldPos 1 and newPos 3,
                        // marker 2 waits 300 ms and marker 3 waits 600 ms. A negative oldPos
                        // counts as 0, so with oldPos -1 marker 0 fires at once.
                        UiHelpers.launchInLifecycle(root, (i - Math.max(oldPos, 0)) * 300L, new DashboardLambda(newPos, 2, this));
                        return;
                    }
                    // This marker was already reached before, so it is hidden (8 is View.GONE) and
                    // its background turns green with no delay.
                    AppCompatImageView ivPositionForeground3 = (AppCompatImageView) ((PagerTabsBinding) this.views).tabLayout;
                    Intrinsics.checkNotNullExpressionValue(ivPositionForeground3, "ivPositionForeground");
                    ivPositionForeground3.setVisibility(8);
                    CardView cvPositionBackground2 = (CardView) ((PagerTabsBinding) this.views).refreshLayout;
                    cvPositionBackground2.setCardBackgroundColor(ContextCompat.getColor(((CardView) ((PagerTabsBinding) this.views).layout).getContext(), R.color.dashboard_green));
                    // Only the marker that is now current widens back to the active width. This
                    // happens when the step moves backward onto it, or when oldPos equals newPos.
                    if (newPos == i) {
                        Intrinsics.checkNotNullExpressionValue(cvPositionBackground2, "cvPositionBackground");
                        AppCompatImageView ivPositionForeground4 = (AppCompatImageView) ((PagerTabsBinding) this.views).tabLayout;
                        Intrinsics.checkNotNullExpressionValue(ivPositionForeground4, "ivPositionForeground");
                        animateWidth(this.stepWidth, this.fullWidth, ivPositionForeground4, cvPositionBackground2);
                        return;
                    }
                    return;
                }
                // This marker lies beyond the new step, so it returns to the gray border color
                // with its foreground hidden.
                CardView cvPositionBackground3 = (CardView) ((PagerTabsBinding) this.views).refreshLayout;
                cvPositionBackground3.setCardBackgroundColor(ContextCompat.getColor(((CardView) ((PagerTabsBinding) this.views).layout).getContext(), R.color.gray_border));
                AppCompatImageView ivPositionForeground5 = (AppCompatImageView) ((PagerTabsBinding) this.views).tabLayout;
                Intrinsics.checkNotNullExpressionValue(ivPositionForeground5, "ivPositionForeground");
                ivPositionForeground5.setVisibility(8);
                return;
            }
            default: {
                int i = this.position;
                if (i <= newPos) {
                    // This connector is newly reached.
                    if (oldPos + 1 <= i && i <= newPos) {
                        CardView root2 = (CardView) ((StickyHeaderBinding) this.views).itemList;
                        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                        // Connector delays are one step shorter than marker delays. For oldPos 1
                        // and newPos 3, connector 2 fires at 0 ms and connector 3 at 300 ms, each
                        // 300 ms before the marker at the same position.
                        UiHelpers.launchInLifecycle(root2, (i - 1 - Math.max(oldPos, 0)) * 300L, new InstallProgress(5, this));
                        return;
                    }
                    // A connector that was already passed is set straight to stepWidth with no
                    // animation.
                    ViewGroup.LayoutParams layoutParams = ((View) ((StickyHeaderBinding) this.views).itemsCount).getLayoutParams();
                    layoutParams.width = this.stepWidth;
                    ((View) ((StickyHeaderBinding) this.views).itemsCount).setLayoutParams(layoutParams);
                    return;
                }
                // A connector beyond the new step collapses to width 0.
                ViewGroup.LayoutParams layoutParams2 = ((View) ((StickyHeaderBinding) this.views).itemsCount).getLayoutParams();
                layoutParams2.width = 0;
                ((View) ((StickyHeaderBinding) this.views).itemsCount).setLayoutParams(layoutParams2);
                return;
            }
        }
    }

    /**
     * Builds a step-marker animator (mode 0). Both widths come from dimension resources read
     * through the root card's context.
     */
    public DeliveryProgressAnimator(PagerTabsBinding binding, int i) {
        this.mode = 0;
        this.views = binding;
        this.position = i;
        View root = (CardView) binding.layout;
        this.stepWidth = root.getContext().getResources().getDimensionPixelSize(R.dimen.delivery_progress_position_disable_width);
        this.fullWidth = root.getContext().getResources().getDimensionPixelSize(R.dimen.delivery_progress_position_enabled_width);
    }
}
