/*
 * Builds the AnimatorSets that open and close a Material SearchView. It either morphs between the
 * attached search bar and the full view, or slides the view's rounded container up from below. The
 * constructor reads the host's child views once into fields typed Any, which each use casts back
 * to its view type, and wraps the rounded container in a ContainerBackHelper whose stored bounds
 * the morph prefers. The offset helpers measure the search bar held in allOrdersLiveData against
 * the toolbar views, so it must be set before they or the morph run; hide() is the one entry that
 * checks it for null. The same animators serve both directions: the expand flag picks durations,
 * delays and the interpolator, and every translation runs from a computed offset to 0.
 */
package com.google.android.material.search

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.u_2
import backhelper.ContainerBackHelper
import graphics.DrawableUtils
import listeners.ViewValueSetter
import motion.MotionTokens
import progress.ProgressDrawable
import app.view.AnimationUpdateListener
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.internal.TouchObserverFrameLayout
import com.google.android.material.internal.FadeThroughDrawable as e_2
import com.google.android.material.internal.ViewUtils as f0_2
import com.google.android.material.internal.FadeThroughUpdateListener as f_2
import com.google.android.material.internal.RectEvaluator as v_2
import com.google.android.material.internal.ReversableAnimatedValueInterpolator as w_2
import com.google.android.material.internal.ToolbarUtils

/**
 * The SearchView animation half of SearchOrdersController (a decompiled copy of Material's
 * SearchViewAnimationHelper: its SearchView constructor and animators), which nothing calls, moved
 * out unchanged. Kept out of the build (pending-sources.txt).
 */
internal class SearchOrdersControllerCopy {
    /**
     * The SearchView the views come from; it is cast back to SearchView to read its flags, frame
     * and width.
     */
    @JvmField val host: Any
    @JvmField val orderRepository: Any
    @JvmField val orderDao: Any
    /**
     * The ClippableRoundedCornerLayout taken from searchView.s. Its corner radius seeds the morph,
     * and createExpansionAnimator translates it by its own height.
     */
    @JvmField var _activeOrders: Any
    @JvmField val _activeOrdersLiveData: Any
    @JvmField val activeOrdersLiveData: Any
    @JvmField var _pendingOrders: Any
    @JvmField val _pendingOrdersLiveData: Any
    @JvmField val pendingOrdersLiveData: Any
    @JvmField var _completedOrders: Any
    @JvmField val _completedOrdersLiveData: Any
    @JvmField val completedOrdersLiveData: Any
    /**
     * When non-null, createShowAnimator leaves out the icon animators; the constructor leaves it
     * null.
     */
    @JvmField var _allOrdersLiveData: Any? = null
    /**
     * The SearchBar the morph measures from; null after construction. hide() then falls back to
     * the slide, while every offset helper casts it to SearchBar and needs it set.
     */
    @JvmField var allOrdersLiveData: Any? = null
    /**
     * ContainerBackHelper over the rounded container; createShowAnimator takes its expanded and
     * collapsed bounds and its corner size.
     */
    @JvmField var _orderQueue: Any

    // Animation state built from the views of the given search view.
    constructor(searchView: SearchView) {
        host = searchView
        orderRepository = searchView.q
        val rootView: ClippableRoundedCornerLayout = searchView.s
        _activeOrders = rootView
        _activeOrdersLiveData = searchView.G
        activeOrdersLiveData = searchView.H
        _pendingOrders = searchView.I
        _pendingOrdersLiveData = searchView.J
        pendingOrdersLiveData = searchView.K
        _completedOrders = searchView.L
        _completedOrdersLiveData = searchView.M
        orderDao = searchView.N
        completedOrdersLiveData = searchView.O
        // Built over the same container stored in _activeOrders, so the helper's bounds and the
        // morph describe one view.
        _orderQueue = ContainerBackHelper(rootView)
    }

    companion object {
        /**
         * Puts one alpha on the clear button, the divider and the content container, and on the
         * toolbar's menu view as well when the host's b0 flag is set.
         */
        @JvmStatic
        fun setContentViewsAlpha(controller: SearchOrdersController, alpha: Float) {
            (controller._completedOrdersLiveData as ImageButton).setAlpha(alpha)
            (controller.orderDao as View).setAlpha(alpha)
            (controller.completedOrdersLiveData as TouchObserverFrameLayout).setAlpha(alpha)
            // Same b0 condition under which createShowAnimator links the dummy and real menu
            // views.
            if ((controller.host as SearchView).b0) {
                val view = ToolbarUtils.getActionMenuView(controller._pendingOrders as MaterialToolbar)
                // getActionMenuView may give null when the toolbar has no menu view; the alpha
                // step is then skipped.
                if (view != null) {
                    view.setAlpha(alpha)
                }
            }
        }
    }

