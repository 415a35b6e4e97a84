package sj

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.backend.calls.ClickErrorDialogs
import app.backend.calls.SyncManager
import app.coroutine.EntityHolder
import app.factory.ObjectLocator
import app.retail.entity.ItemRetailPriceEntity
import app.submission.RetailPriceSubmitter
import app.workflow.Workflow
import com.priverel.coremark.R
import dialogs.ProgressDialogBuilder
import kotlinx.coroutines.launch
import steps.BaseAction

/**
 * The retail price sheet's save (EditRetailPriceFragment's save button, DialogButtonListener's
 * default kind): the item's retail price goes to the server (RetailPriceSubmitter; a price of
 * Integer.MIN_VALUE removes the item's own price, so the category margin or the SRP applies
 * again). Once it is taken, the price book's retail price cache takes it too, the orders' live data
 * tells the item screen and the price book list to show it, and the sheet closes; a failure shows
 * the error dialog and the sheet stays. With retail prices disabled
 * (EnableRetailPrice) the workflow only ends, as OrderAction's retail price step (24) did.
 */
class RetailPriceWorkflow(
    activity: FragmentActivity,
    @JvmField val retailPrice: ItemRetailPriceEntity
) : Workflow() {

    init {
        this.activity = activity
        addStep(SaveStep(this))
    }

    /** Sends the price with a progress dialog; the workflow waits until the answer comes. */
    class SaveStep(private val owner: RetailPriceWorkflow) : BaseAction(owner) {
        private val repository = ObjectLocator.getInstance(EntityHolder::class.java)

        override fun execute(): Boolean {
            if (!repository.settings.isEnabled("EnableRetailPrice")) {
                return false
            }
            val activity = owner.activity
            val progress = ProgressDialogBuilder(activity).apply {
                setTitle(activity.getString(R.string.d_title_sending))
                setMessage(activity.getString(R.string.d_msg_send_item_settings))
                setNotCancelable()
                create().show()
            }
            activity.lifecycleScope.launch {
                val price = owner.retailPrice
                val error = RetailPriceSubmitter(ObjectLocator.getInstance(SyncManager::class.java))
                    .submitRetailPrice(price)
                progress.dismiss()
                if (error != null) {
                    ClickErrorDialogs(activity, owner.finishAction, null).showError(error, false)
                    return@launch
                }
                val cache = repository.retailPriceRepository
                cache.itemPrices = cache.itemPrices.toMutableMap().apply {
                    if (price.value == Int.MIN_VALUE) remove(price.itemId) else put(price.itemId, price)
                }
                // The item screen and the price book list redraw their prices when the orders post.
                repository.syncState.updateLiveData()
                (activity.supportFragmentManager.findFragmentByTag(SHEET_TAG) as? DialogFragment)?.dismiss()
                owner.proceed()
            }
            return true
        }
    }

    companion object {
        /** The tag under which the item screens show the retail price sheet. */
        const val SHEET_TAG = "EditRetailPriceBottomSh"
    }
}
