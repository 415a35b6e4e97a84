/*
 * Turns RecyclerView scrolling and MotionLayout transitions into onShown and onHidden calls on a
 * VisibilityListener. attach registers this object with a list and an optional MotionLayout, and
 * detach unregisters it from both and drops the references. Callbacks arrive only between those
 * two calls. While a MotionLayout is attached, the idle scroll state is judged by the layout's
 * target position. Otherwise hiding happens only when the list stops at its top.
 */
package app.badge;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class MotionScrollListener extends RecyclerView.OnScrollListener implements MotionLayout.TransitionListener {
    public final VisibilityListener listener;
    public MotionLayout motionLayout;
    public RecyclerView recyclerView;

    public MotionScrollListener(VisibilityListener visibilityListener) {
        Intrinsics.checkNotNullParameter(visibilityListener, "listener");
        this.listener = visibilityListener;
    }

    @Override
    public final void onTransitionCompleted(MotionLayout motionLayout, int i) {
        Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
        // Only arriving at the start state hides. Arriving at any other state sends nothing here,
        // since onTransitionStarted has already reported shown.
        if (i == motionLayout.getStartState()) {
            this.listener.onHidden();
        }
    }

    @Override
    public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
        this.listener.onShown();
    }

    @Override
    public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        Intrinsics.checkNotNullParameter(motionLayout, "motionLayout");
    }

    @Override
    public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        float f;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        MotionLayout motionLayout = this.motionLayout;
        VisibilityListener visibilityListener = this.listener;
        if (motionLayout != null) {
            // i is the scroll state, and 0 is SCROLL_STATE_IDLE, so only the moment scrolling
            // stops is judged.
            if (i != 0) {
                return;
            }
            if (motionLayout != null) {
                f = motionLayout.getTargetPosition();
            } else {
                f = 1.0f;
            }
            // A target position below 0.3 counts as collapsed. For example, 0.2 hides and 0.5
            // shows.
            if (f < 0.3f) {
                visibilityListener.onHidden();
                return;
            } else {
                visibilityListener.onShown();
                return;
            }
        }
        // Without a MotionLayout, the listener hides only when the list is idle and cannot scroll
        // further up, meaning it sits at its top.
        if (i == 0 && !recyclerView.canScrollVertically(-1)) {
            visibilityListener.onHidden();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Any downward scroll (positive dy) shows. Scrolling up never hides by itself here.
        if (i2 > 0) {
            this.listener.onShown();
        }
    }

    /**
     * Unregisters from both views before clearing the fields, so a second call, or a call before
     * attach, does nothing.
     */
    public final void detach() {
        MotionLayout motionLayout = this.motionLayout;
        if (motionLayout != null) {
            motionLayout.removeTransitionListener(this);
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(this);
        }
        this.motionLayout = null;
        this.recyclerView = null;
    }

    public final void attach(RecyclerView recyclerView, MotionLayout motionLayout) {
        this.recyclerView = recyclerView;
        this.motionLayout = motionLayout;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(this);
        }
        if (motionLayout != null) {
            // setTransitionListener replaces the layout's single transition listener, whereas the
            // scroll listener is added alongside any others.
            motionLayout.setTransitionListener(this);
        }
    }
}