    //region Animation
    fun addIconAnimators(set: AnimatorSet) {
        // Without a navigation icon button there is nothing to animate, and the caller's set is
        // left unchanged.
        val icon = ToolbarUtils.getNavigationIconButton(_pendingOrders as MaterialToolbar) ?: return
        val drawable = DrawableUtils.unwrap(icon.getDrawable())
        // With the host's a0 flag set, each matching drawable gets a 0-to-1 animator in the
        // caller's set, which later sets its duration and interpolator. Otherwise the drawable
        // jumps straight to progress 1.
        if ((host as SearchView).a0) {
            if (drawable is ProgressDrawable) {
                val progressAnimator = ValueAnimator.ofFloat(0f, 1f)
                progressAnimator.addUpdateListener(AnimationUpdateListener(2, drawable))
                set.playTogether(progressAnimator)
            }
            if (drawable is e_2) {
                val animator = ValueAnimator.ofFloat(0f, 1f)
                animator.addUpdateListener(AnimationUpdateListener(3, drawable))
                set.playTogether(animator)
            }
        } else {
            if (drawable is ProgressDrawable) drawable.setProgress(1f)
            if (drawable is e_2) drawable.setProgress(1f)
        }
    }

    /**
     * Slides the navigation icon in from the search bar's start side and the menu view from its
     * end side, each also moving from the bar's vertical center. Either part is skipped when its
     * view is missing, so the set can hold no animators at all.
     */
    fun createIconAnimator(show: Boolean): AnimatorSet {
        val set = AnimatorSet()
        val toolbar = _pendingOrders as MaterialToolbar
        val imageView = ToolbarUtils.getNavigationIconButton(toolbar)
        if (imageView != null) {
            val expandedIconAnimator = ValueAnimator.ofFloat(calculateStartOffset(imageView).toFloat(), 0f)
            expandedIconAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(13), imageView))
            val verticalAnimator = ValueAnimator.ofFloat(calculateVerticalOffset().toFloat(), 0f)
            verticalAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(imageView))
            set.playTogether(expandedIconAnimator, verticalAnimator)
        }
        val backImageView = ToolbarUtils.getActionMenuView(toolbar)
        if (backImageView != null) {
            val backIconAnimator = ValueAnimator.ofFloat(calculateEndOffset(backImageView).toFloat(), 0f)
            backIconAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(13), backImageView))
            val verticalAnimator = ValueAnimator.ofFloat(calculateVerticalOffset().toFloat(), 0f)
            verticalAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(backImageView))
            set.playTogether(backIconAnimator, verticalAnimator)
        }
        // Duration and interpolator on the set apply to every child: 300 ms to show, 250 ms to
        // hide.
        set.setDuration(if (show) 300L else 250L)
        set.setInterpolator(w_2.of(show, MotionTokens.EASING))
        return set
    }

    /**
     * Builds the morph: scrim, container bounds, clear button, content fade, slide and scale, and
     * the toolbar view slides, all played together in one set.
     */
    fun createShowAnimator(expand: Boolean): AnimatorSet {
        val set = AnimatorSet()
        // Icon animators join only when _allOrdersLiveData is null, with their own 300/250 ms
        // timing.
        if (_allOrdersLiveData == null) {
            val iconSet = AnimatorSet()
            addIconAnimators(iconSet)
            iconSet.setDuration(if (expand) 300L else 250L)
            iconSet.setInterpolator(w_2.of(expand, MotionTokens.EASING))
            set.playTogether(iconSet, createIconAnimator(expand))
        }
        // The scrim is linear when expanding and eased when collapsing; the bounds, slide and
        // scale animators always use the easing curve.
        val interpolator: Interpolator = if (expand) MotionTokens.LINEAR else MotionTokens.EASING
        val scrimAnimator = ValueAnimator.ofFloat(0f, 1f)
        scrimAnimator.setDuration(if (expand) 300L else 250L)
        scrimAnimator.setInterpolator(w_2.of(expand, interpolator))
        scrimAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(16), orderRepository as View))
        val backHelper = _orderQueue as ContainerBackHelper
        // Stored bounds from the back helper win. Without them, the expanded rect is the host's
        // own frame and the collapsed rect is the search bar's offset within the container.
        var searchViewBounds: Rect? = backHelper.expandedBounds
        var searchBarBounds: Rect? = backHelper.collapsedBounds
        val searchView = host as SearchView
        if (searchViewBounds == null) {
            searchViewBounds = Rect(searchView.getLeft(), searchView.getTop(), searchView.getRight(), searchView.getBottom())
        }
        val container = _activeOrders as ClippableRoundedCornerLayout
        if (searchBarBounds == null) {
            searchBarBounds = f0_2.calculateOffsetRectFromBounds(container, allOrdersLiveData as SearchBar)
        }
        // A copy, so searchBarBounds stays the start value. The same Rect object is handed to both
        // the evaluator and the update listener.
        val initialRect = Rect(searchBarBounds)
        val cornerRadius = (allOrdersLiveData as SearchBar).getCornerSize()
        // The container starts from the larger of its current radius and the back helper's corner
        // size; the search bar's corner size goes to the listener too.
        val initialCornerRadius = Math.max(container.getCornerRadius(), backHelper.getCornerSize())
        val boundsAnimator = ValueAnimator.ofObject(v_2(initialRect), searchBarBounds, searchViewBounds)
        boundsAnimator.addUpdateListener(ContainerUpdateListener(this, cornerRadius, initialCornerRadius, initialRect))
        boundsAnimator.setDuration(if (expand) 300L else 250L)
        val easing = MotionTokens.EASING
        boundsAnimator.setInterpolator(w_2.of(expand, easing))
        val clearButtonAnimator = ValueAnimator.ofFloat(0f, 1f)
        // Expanding, the 250 ms delay plus 50 ms ends exactly at the 300 ms morph end. Hiding, it
        // runs in the first 42 ms.
        clearButtonAnimator.setDuration(if (expand) 50L else 42L)
        clearButtonAnimator.setStartDelay(if (expand) 250L else 0L)
        val linear = MotionTokens.LINEAR
        clearButtonAnimator.setInterpolator(w_2.of(expand, linear))
        clearButtonAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(16), _completedOrdersLiveData as ImageButton))
        val contentSet = AnimatorSet()
        val contentAlphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        // Expanding, the 75 ms delay plus 150 ms ends at 225 ms, before the morph does. Hiding
        // takes only the first 83 ms.
        contentAlphaAnimator.setDuration(if (expand) 150L else 83L)
        contentAlphaAnimator.setStartDelay(if (expand) 75L else 0L)
        contentAlphaAnimator.setInterpolator(w_2.of(expand, linear))
        val divider = orderDao as View
        val contentContainer: View = completedOrdersLiveData as TouchObserverFrameLayout
        contentAlphaAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(16), divider, contentContainer))
        // The start is height times 0.050000012, halved. An 800 px content container starts about
        // 20 px off; the value is applied to the divider view.
        val contentTranslationAnimator = ValueAnimator.ofFloat(contentContainer.getHeight() * 0.050000012f / 2.0f, 0f)
        contentTranslationAnimator.setDuration(if (expand) 300L else 250L)
        contentTranslationAnimator.setInterpolator(w_2.of(expand, easing))
        contentTranslationAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(divider))
        val scaleXAnimator = ValueAnimator.ofFloat(0.95f, 1f)
        scaleXAnimator.setDuration(if (expand) 300L else 250L)
        scaleXAnimator.setInterpolator(w_2.of(expand, easing))
        scaleXAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(15), contentContainer))
        contentSet.playTogether(contentAlphaAnimator, contentTranslationAnimator, scaleXAnimator)
        // The header and dummy toolbar slide from the bar's end side; the EditText and TextView
        // added below slide from its start side.
        val headerSet = expandWithLocation(expand, false, _activeOrdersLiveData as FrameLayout)
        val dummyToolbar = _pendingOrdersLiveData as Toolbar
        val dummyToolbarSet = expandWithLocation(expand, false, dummyToolbar)
        val menuAnimator = ValueAnimator.ofFloat(0f, 1f)
        menuAnimator.setDuration(if (expand) 300L else 250L)
        menuAnimator.setInterpolator(w_2.of(expand, easing))
        // The menu link is added only under b0. Without it, menuAnimator still plays but updates
        // nothing.
        if (searchView.b0) {
            val dummyMenuView = ToolbarUtils.getActionMenuView(dummyToolbar)
            val menuView = ToolbarUtils.getActionMenuView(_pendingOrders as MaterialToolbar)
            menuAnimator.addUpdateListener(f_2(dummyMenuView, menuView))
        }
        set.playTogether(
            scrimAnimator, boundsAnimator, clearButtonAnimator, contentSet, headerSet, dummyToolbarSet, menuAnimator,
            expandWithLocation(expand, true, _completedOrders as EditText),
            expandWithLocation(expand, true, pendingOrdersLiveData as TextView)
        )
        set.addListener(u_2(this, expand))
        return set
    }

    /**
     * Horizontal start for an end-side view. LTR: bar right minus host width plus the view's end
     * margin, e.g. 1040 - 1080 + 16 = -24. RTL: bar left minus that margin. The layout params must
     * be MarginLayoutParams, or the cast throws.
     */
    fun calculateEndOffset(view: View): Int {
        val marginEnd = (view.getLayoutParams() as ViewGroup.MarginLayoutParams).getMarginEnd()
        return if (f0_2.isLayoutRtl(allOrdersLiveData as SearchBar)) (allOrdersLiveData as SearchBar).getLeft() - marginEnd
        else (allOrdersLiveData as SearchBar).getRight() - (host as SearchView).getWidth() + marginEnd
    }

    /**
     * Horizontal start for a start-side view. LTR: bar left minus start margin plus bar start
     * padding, e.g. 40 - 16 + 8 = 32. RTL: bar width minus bar right plus margin minus padding,
     * e.g. 1000 - 1040 + 16 - 8 = -32.
     */
    fun calculateStartOffset(view: View): Int {
        val marginStart = (view.getLayoutParams() as ViewGroup.MarginLayoutParams).getMarginStart()
        val searchBar: View = allOrdersLiveData as SearchBar
        val paddingStart = searchBar.getPaddingStart()
        return if (f0_2.isLayoutRtl(allOrdersLiveData as SearchBar))
            (allOrdersLiveData as SearchBar).getWidth() - (allOrdersLiveData as SearchBar).getRight() + marginStart - paddingStart
        else (allOrdersLiveData as SearchBar).getLeft() - marginStart + paddingStart
    }

    /**
     * Distance from the toolbar container's center to the search bar's center, each halved as
     * integers. A bar at 100..156 (center 128) over a container at 0..112 (center 56) gives 72.
     */
    fun calculateVerticalOffset(): Int {
        val toolbarContainer: View = activeOrdersLiveData as FrameLayout
        val top = toolbarContainer.getTop()
        val toolbarCenter = (toolbarContainer.getBottom() + top) / 2
        val searchBarTop = (allOrdersLiveData as SearchBar).getTop()
        return ((allOrdersLiveData as SearchBar).getBottom() + searchBarTop) / 2 - toolbarCenter
    }

    /**
     * The slide used when there is no search bar: the container moves from its own height to 0
     * while the icon drawables animate. It takes 350 ms to show and 300 ms to hide.
     */
    fun createExpansionAnimator(expand: Boolean): AnimatorSet {
        val set = AnimatorSet()
        val container: View = _activeOrders as ClippableRoundedCornerLayout
        val translationYAnimator = ValueAnimator.ofFloat(container.getHeight().toFloat(), 0f)
        translationYAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(container))
        set.playTogether(translationYAnimator)
        addIconAnimators(set)
        set.setInterpolator(w_2.of(expand, MotionTokens.EASING))
        set.setDuration(if (expand) 350L else 300L)
        return set
    }

    /**
     * One view's slide: true picks the start-side offset, false the end-side one, paired with the
     * shared vertical offset and timed at 300/250 ms.
     */
    fun expandWithLocation(expand: Boolean, isAnimatableIconView: Boolean, view: View): AnimatorSet {
        val offset = if (isAnimatableIconView) calculateStartOffset(view).toFloat() else calculateEndOffset(view).toFloat()
        val translationXAnimator = ValueAnimator.ofFloat(offset, 0f)
        translationXAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b(ViewValueSetter(13), view))
        val translationYAnimator = ValueAnimator.ofFloat(calculateVerticalOffset().toFloat(), 0f)
        translationYAnimator.addUpdateListener(androidx.swiperefreshlayout.widget.b.a(view))
        val set = AnimatorSet()
        set.playTogether(translationXAnimator, translationYAnimator)
        set.setDuration(if (expand) 300L else 250L)
        set.setInterpolator(w_2.of(expand, MotionTokens.EASING))
        return set
    }

    /**
     * Starts and returns the closing animation: the reverse morph when a search bar is attached,
     * else the reverse slide. Both paths first call the host's f() when its g() is true. They add
     * a SearchViewAnimatorListener with 1 for the morph and 3 for the slide.
     */
    fun hide(): AnimatorSet {
        val searchBar = allOrdersLiveData as SearchBar?
        val searchView = host as SearchView
        if (searchBar != null) {
            if (searchView.g()) {
                searchView.f()
            }
            val set = createShowAnimator(false)
            set.addListener(SearchViewAnimatorListener(this, 1))
            // Started here, so the caller receives a set that is already running.
            set.start()
            return set
        }
        if (searchView.g()) {
            searchView.f()
        }
        val set = createExpansionAnimator(false)
        set.addListener(SearchViewAnimatorListener(this, 3))
        set.start()
        return set
    }
    //endregion
}
