/*
 * Lets the user choose between name and code sorting for a search view model shared with the
 * parent fragment. onViewCreated opens the sheet at nearly full height with no collapsed state and
 * checks the radio button that matches the current searchMode. The confirm button is enabled only
 * while the checked option differs from that mode. Confirming stores the new mode and launches a
 * reload in the view model's scope before dismissing. Pausing also dismisses.
 */
package app.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.device.AppUtils
import app.inventory4.LowercaseSearchJob
import app.inventory4.SectionLoadJob
import kotlinx.coroutines.launch
import app.home.menu.SortingOption
import app.inventory4.SearchViewModel3 as SearchViewModel
import app.sheet.BaseBottomSheetDialogFragment
import app.ui.binding.FragmentSortionOptionsBinding as SortDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.viewbinding.FragmentBindingDelegate
import com.priverel.coremark.R

class SortingOptionsSheet : BaseBottomSheetDialogFragment(R.layout.fragment_sortion_options) {

    private val binding by FragmentBindingDelegate(this, SortDialogBinding::bind)

    /**
     * Scoped to the parent fragment, so the sheet must be shown as a child fragment, and its
     * changes reach that fragment's model.
     */
    private val viewModel by viewModels<SearchViewModel>({ requireParentFragment() })


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppUtils.landscape) {
            setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BottomSheetBehavior.from((view.parent as View)).also {
            // Peek height is the whole screen height minus five standard margins, taken from the
            // system display metrics rather than this window's.
            it.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels -
                    resources.getDimensionPixelSize(R.dimen.margin_standard_x5))
            it.setSkipCollapsed(true)
        }

        binding.header.titleText.text = getString(R.string.lbl_sorting_options)

        // The when covers both SortingOption values, so any new value has to be mapped to a radio
        // button here before this compiles.
        binding.sortGroup.check(when (viewModel.searchMode) {
            SortingOption.NAME -> binding.nameRadio.id
            SortingOption.CODE -> binding.codeRadio.id
        })
        updateConfirmState()

        with(binding) {
            header.closeButton.setOnClickListener { dismiss() }

            confirmButton.setOnClickListener {
                // The chosen order goes to the locations list that opened the sheet (its view
                // model), which orders its rows again: the search's matches when a search is
                // typed, else every location (as the other version's sheet did,
                // ViewClickListenerCopy kind 7).
                viewModel.searchMode = if (sortGroup.checkedRadioButtonId == codeRadio.id) SortingOption.CODE else SortingOption.NAME
                // The job runs in the view model's scope rather than the sheet's, so it keeps
                // running after dismiss() on the next line closes the sheet.
                viewModel.viewModelScope.launch(
                    block = if (viewModel.query.isNotEmpty()) LowercaseSearchJob(viewModel, viewModel.query) else SectionLoadJob(viewModel, null)
                )
                dismiss()
            }

            sortGroup.setOnCheckedChangeListener { _, _ ->
                updateConfirmState()
            }
        }
    }

    private fun updateConfirmState() {
        with(binding) {
            // Enabled only when the checked option differs from the stored mode. For example, with
            // searchMode NAME, checking nameRadio disables it and checking codeRadio enables it.
            // With nothing checked, both clauses are true, so it is enabled.
            confirmButton.isEnabled = (sortGroup.checkedRadioButtonId != nameRadio.id ||
                    viewModel.searchMode != SortingOption.NAME) &&
                    (sortGroup.checkedRadioButtonId != codeRadio.id ||
                            viewModel.searchMode != SortingOption.CODE)
        }
    }

    override fun onPause() {
        // Closing on pause drops any choice that was not confirmed, and the sheet does not come
        // back when the app resumes.
        dismiss()
        super.onPause()
    }

    companion object
}
