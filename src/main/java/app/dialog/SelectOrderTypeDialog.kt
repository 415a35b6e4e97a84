/*
 * Offers a choice of order type in a bottom sheet and reports it through an ActionLambda, while a
 * DispatchLambda runs whenever the sheet is dismissed. onCreate dismisses at once if either
 * callback is missing. onViewCreated wires one click handler per option and fills the location
 * line. It shows the credit request, smart order and shelf tag options only as the repository's
 * preferences allow. Every option except the info icon dismisses the sheet before passing its
 * action, so choosing one also triggers the dismiss callback.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R
import app.device.AppUtils
import app.order.DispatchLambda
import app.ui2.ActionLambda
import app.ui.binding.DialogSelectOrderTypeBinding
import app.inventory4.ShellViewModel
import app.sheet.BaseBottomSheetDialogFragment
import app.sheet.setPeekHeightStandard
import kotlinx.coroutines.launch

class SelectOrderTypeDialog(
    state: ActionLambda?,
    cancelTask: DispatchLambda?
) : BaseBottomSheetDialogFragment() {

    var state: ActionLambda? = state
    var cancelTask: DispatchLambda? = cancelTask

    private val viewModel: ShellViewModel by viewModels()

    lateinit var binding: DialogSelectOrderTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without both callbacks the sheet is closed before it is shown.
        if (state == null || cancelTask == null) {
            dismiss()
        }

        if (AppUtils.landscape) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectOrderTypeBinding.inflate(requireActivity().layoutInflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal: the close icon, each option except the info icon, and onPause
        // all end up here.
        cancelTask?.invoke()
    }

    override fun onPause() {
        super.onPause()
        // Going to the background closes the sheet, which also runs cancelTask.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (AppUtils.landscape) {
            val behavior = BottomSheetBehavior.from(view.parent as View)
            behavior.setPeekHeightStandard()
        }

        with(binding) {
            closeIcon.setOnClickListener { dismiss() }
            regularOrderBackground.setOnClickListener {
                dismiss()
                state?.invoke(ActionLambda.Action.Regular)
            }
            creditRequestBackground.setOnClickListener {
                dismiss()
                state?.invoke(ActionLambda.Action.CreditRequest)
            }
            smartOrderBackground.setOnClickListener {
                dismiss()
                state?.invoke(ActionLambda.Action.SmartOrder)
            }
            // The info icon reports its action but leaves the sheet open so the tooltip can show.
            smartOrderInfoIcon.setOnClickListener {
                state?.invoke(ActionLambda.Action.SmartOrderInfo)
                showSmartOrderTooltip()
            }
            shelfTagOrderBackground.setOnClickListener {
                dismiss()
                state?.invoke(ActionLambda.Action.ShelfTagOrder)
            }
        }

        (binding.locationCodeText as TextView).text = getString(
            R.string.fmt_location_no_name,
            viewModel.repository.locations.currentDetails()?.vendorName,
            viewModel.repository.locations.currentDetails()?.vendorCode
        )

        // The type and preferences are read once when the view is created, so later changes do not
        // update the option visibility.
        val currentItemType = viewModel.repository.typeHolder.current
        val prefs = viewModel.repository.preferences

        binding.apply {
            // For a non-null type that is not special, the option shows unless the
            // CreditOrderTypeDenied check passes; for a null or special type it shows only if the
            // CreditOrderTypeAllowed check passes.
            creditRequestGroup.isVisible = if (currentItemType != null && !currentItemType.isSpecialType()) {
                !prefs.isEnabledWhenInactive("CreditOrderTypeDenied", currentItemType)
            } else {
                prefs.isEnabledWhenActive("CreditOrderTypeAllowed", currentItemType)
            }
            smartOrderGroup.isVisible = prefs.getPreference("EnableSmartOrdering")
            shelfTagOrderGroup.isVisible = prefs.getPreference("AllowShelfTagOrder")
        }
    }

    /**
     * The smart order info icon's tooltip: shown at each tap, hidden after 3 seconds
     * (hideSmartOrderTooltip, tied to the view's lifecycle) or at a tap on it, which also stops
     * that job.
     */
    fun showSmartOrderTooltip() {
        binding.smartOrderTooltipInfoGroup.visibility = View.VISIBLE
        // The hiding job runs in the view's lifecycle scope, so destroying the view cancels it.
        val hidingJob = viewLifecycleOwner.lifecycleScope.launch { hideSmartOrderTooltip() }
        // Each call replaces this listener, so a tap cancels only the job from the latest call.
        binding.tooltipDismissView.setOnClickListener {
            binding.smartOrderTooltipInfoGroup.visibility = View.GONE
            hidingJob.cancel()
        }
    }
}
