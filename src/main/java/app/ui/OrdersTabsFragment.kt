/*
 * Hosts the order tabs in a ViewPager2 under a swipe-refresh layout. It uses a PickUpViewModel
 * whose orders and queued orders are bound in onCreate to the repository sources that match the
 * current-location argument. The pager adapter is attached in onViewCreated and again in onStart.
 * It is detached in onStop, which first saves the selected page into the view model so the next
 * start restores it. Badges on the first two tabs follow the in-progress and submitted order
 * counts, a swipe asks for an orders pull sync, and a sync result event on the EventBus stops the
 * refresh spinner.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import androidx.viewpager2.widget.ViewPager2
import app.adapters.TabPagerAdapter2
import cgo.CgoSyncResultEvent
import app.refresh.requestSync
import app.refresh.resumeRefresh
import app.refresh.setupRefresh
import app.sync2.SyncType
import app.ui.util.ViewUtils
import app.inventory4.PickUpViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.priverel.activity.MainActivity
import com.priverel.coremark.R
import app.ui.binding.PagerRefreshBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class OrdersTabsFragment : Fragment() {
    
    /**
     * Non-null only between onCreateView and onDestroyView; the lifecycle methods that use !! rely
     * on being called inside that window.
     */
    @JvmField var binding: PagerRefreshBinding? = null
    
    val viewModel: PickUpViewModel by viewModels()
    
    private val pagerAdapter: TabPagerAdapter2 by lazy { TabPagerAdapter2(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes before the early return, so the unregister in onDestroy always has a
        // matching register.
        EventBus.getDefault().register(this)
        // If the repository has not started, the main activity is opened and the source wiring
        // below is skipped, leaving orders and queuedOrders unbound.
        if (!viewModel.repository.started.get()) {
            MainActivity.openMainActivity(requireActivity())
            return
        }
        
        val isCurrentLocationOnly = requireArguments().getBoolean("ARGUMENT_IS_CURRENT_LOCATION_ONLY")

        // re-attach the order sources matching the location filter
        val sources = viewModel.repository.sources
        val orderSource = if (isCurrentLocationOnly) sources.currentLocationOrders else sources.allOrders
        val queuedOrderSource = if (isCurrentLocationOnly) sources.currentLocationQueuedOrders else sources.allQueuedOrders
        // The source is removed before it is added because MediatorLiveData.addSource throws when
        // the same source is added again with a different observer, and each call here makes a new
        // lambda.
        viewModel.orders.removeSource(orderSource)
        viewModel.orders.addSource(orderSource) { viewModel.orders.value = it }
        viewModel.queuedOrders.removeSource(queuedOrderSource)
        viewModel.queuedOrders.addSource(queuedOrderSource) { viewModel.queuedOrders.value = it }
    }
    
    
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PagerRefreshBinding.bind(inflater.inflate(R.layout.fragment_tablayout_viewpager, parent, false))
        return binding!!.root
    }
    
    
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    
    
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    
    
    @Subscribe
    fun onEvent(event: CgoSyncResultEvent?) {
        if (event == null) return
        binding?.refreshLayout?.isRefreshing = false
    }
    
    
    override fun onResume() {
        super.onResume()
        binding!!.refreshLayout.resumeRefresh()
    }
    
    
    override fun onStart() {
        super.onStart()
        binding!!.apply {
            // On the first start onViewCreated has already set the adapter, so the saved page is
            // applied only after an onStop has cleared it.
            if (viewPagerOrders.adapter == null) {
                viewPagerOrders.adapter = pagerAdapter
                viewPagerOrders.currentItem = viewModel.submittedOrdersSelectedPageIndex
            }
        }
    }
    
    
    override fun onStop() {
        super.onStop()
        binding!!.apply {
            viewModel.submittedOrdersSelectedPageIndex = viewPagerOrders.currentItem
            // The adapter is detached while stopped; onStart reattaches it and restores the page
            // index saved just above.
            viewPagerOrders.adapter = null
        }
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            viewPagerOrders.apply {
                isSaveEnabled = false
                adapter = pagerAdapter
                // Each tab takes its title from the pager adapter, looked up by position.
                TabLayoutMediator(tabLayout, this) { tab, position -> tab.text = pagerAdapter.getPageTitle(position) }.attach()
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Invalidates the activity's menu on each page change so that it is
                        // rebuilt for the selected page.
                        requireActivity().invalidateMenu()
                    }
                })
            }
            ViewUtils.clearTabImages(tabLayout)
        }
        binding!!.refreshLayout.apply {
            isSaveEnabled = false
            val syncType = SyncType.ORDERS_PULL_SYNC
            setOnRefreshListener { requestSync(syncType) }
            setupRefresh()
        }
        (requireActivity() as MenuHost).addMenuProvider(MenuCallback(1, this), viewLifecycleOwner)
        
        // Each list is mapped to its size so the badges change whenever a list changes: the
        // submitted count goes to tab 1 and the in-progress count to tab 0.
        viewModel.submittedOrders.map { it.size }.observe(viewLifecycleOwner, ::onSubmittedTabCounterChanged)
        viewModel.inProgressOrders.map { it.size }.observe(viewLifecycleOwner, ::onInProgressionTabCounterChanged)
    }


    private fun onSubmittedTabCounterChanged(count: Int?) {
        // A null count shows as 0, and orCreateBadge creates the badge the first time it is used.
        binding?.tabLayout?.getTabAt(1)?.orCreateBadge?.number = count ?: 0
    }


    private fun onInProgressionTabCounterChanged(count: Int?) {
        binding?.tabLayout?.getTabAt(0)?.orCreateBadge?.number = count ?: 0
    }
}
