package animations

import android.graphics.drawable.Drawable
import android.view.animation.Animation
import android.widget.ImageView

/**
 * Listens to the first half of an image flip: when the image has narrowed to nothing it gets
 * [drawable], and the second half, [nextAnimation], widens it again.
 */
class FlipAnimationListener(
    private val imageView: ImageView,
    private val drawable: Drawable,
    private val nextAnimation: Animation,
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationRepeat(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        imageView.setImageDrawable(drawable)
        imageView.clearAnimation()
        imageView.animation = nextAnimation
        imageView.startAnimation(nextAnimation)
    }
}
