// Stand-in for ShowcaseView's showcase drawer (com.github.amlcurran.showcaseview:library, not
// served): the overlay painter interface that the app's tutorial painter (app.badge.
// ShowcaseOverlayPainter) implements, with its members under the names that the painter gives them.
package com.github.amlcurran.showcaseview;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Paints a tutorial step's overlay: the dimmed background and the showcased circle. */
public interface ShowcaseDrawer {
    /** Clears the overlay buffer to the background colour (erase). */
    void a(Bitmap bitmapBuffer);

    /** The radius around the target that blocks touches (getBlockedRadius). */
    float b();

    /** The showcase's width in pixels (getShowcaseWidth). */
    int c();

    /** Sets the background colour (setBackgroundColour). */
    void d(int color);

    /** Sets the showcase circle's colour (setShowcaseColour). */
    void e(int color);

    /** The showcase's height in pixels (getShowcaseHeight). */
    int f();

    /** Draws the showcase at x, y into the buffer (drawShowcase). */
    void g(Bitmap buffer, float x, float y);

    /** Draws the buffer onto the view's canvas (drawToCanvas). */
    void h(Canvas canvas, Bitmap bitmapBuffer);
}
