/*
 * Shows an order's attributes in a bottom sheet holding a ViewPager2 whose pages are picked in
 * code rather than by swiping. onCreate keeps the sheet only when both order and the bottomSheet
 * callback are set, seeding the view model with the order and its return reason; otherwise it
 * dismisses. onCreateView sizes the pager by an aspect ratio chosen from orientation, smallest
 * screen width and order type. onViewCreated builds the adapter from the callback and follows
 * viewModel.currentTab to switch page and title. Pausing dismisses the sheet, and onDismiss tells
 * the workflow step's action it closed, then drops the callback.
 */
package app.order2

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import actions.BaseAction
import app.adapters.TabPagerAdapter
import app.sheet.BaseBottomSheetDialogFragment
import app.device.AppUtils
import app.device.FontSize
import app.device.LayoutSize
import app.inventory4.OrderDetailViewModel
import app.order.OrderWorkflowStep
import app.order3.OrderEntity
import app.pager.ZoomOutPageTransformer
import app.sheet.setPeekHeightStandard
import app.ui.binding.StickyHeaderBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.priverel.coremark.R
import com.priverel.TivaApp

class OrderAttributesDialog(val order: OrderEntity? = null) : BaseBottomSheetDialogFragment() {
    lateinit var binding: StickyHeaderBinding
    /**
     * Must be assigned before onCreate runs, or the sheet dismisses itself; onDismiss clears it.
     */
    @JvmField var bottomSheet: OrderAttributesCallback? = null
    val viewModel: OrderDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values are required. onViewCreated needs bottomSheet for the pager, so a missing
        // sheet must not get past this point.
        if (order != null && bottomSheet != null) {
            viewModel.currentOrder = order
            order.returnReasonCode?.let {
                // Preselects the reason whose code the order carries, storing whatever findByCode
                // returns.
                viewModel.selectedReason = viewModel.repository.returnReasons.findByCode(it)
            }
            if (AppUtils.landscape) {
                setStyle(STYLE_NORMAL, R.style.TabletBottomSheetDialogStyle)
            }
            return
        }
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialog_order_attributes, null, false)
        // The pager is looked up by hand, so a layout without it fails here with the resource name
        // in the message.
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.vp_order_attributes)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.vp_order_attributes)
            )
        binding = StickyHeaderBinding(view as ConstraintLayout, viewPager)
        (viewPager.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (AppUtils.landscape) {
                dimensionRatio = getLandscapeAspectRatio()
            } else {
                dimensionRatio = getPortRatio()
            }
        }
        return binding.itemList as View
    }

    // Pager ratio per order type (by ordinal) and screen size class.
    private fun getLandscapeAspectRatio(): String {
        val widthDp = requireContext().resources.configuration.smallestScreenWidthDp
        // A width of exactly 600 dp counts as Small because the first branch catches it; 601 to
        // 1240 is Medium, and anything above is Large. Only Small versus not-Small changes the
        // ratio.
        val size = if (widthDp <= 600) {
            LayoutSize.Small
        } else if (widthDp in 600..1240) {
            LayoutSize.Medium
        } else {
            LayoutSize.Large
        }
        val small = size == LayoutSize.Small
        // For example, a Small landscape screen with an order type of ordinal 3 gets 21:11 and a
        // wider one gets 22:10, while ordinal 1 gets 4:3 at every size.
        return when (viewModel.orderType.ordinal) {
            0 -> if (small) "4:3" else "5:4"
            1 -> "4:3"
            2 -> if (small) "4:3" else "5:4"
            3 -> if (small) "21:11" else "22:10"
            else -> if (small) "4:3" else "5:4"
        }
    }

    private fun getPortRatio(): String {
        val widthDp = requireContext().resources.configuration.smallestScreenWidthDp
        // The portrait bands are up to 360 dp for Small, 361 to 480 for Medium and more for Large;
        // again only Small matters.
        val size = if (widthDp <= 360) {
            FontSize.Small
        } else if (widthDp in 360..480) {
            FontSize.Medium
        } else {
            FontSize.Large
        }
        val small = size == FontSize.Small
        return when (viewModel.orderType.ordinal) {
            // Ordinal 0 on a Medium screen, say 400 dp, gets 32:41 when the order is not
            // pre-booked and EnableDlvrDate is off for the session profile. If either of those is
            // true, it gets 4:6.
            0 -> if (small) {
                "25:36"
            } else if (!viewModel.isPreBook &&
                !viewModel.repository.settings.isEnabled("EnableDlvrDate", viewModel.repository.session.profile)
            ) {
                "32:41"
            } else {
                "4:6"
            }
            1 -> if (small) "8:11" else "41:52"
            2 -> if (small) "5:7" else "32:41"
            3 -> if (small) "25:21" else "15:11"
            else -> if (small) "8:11" else "4:6"
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The step's action hears of the close only while the callback is still set. Nulling it
        // afterwards keeps a repeated dismiss from reporting twice.
        bottomSheet?.let { sheet ->
            ((sheet.s as OrderWorkflowStep).action as BaseAction).onDialogClosed()
        }
        bottomSheet = null
    }

    override fun onPause() {
        // Leaving the screen closes the sheet rather than keeping it for later, and dismiss leads
        // on to onDismiss.
        dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setChildrenNestedScrollingEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppUtils.landscape) {
            (view.parent as View).also { parent ->
                with(BottomSheetBehavior.from(parent)) {
                    setPeekHeightStandard()
                }
            }
        }
        else {
            (view.parent as View).also { parent ->
                with(BottomSheetBehavior.from(parent)) {
                    // In portrait the peek equals the full display height and the collapsed state
                    // is skipped, so the sheet opens at full height and dragging down hides it.
                    peekHeight = Resources.getSystem().displayMetrics.heightPixels
                    skipCollapsed = true
                }
            }
        }
        with(binding.itemsCount as ViewPager2) {
            // Swiping is off, so pages change only through currentTab.
            isUserInputEnabled = false
            // Without a callback, setup stops here and the currentTab observer is never
            // registered.
            val pagerAdapter = TabPagerAdapter(this@OrderAttributesDialog, bottomSheet ?: return)
            // Credit orders keep one page on each side of the current one built.
            if (viewModel.isCreditOrder) offscreenPageLimit = 1
            adapter = pagerAdapter
            setPageTransformer(ZoomOutPageTransformer())
            scrollBarFadeDuration = 2
        }
        viewModel.currentTab.observe(viewLifecycleOwner, Observer<Int> {
            // the pager shows the chosen page (the fields' taps, a page's select or back).
            (binding.itemsCount as ViewPager2).currentItem = it
            dialog?.setTitle(it.title)
        })
    }

    fun setChildrenNestedScrollingEnabled(enable: Boolean) {
        (binding.itemsCount as ViewPager2).children.forEach { view ->
            (view as? RecyclerView)?.run {
                isNestedScrollingEnabled = !enable
            }
        }
    }
}

/**
 * The title of the sheet's page at this index (TabPagerAdapter kind 3: the order's attributes,
 * its original invoice, the return reasons).
 */
private val Int.title: CharSequence
    get() = TivaApp.instance.getString(
        when (this) {
            // Index 2 and any other value fall to the return-reason title.
            0 -> R.string.menu_entry_order_info
            1 -> R.string.lbl_original_invoice_number
            else -> R.string.lbl_select_return_reason
        }
    )
