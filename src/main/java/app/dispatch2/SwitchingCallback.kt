/*
 * Routes several unrelated UI callbacks through one object: each interface method casts the stored
 * target to the fragment, view model or entity that its kind expects, then acts on it. The
 * menu-click, tab-setup and item-selection methods branch on kind. The refresh, swipe-picker and
 * predicate methods cast target without looking at kind, so a caller must pair each kind with the
 * one target type its branch casts to. The menu handler hides the keyboard, shows filters or a
 * sort sheet, downloads or opens a flyer file, or builds a tutorial over toolbar and layout views.
 * No state is kept beyond kind and target, so each call works only on what the target holds at
 * that moment.
 */
package app.dispatch2

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import app.ui.RetailPriceChangesActionCallback as DispatchingCallback
import com.google.android.material.tabs.TabLayout
import app.menu.Refreshable
import com.priverel.coremark.R
import com.priverel.fragments.FlyerDetailsFragment
import com.priverel.fragments.FlyerInfoFragment
import com.priverel.fragments.FlyerSetsFragment
import com.priverel.fragments.OrderDetailsFragment
import com.priverel.fragments.PriceBookFragment
import com.priverel.fragments.SmartSetDetailsFragment
import com.priverel.numberpicker.SwipeNumberPicker
import com.priverel.numberpicker.SwipeValueChangeListener

import app.ui.CgoTabsFragment
import app.ui.CreditReconciliationFragment
import app.ui.LocationsFragment
import app.ui.PricebookDialogFragment
import app.ui.RetailPriceChangesFragment
import app.ui.LocationsFragment as SortableListFragment
import app.pricebook.PricebookItemPricingFragment
import app.inventory4.ReceivingViewModel
import app.inventory4.BaseListViewModel
import app.dialog.SortingOptionsSheet
import app.adapters.ProductMediaPagerAdapter
import app.util.CommonUtils
import androidx.navigation.fragment.NavHostFragment as NavigationController
import app.order3.OrderEntity
import app.order3.OrderItem
import app.order3.ItemPredicate
import app.filter.EntityIdFilter
import app.tutorial.InventoryRepository
import app.menu.SelectionListenerBinding as SelectionChangeListener
import app.ui.binding.FlyerViewBindings as ContainerBinding
import app.device.AppUtils as FileOpener
import common.BadgeUtils as StorageManager
import app.backend.calls.ErrorDialogs as ActivityDownloadHandler
import app.badge.SelectionListener as ItemSelectedListener
import app.badge.ClickDebounce as MenuTracker
import app.badge.ActionHandler as ResultCallback
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as TabConfigurator
import com.google.android.material.tabs.TabLayout.Tab as TabEntry

import kotlinx.coroutines.launch

