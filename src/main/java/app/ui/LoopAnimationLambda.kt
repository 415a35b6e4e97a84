package app.ui

import android.view.animation.Animation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.anim.OrbitAnimation
import app.ui.binding.StickyHeaderBinding

// kind 0 builds the endless loop animation, any other kind yields the view model owner: the parent
// fragment (the orders tabs), or the list itself where the drawer shows it as its own page
class LoopAnimationLambda(private val kind: Int, private val fragment: OrderListFragment) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            // Throws if the view is already destroyed.
            val ivLoop = (fragment.binding!!.emptyOrdersView as StickyHeaderBinding).itemsCount as ImageView
            OrbitAnimation(ivLoop).apply {
                duration = 2200L
                // Each cycle lasts 2200 ms and repeats forever, so it never ends on its own.
                repeatCount = Animation.INFINITE
            }
        }
        else -> fragment.parentFragment ?: fragment
    }
}
