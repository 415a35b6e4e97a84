package app.view

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.w0_2
import androidx.constraintlayout.widget.Guideline
import androidx.drawerlayout.widget.DrawerLayout
import app.colors.ColorUtil
import app.drawable.ProgressDrawable
import app.fade.FadeIndicator
import app.lambdas.WrapperAdapter
import app.motion.MotionTokens
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.e_2
import com.google.android.material.textfield.h_2
import app.adapters.AnimatedViewHolder
import com.priverel.utils.ui.chart.PieChartView

/**
 * kind picks the target type and what it drives. animatedValue must be the Float or Int each
 * branch casts to.
 */
class AnimationUpdateListener(val kind: Int, val target: Any?): ValueAnimator.AnimatorUpdateListener {

    /**
     * This form always uses kind 0.
     */
    constructor(wrapper: WrapperAdapter, view: View): this(0, wrapper)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> ((((target as WrapperAdapter).value) as w0_2)
                .r0.parent as View).invalidate()
            1 -> { // Fades the scrim alpha out as the animation progresses
                val animatedFraction = animator.animatedFraction
                // The fraction runs from 0 to 1, so the lerp moves from a_2.a toward 0 over the
                // animation.
                val scrimColor = ColorUtil.withAlpha(
                    -1728053248,
                    MotionTokens.lerp(com.google.android.material.navigation.a_2.a, animatedFraction, 0)
                )
                (target as DrawerLayout).setScrimColor(scrimColor)
            }
            2 -> (target as ProgressDrawable)
                .setProgress(animator.animatedValue as Float)
            3 -> (target as e_2)
                .a(animator.animatedValue as Float)
            4 -> (target as h_2)
                .d.setAlpha(animator.animatedValue as Float)
            5 -> {
                val sweepAnimValue = animator.animatedValue as Int;
                (target as PieChartView).let {
                    it.sweepProgress = sweepAnimValue
                    // Redraw so each new sweep value shows.
                    it.invalidate()
                }
            }
            6 -> (target as FadeIndicator).run {
                val fraction = animator.animatedValue as Float
                // Maps 0..1 onto paint alpha 0..255, so 0.5 gives 127.
                paint.setAlpha((255.0f * fraction).toInt())
                fadeProgress = fraction
            }
            7 -> (target as View).run {
                val params = layoutParams
                params.width = animator.animatedValue as Int
                // Assigning layoutParams back makes the view request a layout, which changing
                // width alone does not.
                layoutParams = params
            }
            8 -> (target as AnimatedViewHolder).binding
                .guideline.let { it as Guideline }.setGuidelinePercent(animator.animatedValue as Float)
            else -> (target as ClippableRoundedCornerLayout).run {
                val interpolationFraction = animator.animatedValue as Float
                a(left, top, right, bottom, interpolationFraction)
            }
        }
    }
}
