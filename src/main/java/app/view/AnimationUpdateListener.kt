/*
 * Pushes each ValueAnimator frame into one target, with kind choosing a pie chart's sweep, a
 * guideline's position or a clippable layout's corner radii. The animator must produce Int values
 * for kind 5 and Float values otherwise, or the cast fails.
 */
package app.view

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.internal.ClippableRoundedCornerLayout
import app.adapters.AnimatedViewHolder
import com.priverel.utils.ui.chart.PieChartView

class AnimationUpdateListener(val kind: Int, val target: Any?): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            5 -> {
                val sweepAnimValue = animator.animatedValue as Int;
                (target as PieChartView).let {
                    it.sweepProgress = sweepAnimValue
                    // Without invalidating, the chart keeps its old sweep on screen until
                    // something else redraws it.
                    it.invalidate()
                }
            }
            // setGuidelinePercent takes a fraction of the parent, so the animated Float is used
            // directly as that fraction.
            8 -> (target as AnimatedViewHolder).binding
                .switchRight.let { it as Guideline }.setGuidelinePercent(animator.animatedValue as Float)
            else -> (target as ClippableRoundedCornerLayout).run {
                val interpolationFraction = animator.animatedValue as Float
                // The clip bounds stay at the view's current edges and only the radii change; all
                // eight entries, an x and a y radius for each corner, share one value.
                updateClipBoundsAndCornerRadii(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), FloatArray(8) { interpolationFraction })
            }
        }
    }
}
