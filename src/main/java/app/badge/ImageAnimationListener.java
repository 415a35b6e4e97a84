/*
 * Chains two animations on one ImageView: when the first one ends, the view swaps to the given
 * drawable and starts the second animation. Start and repeat events are ignored.
 */
package app.badge;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class ImageAnimationListener implements Animation.AnimationListener {
    public final ImageView imageView;
    public final Drawable drawable;
    public final Animation animation;

    public ImageAnimationListener(ImageView imageView, Drawable drawable, Animation animation) {
        this.imageView = imageView;
        this.drawable = drawable;
        this.animation = animation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // clearAnimation drops the finished animation before the new drawable is set and the
        // second animation is attached and started.
        this.imageView.clearAnimation();
        this.imageView.setImageDrawable(this.drawable);
        this.imageView.setAnimation(this.animation);
        this.imageView.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