// Shared callback object; [kind] selects which target type and behaviour applies.
class SwitchingCallback(
    val kind: Int,
    @JvmField val target: Any?,
) : TabConfigurator, Toolbar.OnMenuItemClickListener,
    ItemSelectedListener, SelectionChangeListener, Refreshable, ItemPredicate,
    SwipeValueChangeListener {
    /**
     * Keeps the contextual action mode in step with the selection held by the fragment's adapter
     * delegate. Any mode it starts is stored back into pendingCallback so later calls can find it.
     * With no mode and, say, 2 items selected, it starts a mode driven by a new
     * DispatchingCallback of kind 21. With a mode and 1 item selected, it invalidates the mode so
     * the mode is prepared again. Once the selection drops to 0, it finishes the mode.
     */
    override fun refresh() {
        val retailPriceChangesFragment = target as RetailPriceChangesFragment
        val actionMode = retailPriceChangesFragment.pendingCallback
        val selection = retailPriceChangesFragment.adapterDelegate
        if (actionMode == null && (selection.selected as ArrayList<*>).size > 0) {
            val activity = retailPriceChangesFragment.requireActivity()
            val callback = DispatchingCallback(21, retailPriceChangesFragment)
            // startSupportActionMode goes through the AppCompat delegate, so the activity must be
            // an AppCompatActivity. The returned mode is stored so the next refresh takes the
            // invalidate or finish branch instead of starting a second mode.
            retailPriceChangesFragment.pendingCallback = (activity as AppCompatActivity).delegate.startSupportActionMode(callback)
        } else if ((selection.selected as ArrayList<*>).size > 0) {
            val currentMode = retailPriceChangesFragment.pendingCallback
            if (currentMode != null) {
                currentMode.invalidate()
            }
        } else {
            // This branch is reached when the selection is empty. A null mode is skipped, so an
            // empty selection with no mode does nothing.
            val currentMode = retailPriceChangesFragment.pendingCallback
            if (currentMode != null) {
                currentMode.finish()
            }
        }
    }

    /** The selection list's change notice (kind 19, retail price changes): refresh. */
    override fun updateButtonState() = refresh()

    /**
     * Kind 7 hands tab setup to the fragment (the only kind used for tabs; see SwitchingCallbackCopy).
     */
    override fun onConfigureTab(tab: TabEntry, position: Int) {
        when (kind) {
            7 -> {
                val cgoTabsFragment = target as CgoTabsFragment
                // The fragment takes position first and the tab second, the reverse of the
                // interface's order.
                cgoTabsFragment.configureTab(position, tab)
            }
        }
    }

    /**
     * Branches on kind to one fragment's toolbar menu; a true return marks the click as consumed.
     * Kinds 8, 16 and 17 return true for every item, even items they ignore. Kinds 10, 11, 12, 15
     * and the fallback return false for items they do not recognise. Any kind not listed lands in
     * the fallback and casts target to SmartSetDetailsFragment.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            8 -> {
                val fragment = target as CreditReconciliationFragment
                if (item.itemId == R.id.action_show_filter) {
                    val activity = fragment.requireActivity()
                    // Only the show-filter item hides the keyboard and asks the view model to show
                    // the filter; other items are consumed without effect.
                    CommonUtils.hideKeyboard(activity)
                    fragment.viewModel.setFilterVisible(true)
                }
                return true
            }
            10 -> {
                val fragment = target as FlyerDetailsFragment
                val itemId = item.itemId
                // The nested checks test download first, then open, then tutorial. Any other item
                // id returns false, so the click is left for other handlers.
                if (itemId != R.id.action_download) {
                    if (itemId != R.id.action_open) {
                        if (itemId != R.id.action_tutorial) {
                            return false
                        }
                        val activity = fragment.requireActivity()
                        // Tutorial targets are collected on the guide in the order added and shown
                        // together by show below. Each target is added only when its view applies
                        // to this flyer.
                        val guide = InventoryRepository(activity)
                        // The open action is targeted when the PDF is present, and the download
                        // action only when it can be downloaded and is not yet present, so at most
                        // one of the two PDF targets is added.
                        if (fragment.viewModel.pdfAvailable) {
                            val view = (fragment.binding.toolbar as Toolbar).findViewById<View>(R.id.action_open)
                            guide.addTarget(view, R.string.t_header_pdf, R.string.t_lbl_pdf)
                        }
                        if (fragment.viewModel.canDownload() && !fragment.viewModel.pdfAvailable) {
                            val view = (fragment.binding.toolbar as Toolbar).findViewById<View>(R.id.action_download)
                            guide.addTarget(view, R.string.t_header_pdf, R.string.t_lbl_pdf)
                        }
                        // The image tabs are pointed out only when the media pager has more than
                        // one page, e.g. 3 pages adds the target and 1 page does not.
                        if (fragment.mediaAdapter.getPageCount() > 1) {
                            val tabLayout = fragment.mediaContainerBinding.primaryView as TabLayout
                            guide.addTarget(tabLayout, R.string.t_header_flyer_image, R.string.t_lbl_flyer_image)
                        }
                        // A prebook flyer gets the prebook-period labels on the date and an extra
                        // ship-after target. An open-stock flyer only gets the available-until
                        // labels on the date.
                        if (fragment.viewModel.isPrebook()) {
                            val flyerDate = fragment.flyerDetailsBarBinding.flyerDate
                            guide.addTarget(flyerDate, R.string.lbl_prebook_period, R.string.t_lbl_prebook_until)
                            val tvShipAfter = fragment.flyerDetailsBarBinding.tvShipAfter as TextView
                            guide.addTarget(tvShipAfter, R.string.t_header_ship_after, R.string.t_lbl_ship_after)
                        } else {
                            val flyerDate = fragment.flyerDetailsBarBinding.flyerDate
                            guide.addTarget(flyerDate, R.string.lbl_open_stock_period_ends, R.string.t_lbl_available_until)
                        }
                        guide.show(R.string.t_title_flyer)
                    } else {
                        // Open looks up the stored file by the view model's file name, resolves it
                        // with its MIME type and hands it to the opener.
                        FileOpener.open(
                            fragment.requireContext(),
                            FileOpener.resolve(
                                StorageManager.getInstance().getFile(fragment.viewModel.getFileName()),
                                fragment.viewModel.getMimeType(),
                            ),
                        )
                    }
                } else {
                    val context = fragment.requireContext()
                    val fileName = fragment.viewModel.getFileName()
                    val activity = fragment.requireActivity()
                    // Download starts with errors reported through a handler bound to the
                    // activity, and is then registered with the view model's download tracker if
                    // there is one. Without a tracker the download still starts but is not
                    // tracked.
                    CommonUtils.createDownload(context, true, fileName, ActivityDownloadHandler(activity)).start()
                    val viewModel = fragment.viewModel
                    val tracker = viewModel.downloadTracker
                    if (tracker != null) {
                        tracker.trackDownload(viewModel.getFileName(), ResultCallback(1, viewModel))
                    }
                }
                return true
            }
            11 -> {
                // Kind 11 mirrors kind 10 with two differences. The media adapter is read through
                // its value and cast to ProductMediaPagerAdapter, and a prebook flyer gets no
                // ship-after target.
                val fragment = target as FlyerInfoFragment
                val itemId = item.itemId
                if (itemId != R.id.action_download) {
                    if (itemId != R.id.action_open) {
                        if (itemId != R.id.action_tutorial) {
                            return false
                        }
                        val activity = fragment.requireActivity()
                        val guide = InventoryRepository(activity)
                        if (fragment.viewModel.pdfAvailable) {
                            val view = fragment.binding.toolbar.findViewById<View>(R.id.action_open)
                            guide.addTarget(view, R.string.t_header_pdf, R.string.t_lbl_pdf)
                        }
                        if (fragment.viewModel.canDownload() && !fragment.viewModel.pdfAvailable) {
                            val view = fragment.binding.toolbar.findViewById<View>(R.id.action_download)
                            guide.addTarget(view, R.string.t_header_pdf, R.string.t_lbl_pdf)
                        }
                        if ((fragment.mediaAdapter.value as ProductMediaPagerAdapter).getPageCount() > 1) {
                            val tabLayout = fragment.mediaContainerBinding.primaryView as TabLayout
                            guide.addTarget(tabLayout, R.string.t_header_flyer_image, R.string.t_lbl_flyer_image)
                        }
                        if (fragment.viewModel.isPrebook()) {
                            val flyerDate = fragment.flyerDetailsBarBinding.flyerDate
                            guide.addTarget(flyerDate, R.string.lbl_prebook_period, R.string.t_lbl_prebook_until)
                        } else {
                            val flyerDate = fragment.flyerDetailsBarBinding.flyerDate
                            guide.addTarget(flyerDate, R.string.lbl_open_stock_period_ends, R.string.t_lbl_available_until)
                        }
                        guide.show(R.string.t_title_flyer)
                    } else {
                        FileOpener.open(
                            fragment.requireContext(),
                            FileOpener.resolve(
                                StorageManager.getInstance().getFile(fragment.viewModel.getFileName()),
                                fragment.viewModel.getMimeType(),
                            ),
                        )
                    }
                } else {
                    val context = fragment.requireContext()
                    val fileName = fragment.viewModel.getFileName()
                    val activity = fragment.requireActivity()
                    CommonUtils.createDownload(context, true, fileName, ActivityDownloadHandler(activity)).start()
                    val viewModel = fragment.viewModel
                    val tracker = viewModel.downloadTracker
                    if (tracker != null) {
                        tracker.trackDownload(viewModel.getFileName(), ResultCallback(1, viewModel))
                    }
                }
                return true
            }
            12 -> {
                // Kind 12 mirrors kind 10 except for where the ship-after target comes from in the
                // prebook case.
                val fragment = target as FlyerSetsFragment
                val itemId = item.itemId
                if (itemId != R.id.action_download) {
                    if (itemId != R.id.action_open) {
                        if (itemId != R.id.action_tutorial) {
                            return false
                        }
                        val activity = fragment.requireActivity()
                        val guide = InventoryRepository(activity)
                        if (fragment.viewModel.pdfAvailable) {
                            val view = (fragment.binding.toolbar as Toolbar).findViewById<View>(R.id.action_open)
                            guide.addTarget(view, R.string.t_header_pdf, R.string.t_lbl_pdf)
                        }
                        if (fragment.viewModel.canDownload() && !fragment.viewModel.pdfAvailable) {
                            val view = (fragment.binding.toolbar as Toolbar).findViewById<View>(R.id.action_download)
                            guide.addTarget(view, R.string.t_header_pdf, R.string.t_lbl_pdf)
                        }
                        if (fragment.mediaAdapter.getPageCount() > 1) {
                            val tabLayout = fragment.mediaContainerBinding.primaryView as TabLayout
                            guide.addTarget(tabLayout, R.string.t_header_flyer_image, R.string.t_lbl_flyer_image)
                        }
                        if (fragment.viewModel.isPrebook()) {
                            val flyerDate = fragment.flyerDetailsBarBinding.flyerDate
                            guide.addTarget(flyerDate, R.string.lbl_prebook_period, R.string.t_lbl_prebook_until)
                            val recyclerView = (fragment.binding.dataContainer as ContainerBinding).primaryView as RecyclerView
                            // The ship-after target lives in the first list row. It is only added
                            // when that row is already laid out when the tutorial is opened.
                            val holder = recyclerView.findViewHolderForAdapterPosition(0)
                            // findViewHolderForAdapterPosition returns null while row 0 is not
                            // laid out. The null checks here and below then skip the target rather
                            // than fail.
                            val itemView = if (holder != null) holder.itemView else null
                            val view = itemView?.findViewById<View>(R.id.tv_ships_after)
                            if (view != null) {
                                guide.addTarget(view, R.string.t_header_ship_after, R.string.t_lbl_ship_after)
                            }
                        } else {
                            val flyerDate = fragment.flyerDetailsBarBinding.flyerDate
                            guide.addTarget(flyerDate, R.string.lbl_open_stock_period_ends, R.string.t_lbl_available_until)
                        }
                        guide.show(R.string.t_title_flyer)
                    } else {
                        FileOpener.open(
                            fragment.requireContext(),
                            FileOpener.resolve(
                                StorageManager.getInstance().getFile(fragment.viewModel.getFileName()),
                                fragment.viewModel.getMimeType(),
                            ),
                        )
                    }
                } else {
                    val context = fragment.requireContext()
                    val fileName = fragment.viewModel.getFileName()
                    val activity = fragment.requireActivity()
                    CommonUtils.createDownload(context, true, fileName, ActivityDownloadHandler(activity)).start()
                    val viewModel = fragment.viewModel
                    val tracker = viewModel.downloadTracker
                    if (tracker != null) {
                        tracker.trackDownload(viewModel.getFileName(), ResultCallback(1, viewModel))
                    }
                }
                return true
            }
            15 -> {
                val fragment = target as SortableListFragment
                val handled: Boolean
                if (item.itemId == R.id.action_sort) {
                    // The tag names the bottom sheet in this fragment's child fragment manager.
                    // Items other than sort return false.
                    SortingOptionsSheet().show(fragment.childFragmentManager, "SortingOptionsBottomShe")
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }
            16 -> {
                val fragment = target as OrderDetailsFragment
                val activity = fragment.requireActivity()
                // Kind 16 hides the keyboard and records the click for every item before looking
                // at its id, and it consumes every click.
                CommonUtils.hideKeyboard(activity)
                MenuTracker.trackClick(item)
                val itemId = item.itemId
                if (itemId != R.id.action_reset_filter) {
                    if (itemId == R.id.action_show_filter) {
                        val bundle = Bundle()
                        val navController = NavigationController.findNavController(fragment)
                        val destination = navController.currentDestination
                        // Navigation happens only when the current destination defines this
                        // action, so navigate is never called with an action the current
                        // destination does not know.
                        if (destination != null && destination.getAction(R.id.action_fragment_order_details_to_filter) != null) {
                            navController.navigate(R.id.action_fragment_order_details_to_filter, bundle)
                        }
                    }
                } else {
                    // Reset filter reloads the view model's returns manager.
                    fragment.viewModel.returnsManager.refresh()
                }
                return true
            }
            17 -> {
                val fragment = target as PriceBookFragment
                MenuTracker.trackClick(item)
                if (item.itemId == R.id.action_show_filter) {
                    // showNow commits the dialog at once, in the activity's fragment manager
                    // rather than this fragment's child manager.
                    PricebookDialogFragment().showNow(fragment.requireActivity().supportFragmentManager, "PriceBookFilterPanel")
                }
                return true
            }
            else -> {
                // This fallback serves every other kind. Download and open both call openDocument,
                // so the two items act the same, and any other item returns false.
                val fragment = target as SmartSetDetailsFragment
                val itemId = item.itemId
                if (itemId != R.id.action_download) {
                    if (itemId != R.id.action_open) {
                        return false
                    }
                    fragment.openDocument()
                } else {
                    fragment.openDocument()
                }
                return true
            }
        }
    }

    /**
     * Only newValue is used, and the boolean that setItemQuantity returns is passed straight back
     * to the picker. For example, moving from 3 to 4 passes 4 and ignores 3.
     */
    override fun onValueChange(swipeNumberPicker: SwipeNumberPicker?, oldValue: Int, newValue: Int): Boolean {
        return (target as PricebookItemPricingFragment).setItemQuantity(newValue)
    }

    /**
     * Kind 28 filters a list by entity id (kind 9 and the receiving view model's selection are in
     * SwitchingCallbackCopy).
     */
    override fun onItemSelected(id: Long) {
        // Kinds other than 28 do nothing here.
        when (kind) {
            28 -> {
                val baseListViewModel = target as BaseListViewModel
                // An id of -1 means no entity: the list goes through removeAndReload with a fixed
                // argument instead of getting an id filter.
                if (id == -1L) {
                    baseListViewModel.source.removeAndReload(178)
                } else {
                    val baseItemList = baseListViewModel.source
                    // Any other id replaces the list's current filter with one on that entity id.
                    // reload is called after replaceItem so the list is fetched again under the
                    // new filter.
                    baseItemList.replaceItem(EntityIdFilter(id))
                    baseItemList.reload()
                }
            }
        }
    }

    /**
     * Looks the item up in the order by its hash, so an item missing from the order gives false. A
     * match with isEditableItem false gives true, and a match with it true gives false.
     */
    override fun test(item: OrderItem): Boolean {
        val found = (target as OrderEntity).findItemByHash(item)
        return found != null && !found.isEditableItem
    }

    /** ItemPredicate's check under its other name: the same as test. */
    override fun matches(item: OrderItem): Boolean = test(item)

}
