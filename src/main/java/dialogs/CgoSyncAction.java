package dialogs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import steps.BaseAction;

import app.sync2.SyncType;
import app.workflow.Workflow;

import cgo.CgoSyncRequestEvent;
import cgo.CgoSyncResultEvent;

import cgoflow.CgoContext;

import kotlin2.ResultUtils;

public final class CgoSyncAction extends BaseAction {

    @Override
    public final boolean execute() {
        // Registers before posting so a result delivered straight away is not missed.
        EventBus.getDefault().register(this);
        ResultUtils.post(new CgoSyncRequestEvent(SyncType.CGO_SYNC));
        return true;
    }
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(CgoSyncResultEvent event){

        // Unregisters on the first result, so each request handles one reply on the main thread.
        // A failed sync ends the workflow; a good one lets it proceed.
        EventBus.getDefault().unregister(this);
        if(!event.success) {
            ((CgoContext)this.workflow).finish();
            return;
        }

        ((CgoContext)this.workflow).proceed();
    }
    public CgoSyncAction(Workflow workflow){super(workflow);}
}
