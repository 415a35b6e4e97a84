/*
 * Animator listener that sets the given view to GONE (visibility 8) when the animation ends.
 * ViewUtils.fadeOut attaches it, so a view faded to zero alpha also stops taking layout space.
 * Start, repeat and cancel do nothing.
 */
package app.menu;

import android.animation.Animator;
import android.view.View;

public final class HideOnAnimationEnd implements Animator.AnimatorListener {
    public final View target;

    public HideOnAnimationEnd(View view) {
        this.target = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.target.setVisibility(8);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
