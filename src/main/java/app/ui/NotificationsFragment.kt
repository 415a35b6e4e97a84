/*
 * Shows the message list in a recycler view with pull-to-refresh. observeData pushes each message
 * group list from the home view model into the adapter, setupViews wires the adapter, item spacing
 * and the refresh layout, and startSync or a swipe asks for a messages pull sync. On every resume
 * it clears all posted notifications and resumes the refresh layout, and while its view lives it
 * adds its own menu to the activity.
 */
package app.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import app.adapters.FlyerOrderAdapter as BannerFragment1
import app.adapters.NotificationListener
import app.badge.SpacingItemDecoration
import app.refresh.requestSync
import app.refresh.resumeRefresh
import app.refresh.setupRefresh
import app.sync2.SyncType
import app.ui.BaseListFragment as QueryBaseListFragment
import app.util.viewBinding
import app.inventory4.HomeViewModel
import com.priverel.coremark.R
import app.ui.binding.ProgressListBinding as FragmentRecyclerViewBinding

class NotificationsFragment : QueryBaseListFragment(R.layout.fragment_recycler_view), NotificationListener {
    
    val viewModel: HomeViewModel by viewModels()
    private val adapter = BannerFragment1(this)
    private val binding by viewBinding(FragmentRecyclerViewBinding::bind)
    
    
    override fun onResume() {
        super.onResume()
        // as? yields null if the service is not a NotificationManager, and then cancelAll is
        // skipped.
        val notificationMgr = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationMgr?.cancelAll()
        binding.refreshLayout.resumeRefresh()
    }
    
    
    override fun startSync() {
        binding.refreshLayout.requestSync(SyncType.MESSAGES_PULL_SYNC)
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MenuHost).addMenuProvider(MenuCallback(3, this), viewLifecycleOwner)
    }
    
    
    override fun observeData() {
        // Each new message list replaces the adapter's contents and redraws the list.
        viewModel.repo.messageStore.groups.observe(viewLifecycleOwner) { messages -> adapter.items = messages; adapter.notifyDataSetChanged() }
    }
    
    
    override fun setupViews() {
        binding.apply {
            recyclerView.apply {
                // Items are spaced by half the standard margin, converted to whole pixels.
                addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.margin_standard_half), 2))
                setHasFixedSize(true)
                // The qualifier is needed because inside apply the bare name adapter resolves to
                // the RecyclerView's own adapter property.
                adapter = this@NotificationsFragment.adapter
            }
            refreshLayout.apply {
                // With saving disabled, the refresh layout does not restore its own state after
                // recreation.
                isSaveEnabled = false
                setupRefresh()
            }
        }
    }
    
    companion object {
        const val TAG = "NotificationsFragment"

        @JvmField
        val TITLE = R.string.lbl_notifications

        @JvmField
        val MENU = R.menu.notifications

        @JvmField
        val COLOR = R.color.theme_primary

        const val SWIPE_REFRESH_ENABLED = true
    }
}
