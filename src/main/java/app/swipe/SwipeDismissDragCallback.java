package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.m1_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import androidx.customview.widget.ViewDragHelper;

import customer.CustomerSource;

import app.ui.listeners.ClickDelegate;

public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {

    public final SwipeDismissBehavior behavior;
    /**
     * -1 means no pointer is captured, and h0 then accepts any pointer. It is set on capture and
     * cleared again on release in e0.
     */
    public int activePointer;
    /**
     * Left edge at capture time. Clamping, the alpha fade and the dismiss targets are all measured
     * from it.
     */
    public int originLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
        activePointer = -1;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public void onViewCaptured(View capturedChild, int activePointerId) {
        activePointer = activePointerId;
        originLeft = capturedChild.getLeft();
        // The view has been captured, and thus a drag is about to start so stop any parents
        // intercepting the touch events
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            // F stays true only around this single call and is cleared straight after it.
            behavior.F = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.F = false;
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        com.google.android.material.bottomappbar.b listener = behavior.s;
        if (listener != null) {
            ClickDelegate delegate = (ClickDelegate) listener.s;

            // States 1 and 2 pause the delegate's callback and 0 resumes it. Other states, or no
            // listener at all, change nothing.
            switch (state) {
                case 1:
                case 2:
                    // Dragging or settling
                    CustomerSource.getInstance().pause(delegate.callback);
                    break;
                case 0:
                    // Idle again
                    CustomerSource.getInstance().resume(delegate.callback);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // Example: width 200, I 0.1, J 0.6 gives start 20 and end 120, so a distance of 70 gives
        // alpha 1 - 50/100 = 0.5.
        float startAlphaDistance = child.getWidth() * behavior.I;
        float endAlphaDistance = child.getWidth() * behavior.J;
        float currentDistance = Math.abs(left - this.originLeft);

        // The else branch runs only when start < distance < end, so its divisor is always
        // positive.
        if (currentDistance <= startAlphaDistance) {
            child.setAlpha(1f);
        } else if (currentDistance >= endAlphaDistance) {
            child.setAlpha(0f);
        } else {
            // We're between the start and end distances
            child.setAlpha(Math.min(Math.max(0f,
                    1f - (currentDistance - startAlphaDistance) / (endAlphaDistance - startAlphaDistance)), 1f));
        }
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        boolean dismiss = false;
        int targetLeft = 0;
        this.activePointer = -1;
        int childWidth = child.getWidth();
        // A nonzero horizontal velocity decides by direction. At zero velocity, distance decides:
        // width 300 and H 0.5 need 150 px from the origin either way.
        if (xvel != 0f) {
            boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            if (behavior.G == 2) {
                // If SWIPE_DIRECTION_ANY, use xvel to determine the dismiss direction
                dismiss = true;
            } else if (behavior.G == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                // If it's a horizontal swipe, use xvel to determine the dismiss direction
                dismiss = isRtl ? xvel < 0f : xvel > 0f;
            } else if (behavior.G == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                // If it's a horizontal swipe, use xvel to determine the dismiss direction
                dismiss = isRtl ? xvel > 0f : xvel < 0f;
            }
        } else {
            int distance = child.getLeft() - this.originLeft;
            int thresholdDistance = Math.round(child.getWidth() * behavior.H);
            if (Math.abs(distance) >= thresholdDistance) {
                dismiss = true;
            }
        }
        if (dismiss) {
            // Dismiss should animate the view off screen in the current swipe direction
            targetLeft = xvel < 0f
                    ? this.originLeft - childWidth
                    : child.getLeft() >= this.originLeft ? this.originLeft + childWidth : this.originLeft - childWidth;
        } else {
            // Else, we should reset the view to the origin
            targetLeft = this.originLeft;
        }
        // Now animate the view off/on screen
        if (behavior.q.s(targetLeft, child.getTop())) {
            m1_2 runnable = new m1_2(2, behavior, child, dismiss);
            child.postOnAnimation(runnable);
        } else if (dismiss && behavior.s != null) {
            // If the view is being dismissed, notify the listener
            behavior.s.y(child);
        }
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A second pointer can't take over a drag in progress, and behavior.y must also allow the
        // child.
        return (this.activePointer == -1 || this.activePointer == pointerId)
                && behavior.y(child);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Keeps the left edge within one child width of the origin, on the allowed side. RTL swaps
        // start and end. Example: LTR start-to-end with origin 0 and width 300 allows 0 to 300.
        boolean isRtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        int min;
        int max;

        if (behavior.G == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            // We only allow dragging from start-to-end
            if (isRtl) {
                min = this.originLeft - child.getWidth();
                max = this.originLeft;
            } else {
                min = this.originLeft;
                max = this.originLeft + child.getWidth();
            }
        } else if (behavior.G == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            // We only allow dragging from end-to-start
            if (isRtl) {
                min = this.originLeft;
                max = this.originLeft + child.getWidth();
            } else {
                min = this.originLeft - child.getWidth();
                max = this.originLeft;
            }
        } else {
            // We allow dragging in either direction
            min = this.originLeft - child.getWidth();
            max = this.originLeft + child.getWidth();
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Pins the top, so the drag is horizontal only.
        return child.getTop();
    }
}
