/*
 * Listens on the default EventBus for sync request events and, on the main thread, forwards each
 * event's sync type to the sync helper of the price book activity's view model.
 */
package app.listeners2;

import app.inventory4.BaseEventViewModel;
import app.sync2.SyncType;
import cgo.CgoSyncRequestEvent;
import com.priverel.activity.PriceBookActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class PriceBookSyncSubscriber {

    public final /* synthetic */ PriceBookActivity activity;

    public /* synthetic */ PriceBookSyncSubscriber(PriceBookActivity activity) {
        this.activity = activity;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEvent(CgoSyncRequestEvent event) {
        if (event == null) {
            return;
        }
        // The subscription is sticky, so a stored event is delivered on registration; removing it
        // here stops the same request from being replayed to later registrations.
        EventBus.getDefault().removeStickyEvent(event);
        BaseEventViewModel viewModel = this.activity.getViewModel();
        SyncType syncType = event.type;
        viewModel.syncHelper.requestSync(syncType);
    }
}
