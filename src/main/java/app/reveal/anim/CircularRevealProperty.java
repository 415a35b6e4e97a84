package app.reveal.anim;

import android.util.Property;

/**
 * {@link Property} wrapper around the <code>circularReveal</code> property.
 */
public final class CircularRevealProperty extends Property {

  /**
   * One shared instance for animators; the target object must implement CircularRevealWidget, or
   * get and set throw ClassCastException.
   */
  public static final CircularRevealProperty CIRCULAR_REVEAL =
      new CircularRevealProperty(RevealInfo.class, "circularReveal");

  /**
   * Constructor.
   *
   * @param type The type of the property.
   * @param name Human-readable name of the property.
   */
  public CircularRevealProperty(Class type, String name) {
    super(type, name);
  }

  @Override
  public Object get(Object object) {
    return ((CircularRevealWidget) object).getRevealInfo();
  }

  /**
   * When animated with RevealInfoEvaluator, value is the evaluator's shared instance, which
   * changes on every frame, so setRevealInfo must copy its fields rather than keep the reference.
   */
  @Override
  public void set(Object object, Object value) {
    ((CircularRevealWidget) object).setRevealInfo((RevealInfo) value);
  }
}
