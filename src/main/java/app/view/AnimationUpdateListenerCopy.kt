// Branches moved out of AnimationUpdateListener unchanged, with the constructor that picks kind 0:
// no file creates the listener with these kinds (R8 merged library animators into it). This file
// stays pending.
package app.view

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.WindowDecorActionBar as w0_2
import androidx.constraintlayout.widget.Guideline
import androidx.drawerlayout.widget.DrawerLayout
import app.colors.ColorUtil
import app.drawable.ProgressDrawable
import app.fade.FadeIndicator
import app.lambdas.WrapperAdapter
import app.motion.MotionTokens
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.FadeThroughDrawable as e_2
import com.google.android.material.textfield.EndIconDelegate as h_2
import app.adapters.AnimatedViewHolder
import com.priverel.utils.ui.chart.PieChartView

/**
 * Each case casts target to the type it needs, so a kind paired with a different target throws
 * ClassCastException. branches switches on its own kind argument, not on the kind property.
 */
class AnimationUpdateListenerCopy(val kind: Int, val target: Any?) {

    /**
     * Always stores kind 0 with the wrapper as target. The view argument is not kept.
     */
    constructor(wrapper: WrapperAdapter, view: View): this(0, wrapper)

    fun branches(kind: Int, animator: ValueAnimator) {
        when (kind) {
            // Kind 0 reads the wrapper's value and invalidates the parent view of its
            // mContainerView.
            0 -> ((((target as WrapperAdapter).value) as w0_2)
                .mContainerView.parent as View).invalidate()

            1 -> { // Fades the scrim alpha out as the animation progresses
                val animatedFraction = animator.animatedFraction
                val scrimColor = ColorUtil.withAlpha(
                    -1728053248,
                    MotionTokens.lerp(com.google.android.material.navigation.a_2.a, animatedFraction, 0)
                )
                (target as DrawerLayout).setScrimColor(scrimColor)
            }

            // Cases 4, 6, 2 and 3 need a Float animated value, and case 7 needs an Int. Any other
            // value type throws ClassCastException.
            4 -> (target as h_2)
                .endIconView.setAlpha(animator.animatedValue as Float)

            6 -> (target as FadeIndicator).run {
                val fraction = animator.animatedValue as Float
                // A fraction of 0.5 gives alpha (255 * 0.5).toInt() = 127, while fadeProgress
                // keeps the unscaled 0.5.
                paint.setAlpha((255.0f * fraction).toInt())
                fadeProgress = fraction
            }

            // The params object is assigned back to layoutParams so the view lays itself out again
            // at the new width.
            7 -> (target as View).run {
                val params = layoutParams
                params.width = animator.animatedValue as Int
                layoutParams = params
            }

            2 -> (target as ProgressDrawable)
                .setProgress(animator.animatedValue as Float)

            3 -> (target as e_2)
                .setProgress(animator.animatedValue as Float)
        }
    }
}
