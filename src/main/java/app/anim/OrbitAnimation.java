/*
 * Moves an image view around a circle of radius 22 over one run of the animation. initialize
 * places the circle's center at the view's middle and starts the previous point there. Each frame
 * finds the current point on the circle and translates the view by the previous point minus the
 * current one, then stores both.
 */
package app.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

public final class OrbitAnimation extends Animation {
    public float centerX;
    public float centerY;
    public final View view;
    public float lastX;
    public float lastY;
    public float deltaX;
    public float deltaY;
    public final float radius;

    @Override
    public final boolean willChangeBounds() {
        return true;
    }

    public OrbitAnimation(ImageView imgView) {
        this.view = imgView;
        this.radius = 22.0f;
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        // width / 2 is integer division, so a width of 45 puts the center 22 pixels right of the
        // left edge.
        this.centerX = (float) (view.getLeft() + (width / 2));
        this.centerY = (float) (view.getTop() + (height / 2));
        this.lastX = centerX;
        this.lastY = centerY;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // At time zero no new point is computed; the stored step, 0 before any frame, is applied
        // again.
        if (interpolatedTime == 0.0f) {
            transformation.getMatrix().setTranslate(this.deltaX, this.deltaY);
        } else {
            // Point on a circle around the view's center, starting at 90 degrees;
            // the view is translated by the step from the previous point.
            float currentAngle = (float) Math.toRadians((double) (((interpolatedTime * 360.0f) + ((float) 90)) % ((float) 360)));
            // Example: at time 0.25 the angle is (90 + 90) % 360 = 180 degrees, so x = centerX -
            // 22 and y = centerY.
            float x = (float) ((((double) this.radius) * Math.cos(currentAngle)) + ((double) this.centerX));
            float y = (float) ((((double) this.radius) * Math.sin(currentAngle)) + ((double) this.centerY));
            float dX = this.lastX - x;
            float dY = this.lastY - y;
            this.lastX = x;
            this.lastY = y;
            this.deltaX = dX;
            this.deltaY = dY;
            transformation.getMatrix().setTranslate(dX, dY);
        }
    }
}
