package app.reveal.anim;

import android.animation.TypeEvaluator;

import app.ui.util.ViewUtils;

/**
 * TypeEvaluator for {@link RevealInfo}.
 *
 * Every call to {@link #evaluate(float, Object, Object)} writes the interpolated values
 * into {@link #sharedResult} and returns that same object.
 */
public final class RevealInfoEvaluator implements TypeEvaluator {

  /**
   * Shared evaluator instance.
   */
  public static final RevealInfoEvaluator INSTANCE = new RevealInfoEvaluator();

  /**
   * This temporary object is used to avoid object creation during the evaluation of
   * the animation.
   */
  public final RevealInfo sharedResult = new RevealInfo();

  /**
   * Returns sharedResult, not a new object, so the value from one call is overwritten by the next;
   * copy it if it must be kept.
   */
  @Override
  public Object evaluate(float t, Object startValue, Object endValue) {
    final RevealInfo start = (RevealInfo) startValue;
    final RevealInfo end = (RevealInfo) endValue;
    final float newCenterX = ViewUtils.lerp(start.centerX, end.centerX, t);
    final float newCenterY = ViewUtils.lerp(start.centerY, end.centerY, t);
    final float newRadius = ViewUtils.lerp(start.radius, end.radius, t);
    
    // All three values are computed before any field is written, so passing sharedResult itself as
    // start or end still gives the right result.
    final RevealInfo result = sharedResult;
    result.centerX = newCenterX;
    result.centerY = newCenterY;
    result.radius = newRadius;
    return result;
  }
}
