package com.priverel.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabBehavior(context: Context, attrs: AttributeSet) : FloatingActionButton.Behavior() {

    private var lastDy = 0

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, target: View,
                                dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        if (dyConsumed != 0) lastDy = dyConsumed
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton, target: View, type: Int) {
        // A positive last scroll delta hides the button, a negative one shows it, and zero leaves
        // it where it is.
        if (lastDy > 0) {
            // Slide the FAB out below its bottom margin
            val lpMargin = child.layoutParams as CoordinatorLayout.LayoutParams
            // For example, a 56 px tall button with a 16 px bottom margin moves down 72 px.
            child.animate().translationY((child.height + lpMargin.bottomMargin).toFloat()).setInterpolator(LinearInterpolator()).start()
        } else if (lastDy < 0) {
            // Bring the FAB back to its resting position
            child.animate().translationY(0f).setInterpolator(LinearInterpolator()).start()
        }
    }

    /**
     * This is an equality test, not a bit test, so a scroll reporting both axes is not accepted.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: FloatingActionButton,
                                     directTargetChild: View, target: View, nestedScrollAxes: Int): Boolean {
        // Ensure we react to vertical scrolling
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

}
