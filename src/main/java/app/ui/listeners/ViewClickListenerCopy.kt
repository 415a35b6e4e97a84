// Branches moved out of ViewClickListener unchanged: no file creates the listener with actions 0,
// 3, 6 or 7 (SortingOptionsSheet and SelectOrderTypeDialog set lambdas instead). This file stays
// pending.
package app.ui.listeners

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import app.badge.ThumbnailLoader
import app.dialog.SelectOrderTypeDialog
import app.dialog.SortingOptionsSheet
import app.home.menu.SortingOption
import app.images.ImageOptions
import app.inventory4.LowercaseSearchJob
import app.inventory4.SearchViewModel3
import app.inventory4.SectionLoadJob
import app.ui.binding.SortDialogBinding
import com.priverel.activity.MarketingImagePreviewActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * target, owner and action come untyped; each branch casts target and owner to what its action
 * needs, so a mismatched pair fails with ClassCastException at the first cast.
 */
class ViewClickListenerCopy(val target: Any, val action: Int, val owner: Any) {
    fun onClick(v: View) {
        // Any action other than 0, 3, 6 or 7 falls through and does nothing.
        when (action) {
            0 -> {
                val vm = target as DeviceTypeTable
                (owner as View.OnClickListener).onClick(v)
                vm.handleAction(1)
            }
            3 -> {
                val loader = target as ThumbnailLoader
                // The preview opens from the loader's ImageView context, with the cache store's
                // options resolving the loader's image URL and owner passed as a String.
                MarketingImagePreviewActivity.start(
                    (loader.target as ImageView).context,
                    (loader.cacheStore as ImageOptions).resolveUrl(loader.imageUrl),
                    owner as String
                )
            }
            6 -> {
                val vm = target as Job
                val dialog = owner as SelectOrderTypeDialog
                // The job is cancelled with no cause, which is the default cancellation, before
                // the tooltip group is hidden.
                vm.cancel(null)
                dialog.binding.smartOrderTooltipInfoGroup.visibility = View.GONE
            }
            7 -> {
                val binding = target as SortDialogBinding
                val dialog = owner as SortingOptionsSheet
                // Matched against the ids of the dialog's own sortByName and sortByCode views, not
                // rbLocationName or rbLocationCode; when nothing matches, e.g. -1 with nothing
                // checked, no branch runs and the sheet stays open.
                when (binding.sortOptionsGroup.checkedRadioButtonId) {
                    dialog.binding.sortByName.id -> {
                        val vm = dialog.viewModel.value as SearchViewModel3
                        vm.sortingOption = SortingOption.NAME
                        // A non-empty query reruns the search under the new order; an empty one
                        // reloads the sections instead.
                        if (vm.queryText.isNotEmpty()) {
                            vm.viewModelScope.launch(
                                block = LowercaseSearchJob(vm, vm.queryText, null)
                            )
                        } else {
                            vm.viewModelScope.launch(
                                block = SectionLoadJob(vm, null, null)
                            )
                        }
                        // launch returns without waiting, so the sheet closes while the reload is
                        // still running.
                        dialog.dismiss()
                    }
                    dialog.binding.sortByCode.id -> {
                        val vm = dialog.viewModel.value as SearchViewModel3
                        vm.sortingOption = SortingOption.CODE
                        if (vm.queryText.isNotEmpty()) {
                            vm.viewModelScope.launch(
                                block = LowercaseSearchJob(vm, vm.queryText, null)
                            )
                        } else {
                            vm.viewModelScope.launch(
                                block = SectionLoadJob(vm, null, null)
                            )
                        }
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
