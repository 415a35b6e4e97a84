package app.reveal.anim;

/**
 * The center and radius of a circular reveal, as {@link CircularRevealWidget} gets and sets it and
 * {@link RevealInfoEvaluator} interpolates it.
 */
public class RevealInfo {
  public float centerX;
  public float centerY;
  public float radius;

  public RevealInfo() {}
}
