package app.ui;

import kotlin.ResultKt;
import android.view.View;
import android.view.animation.Animation;

import app.ui.binding.EmptyGraphBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts the given animation on the fragment's shine view. It has no
 * suspension points, so it finishes in a single step.
 */
public final class StartAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {

  public final EmptyGraphFragment fragment;
  public final Animation animation;

  public StartAnimationJob(EmptyGraphFragment animatedfragment,
                           Animation animation1,
                           Continuation continuation) {
    super(2, continuation);
    fragment = animatedfragment;
    animation = animation1;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each call gets a fresh instance that carries the same fragment and animation, with the new
    // continuation.
    return new StartAnimationJob(fragment, animation, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    return ((StartAnimationJob)create(obj, (Continuation)obj1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the incoming result is a failure, so the animation never starts after an error.
    ResultKt.throwOnFailure(obj);
    EmptyGraphBinding binding = fragment.binding;
    // Nothing happens when there is no binding or no shine view.
    if (binding != null) {
      View tabLayout = (View) binding.shine;
      if (tabLayout != null)
        tabLayout.startAnimation(animation);
    }
    return Unit.INSTANCE;
  }
}
