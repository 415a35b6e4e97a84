/*
 * Reacts to a dialog fragment's show event: kind decides which fragment class owner is cast to and
 * which job is launched. All six branches follow one pattern. If the shown dialog is a ka.d_2, the
 * branch reads the header's height from the fragment's binding, sets it as the top margin of the
 * list and its shadow divider, then launches that fragment's job in its lifecycle scope with the
 * sheet and fragment. Any other kind, or a dialog of another type, changes nothing.
 */
package app.ui

import android.content.DialogInterface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.dialog.RecyclerHeightAdjuster
import app.dialog.CreditedItemsSheet
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ClearSelectionAfterDelay
import app.dialog.ContainersReturnedDialog
import app.dialog.DelayedVisibilityCheck
import app.dialog.ItemsToPickDialog
import app.dialog.KnownShortageDialog
import app.dialog.ListHeightAdjuster
import app.dialog.ListHeightAdjuster2
import app.dialog.PickedUpItemsSheet
import app.dialog.ReturnContainersSheet
import app.dialog.ShortageDividerJob
import app.ui.binding.FlyerViewBindings
import app.view.finder.UiHelpers
import com.priverel.utils.ui.ShadowView
import kotlinx.coroutines.launch

/**
 * Branches of DialogShowListener whose kind numbers no caller passes, moved out unchanged (with the
 * function head they sit in, for reading). Kept out of the build (pending-sources.txt).
 */
private abstract class DialogShowListenerCopy(
    val owner: DialogFragment,
    val kind: Int,
) : DialogInterface.OnShowListener {
    /**
     * owner's class must match kind: each branch casts owner with as before it checks the dialog
     * type, so a mismatched fragment throws ClassCastException even for another dialog.
     */
    override fun onShow(di: DialogInterface) {
        when (kind) {
            // Cases 3 to 8 push the list below the sheet's header before the sheet job starts.
            5 -> {
                val fragment = owner as CreditedItemsSheet
                // as? turns a dialog of any other type into null, and the return then leaves the
                // branch before any view is touched.
                val sheet = di as? ka.d_2
                if (sheet == null) return
                val withTotal = fragment.binding
                // The header is reached through the binding's header as FlyerViewBindings, and its
                // headerLayout must be a ConstraintLayout; these casts throw if the binding holds
                // other view types.
                val header = (withTotal.header as FlyerViewBindings).headerLayout as ConstraintLayout
                // height is the laid-out size, so before the first layout it is 0 and the margins
                // change nothing; for example, a 96-pixel header moves the list and the divider
                // down by 96 pixels.
                val height = header.height
                val list = withTotal.mainView as RecyclerView
                UiHelpers.setTopMargin(list, height)
                val divider = withTotal.accessoryView as ShadowView
                UiHelpers.setTopMargin(divider, height)
                // The job is built from the sheet and the fragment and passed as the launch block;
                // in the fragment's lifecycleScope it is cancelled with the fragment's lifecycle.
                fragment.lifecycleScope.launch(block = RecyclerHeightAdjuster(sheet, fragment))
            }
            3 -> {
                // Only the owner's class and the launched job differ from the kind-5 branch; the
                // margin steps are the same.
                val fragment = owner as ContainersReturnedDialog
                val sheet = di as? ka.d_2
                if (sheet == null) return
                val withTotal = fragment.binding
                val header = (withTotal.header as FlyerViewBindings).headerLayout as ConstraintLayout
                val height = header.height
                val list = withTotal.mainView as RecyclerView
                UiHelpers.setTopMargin(list, height)
                val divider = withTotal.accessoryView as ShadowView
                UiHelpers.setTopMargin(divider, height)
                fragment.lifecycleScope.launch(block = ClearSelectionAfterDelay(sheet, fragment))
            }
            4 -> {
                val fragment = owner as ReturnContainersSheet
                val sheet = di as? ka.d_2
                if (sheet == null) return
                val withTotal = fragment.binding
                val header = (withTotal.header as FlyerViewBindings).headerLayout as ConstraintLayout
                val height = header.height
                val list = withTotal.mainView as RecyclerView
                UiHelpers.setTopMargin(list, height)
                val divider = withTotal.accessoryView as ShadowView
                UiHelpers.setTopMargin(divider, height)
                // Same steps as kind 5, with ReturnContainersSheet as owner and
                // DelayedVisibilityCheck as the job.
                fragment.lifecycleScope.launch(block = DelayedVisibilityCheck(sheet, fragment))
            }
            6 -> {
                val fragment = owner as PickedUpItemsSheet
                val sheet = di as? ka.d_2
                if (sheet == null) return
                val withTotal = fragment.binding
                val header = (withTotal.header as FlyerViewBindings).headerLayout as ConstraintLayout
                val height = header.height
                val list = withTotal.mainView as RecyclerView
                UiHelpers.setTopMargin(list, height)
                val divider = withTotal.accessoryView as ShadowView
                UiHelpers.setTopMargin(divider, height)
                // Same steps as kind 5, with PickedUpItemsSheet as owner and ListHeightAdjuster as
                // the job.
                fragment.lifecycleScope.launch(block = ListHeightAdjuster(sheet, fragment))
            }
            7 -> {
                val fragment = owner as ItemsToPickDialog
                val sheet = di as? ka.d_2
                if (sheet == null) return
                val withTotal = fragment.binding
                val header = (withTotal.header as FlyerViewBindings).headerLayout as ConstraintLayout
                val height = header.height
                val list = withTotal.mainView as RecyclerView
                UiHelpers.setTopMargin(list, height)
                val divider = withTotal.accessoryView as ShadowView
                UiHelpers.setTopMargin(divider, height)
                // Same steps as kind 5, with ItemsToPickDialog as owner and ListHeightAdjuster2 as
                // the job.
                fragment.lifecycleScope.launch(block = ListHeightAdjuster2(sheet, fragment))
            }
            8 -> {
                val fragment = owner as KnownShortageDialog
                val sheet = di as? ka.d_2
                if (sheet == null) return
                val withTotal = fragment.binding
                val header = (withTotal.header as FlyerViewBindings).headerLayout as ConstraintLayout
                val height = header.height
                val list = withTotal.mainView as RecyclerView
                UiHelpers.setTopMargin(list, height)
                val divider = withTotal.accessoryView as ShadowView
                UiHelpers.setTopMargin(divider, height)
                // The last handled kind; the when has no else branch, so any other kind leaves the
                // dialog as shown.
                fragment.lifecycleScope.launch(block = ShortageDividerJob(sheet, fragment))
            }
        }
    }
}
