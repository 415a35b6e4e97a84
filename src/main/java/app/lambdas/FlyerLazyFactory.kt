package app.lambdas

import app.adapters.ProductMediaPagerAdapter as FlyerPagerAdapter
import app.inventory4.FlyerViewModel
import app.adapters.CgoTypePagerAdapter as ItemsAdapter

import androidx.fragment.app.Fragment

import com.priverel.fragments.FlyerDetailsFragment
import com.priverel.fragments.FlyerInfoFragment
import com.priverel.fragments.FlyerSetsFragment
import com.priverel.fragments.OrderFilterPanelDialogFragment

import app.ui.DeliveryCheckInListFragment as ChildScreenFragment
import app.ui.CgoTabsFragment as ItemsFragment
import app.ui.TopCategoryFragment as NestedCardFragment
import app.ui.AbstractCountGraphFragment as NestedPageFragment
import app.ui.GraphsFragment as NestedTabFragment

import kotlin.jvm.internal.Lambda

/**
 * Kind picks the body and the type receiver is cast to. A receiver of the wrong type throws
 * ClassCastException. Kinds without a branch here throw IllegalStateException.
 */
class FlyerLazyFactory(val kind: Int, val receiver: Any) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> ItemsAdapter(receiver as ItemsFragment)
        // A fragment with no parent throws NullPointerException on the cast. Kind 17 throws
        // IllegalStateException instead.
        16 -> (receiver as NestedPageFragment).getParentFragment() as Fragment
        17 -> (receiver as ChildScreenFragment).requireParentFragment()
        19 -> {
            val fragment = receiver as FlyerDetailsFragment
            FlyerPagerAdapter(fragment.childFragmentManager, fragment.lifecycle, fragment.viewModel.pages)
        }
        20 -> {
            val fragment = receiver as FlyerInfoFragment
            FlyerPagerAdapter(fragment.childFragmentManager, fragment.lifecycle, fragment.viewModel.pages)
        }
        21 -> {
            val fragment = receiver as FlyerSetsFragment
            FlyerPagerAdapter(fragment.childFragmentManager, fragment.lifecycle, fragment.viewModel.pages)
        }
        23 -> (receiver as NestedTabFragment).getParentFragment() as Fragment
        // Returns Unit once the dialog is dismissed.
        24 -> Unit.also { (receiver as OrderFilterPanelDialogFragment).dismiss() }
        28 -> (receiver as NestedCardFragment).getParentFragment() as Fragment
        // The last branch (kinds 0 and 3, which only the pending ScrollableNode and
        // ScrollableContainer pass) waits in FlyerLazyFactoryCopy.
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}

/** The flyer whose media the pager shows. */
private val FlyerViewModel.pages get() = getFlyer()
