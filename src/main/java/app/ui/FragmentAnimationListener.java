/*
 * Waits for an animation on an EmptyGraphFragment to end, then hands the fragment and the stored
 * animation to AnimationDelayCoroutine. That coroutine is launched on the IO dispatcher in the
 * fragment's view lifecycle scope.
 */
package app.ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.animation.Animation;

import androidx.lifecycle.LifecycleOwner;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    public final Animation animation;
    public final EmptyGraphFragment fragment;

    public FragmentAnimationListener(EmptyGraphFragment animatedFragment, Animation animation) {
        this.fragment = animatedFragment;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        EmptyGraphFragment animatedFragment = this.fragment;
        final Animation animation2 = this.animation;
        // getViewLifecycleOwner throws if the fragment has no view. Tying the launch to the view's
        // lifecycle scope cancels the coroutine once the view is destroyed.
        final LifecycleOwner viewLifecycleOwner = animatedFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        final EmptyGraphFragment animatedFragment2 = this.fragment;
        // Uses the animation given at construction, not the callback's argument.
        final AnimationDelayCoroutine animationDelayCoroutine = new AnimationDelayCoroutine(animatedFragment2, animation2);
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT, animationDelayCoroutine);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
