// Stand-in for ShowcaseView's target (com.github.amlcurran.showcaseview:library, not served): the
// point on screen a tutorial step shows, which is all the app's ViewCenterProvider implements.
package com.github.amlcurran.showcaseview.targets;

import android.graphics.Point;

/** A point on the screen that a showcase step centres on. */
public interface Target {
    /** The point, in window coordinates. */
    Point getPoint();
}
