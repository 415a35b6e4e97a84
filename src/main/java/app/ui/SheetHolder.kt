/*
 * Base bottom-sheet dialog that shows a single-selection list, with the adapter supplied by
 * subclasses, plus OK and Cancel buttons. Once the dialog is shown, a coroutine in the fragment's
 * lifecycle scope sets the top and bottom dividers. Every scroll of the list sets them again,
 * based on whether the list can still scroll up or down. OK passes the first selected item to the
 * onSelected callback and closes the sheet, and the sheet is also dismissed on pause and through
 * the sheet behavior's callback.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.adapters.SelectionListAdapter
import app.menu.Refreshable
import app.device.DeviceConfig
import app.item.ItemIdentity
import app.sheet.BaseBottomSheetDialog
import app.sheet.BaseBottomSheetDialogFragment
import app.util.AppUtils
import app.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R
import com.priverel.databinding.BaseSingleSelectionBottomSheetBinding
import kotlinx.coroutines.launch
import selection.ItemSelection

abstract class BaseSingleSelectionDialogFragment(private val onSelected: (ItemIdentity) -> Unit) : BaseBottomSheetDialogFragment(R.layout.base_single_selection_bottom_sheet), Refreshable {

    val binding by viewBinding(BaseSingleSelectionBottomSheetBinding::bind)


    abstract val adapter: SelectionListAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before the dialog is created, which is why it sits
        // in onCreate.
        if (DeviceConfig.landscape) setStyle(DialogFragment.STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        val dialog = this as BaseBottomSheetDialog
        setOnShowListener {
            this@BaseSingleSelectionDialogFragment.lifecycleScope.launch {
                updateDividersAfterDelay(dialog)
            }
        }
    }


    override fun onPause() {
        // Dismissing here means the sheet does not stay open once the fragment leaves the
        // foreground.
        dismiss()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.run {
            btnCancel.setOnClickListener { dismiss() }
            val okListener = View.OnClickListener { confirmFirstSelection() }
            btnOk.setOnClickListener(okListener)
            recyclerView.viewTreeObserver.addOnScrollChangedListener { updateDividers() }
        }
        setUpListeners()
        BottomSheetBehavior.from(view.parent as View).also { behavior->
            if (DeviceConfig.landscape) AppUtils.setPeekHeightStandard(behavior)
            AppUtils.addBottomSheetCallback(behavior) { dismiss() }
        }
    }


    fun updateDividers() {
        binding.run {
            // Direction 1 checks for content below and -1 for content above, so each divider shows
            // only while there is more to scroll on its side.
            svBottomListDivider.visibility = if (recyclerView.canScrollVertically(1)) View.VISIBLE else View.GONE
            svTopListDivider.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
        }
    }


    open fun confirmFirstSelection() {
        // The first selected item is cast to a nullable ItemIdentity; when it is null the method
        // returns early, without calling onSelected and without dismissing.
        onSelected((adapter.payload as ItemSelection).getSelectedItems()[0] as ItemIdentity? ?: return)
        dismiss()
    }


    abstract fun setUpListeners()
}
