package app.reveal.anim;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A view whose circular reveal can be animated through {@link CircularRevealProperty}.
 */
public interface CircularRevealWidget {
  /**
   * Sets the current reveal information for this view.
   *
   * @param revealInfo the current reveal information for this view
   */
  void setRevealInfo(RevealInfo revealInfo);

  /**
   * Returns the current reveal information of this view.
   */
  RevealInfo getRevealInfo();

  /**
   * Sets the scrim color of the circular reveal.
   *
   * @param color the scrim color
   */
  void setCircularRevealScrimColor(int color);

  /**
   * Returns the scrim color of the circular reveal.
   */
  int getCircularRevealScrimColor();

  /**
   * Sets the overlay drawable of the circular reveal.
   *
   * @param drawable The drawable to use.
   */
  void setCircularRevealOverlayDrawable(Drawable drawable);

  void prepareCache();

  void releaseCache();

  boolean hasOpaqueContent();

  void drawContent(Canvas canvas);
}
