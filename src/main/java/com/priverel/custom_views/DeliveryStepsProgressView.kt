/*
 * Builds a horizontal progress bar of five position markers joined by four step connectors, and
 * drives each piece through its own DeliveryProgressAnimator. The init block inflates the pieces
 * in visual order and registers one animator per view in steps, so the list holds nine entries
 * alternating marker, connector, marker. setProgress runs on the main dispatcher, gives every
 * animator the new and the previous index, then records the new index as currentStep.
 */
package com.priverel.custom_views

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.priverel.coremark.R
import app.ui.binding.PagerTabsBinding
import app.ui.binding.StickyHeaderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.delivery2.DeliveryProgressAnimator

class DeliveryStepsProgressView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs)
{
	companion object {
		private const val DEFAULT_STATE= 0
	}

	/**
	 * Holds the coroutine from the most recent setProgress call, which onDetachedFromWindow
	 * cancels.
	 */
	private var job: Job?= null
	/**
	 * -1 means no progress has been set yet. It is passed as the previous index on the first
	 * setProgress call.
	 * The step update DeliveryStepsLambda reads and sets it too, and reads the steps.
	 */
	var currentStep: Int= -1

	/**
	 * Filled only from init, left to right; a connector and the marker after it share one index,
	 * e.g. index 2 covers the connector before marker 2 and marker 2 itself.
	 */
	val steps= mutableListOf<DeliveryProgressAnimator>()

	/**
	 * Uses the main dispatcher so animators can touch views; its Job is separate from the view's
	 * lifecycle and is never cancelled here.
	 */
	private val scope: CoroutineScope= CoroutineScope(Dispatchers.Main + Job())

	init {
		val progressPositionEnabledHeight= context.resources.getDimensionPixelSize(R.dimen.delivery_progress_position_enabled_height)
		val linearLayout= LinearLayout(context).apply {
			layoutParams= LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				progressPositionEnabledHeight
			).apply {
				gravity= Gravity.CENTER_VERTICAL
			}
			orientation= LinearLayout.HORIZONTAL
		}
		addView(linearLayout)

		// Index 0 gets only a marker, so the row starts and ends with a marker: 0..4 yields five
		// markers and four connectors.
		for (i in 0..4) {
			if (i != 0)
				addStep(linearLayout, i)

			addPosition(linearLayout, i)
		}
	}

	private fun addStep(linearLayout: LinearLayout, idx: Int)
	{
		val view = LayoutInflater.from(linearLayout.context).inflate(R.layout.view_inventory_progress_step, linearLayout, false) as CardView

		// the background view must exist in the layout, but is not bound
		val vStepBackground: View= ViewBindings.findChildViewById<View>(view, R.id.v_background) ?: missingView(view, R.id.v_background)
		val vStepForeground: View= ViewBindings.findChildViewById<View>(view, R.id.v_progress_foreground) ?: missingView(view, R.id.v_progress_foreground)

		val bindingStepView= StickyHeaderBinding(view, vStepForeground)

		// Only connectors receive the display width in pixels; markers are built without it.
		val step= DeliveryProgressAnimator(bindingStepView, idx, getScreenWidth())

		steps.add(step)

		// Zero width with weight 1 lets the four connectors share the room left beside the
		// fixed-size markers, with both margins taken from the animator's fullWidth.
		LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
			gravity= Gravity.CENTER_VERTICAL
			val fullWidth= step.fullWidth
			marginStart= fullWidth
			marginEnd= fullWidth
		}.let { params->
			view.layoutParams= params
		}

		linearLayout.addView(view)
	}

	private fun addPosition(linearLayout: LinearLayout, idx: Int)
	{
		val view= LayoutInflater.from(linearLayout.context).inflate(R.layout.view_inventory_progress_position, linearLayout, false) as CardView

		val ivPositionForeground: AppCompatImageView= ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_position_foreground) ?: missingView(view, R.id.iv_position_foreground)

		val bindingPositionView= PagerTabsBinding(view, view, ivPositionForeground)

		steps.add(DeliveryProgressAnimator(bindingPositionView, idx))

		// Markers are laid out at the disabled size, while the enabled height read in init sets
		// the row height.
		val disableWidth= view.context.resources.getDimensionPixelSize(R.dimen.delivery_progress_position_disable_width)
		val disableHeight= view.context.resources.getDimensionPixelSize(R.dimen.delivery_progress_position_disable_height)

		LinearLayout.LayoutParams(disableWidth, disableHeight).apply {
			gravity= Gravity.CENTER_VERTICAL
		}.let { params->
			view.layoutParams= params
		}

		linearLayout.addView(view)
	}

	private fun missingView(view: View, id: Int): Nothing=
		throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

	/**
	 * Measures the whole default display, not this view, so every connector gets the same value.
	 */
	private fun getScreenWidth(): Int {
		val metrics= DisplayMetrics()
		(context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)

		return metrics.widthPixels
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()

		// Stops an unfinished progress update once the view leaves the window; the scope itself
		// stays usable if the view is attached again.
		job?.cancel()
		job= null
	}

	fun setProgress(newIndex: Int) {
		// Each call replaces job; currentStep changes only after every animator has been updated,
		// so each one sees the index being left, e.g. moving from 1 to 3 passes (3, 1) to all nine
		// animators.
		job= scope.launch{
			for (i in steps.indices)
				steps[i].updateState(newIndex, currentStep)

			currentStep= newIndex
		}
	}
}
