/*
 * A workflow step that shows a non-cancelable sending dialog and then starts the send in a
 * coroutine tied to the activity's lifecycle. The constructor fixes, through state, which owning
 * action it serves and so which coroutine it launches. Both constructors look up the shared
 * EntityHolder and SyncManager from ObjectLocator and build the dialog against the owning action's
 * activity, so the coroutine can reach them through this object.
 */
package app.send;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import actions.InitAction;
import actions.OrderAction;

import app.backend.calls.SyncManager;
import app.coroutine.EntityHolder;
import app.factory.ObjectLocator;
import dialogs.ProgressDialogBuilder;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.priverel.coremark.R;

import kotlin.jvm.internal.Intrinsics;

import steps.BaseAction;


public final class SendItemsWorkflow extends BaseAction {
    public final EntityHolder repository;
    public final SyncManager sendUseCase;
    public final ProgressDialogBuilder progressDialog;
    // 0 when built for an OrderAction, 1 when built for an InitAction
    public final int state;

    @Override
    public final boolean execute() {
        ProgressDialogBuilder dialogBuilder = this.progressDialog;
        // The casts below rely on state matching the constructor that was used, since workflow
        // holds the action passed to super.
        switch (this.state) {
            case 0:
                OrderAction orderAction = (OrderAction) this.workflow;
                String string = orderAction.activity.getString(R.string.d_msg_send_item_settings);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                dialogBuilder.setMessage(string);
                dialogBuilder.setTitle(orderAction.activity.getString(R.string.d_title_sending));
                dialogBuilder.setNotCancelable();
                // The dialog is shown before the launch, so it is visible while the coroutine
                // runs; this method does not dismiss it.
                dialogBuilder.create().show();
                FragmentActivity fragmentActivity = orderAction.activity;
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "activity");
                // lifecycleScope cancels the coroutine when the activity is destroyed. execute
                // returns true without waiting for the send to finish.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendItemsLambda(this, null));
                return true;
            default:
                InitAction initAction = (InitAction) this.workflow;
                dialogBuilder.setMessage(initAction.activity.getString(R.string.d_msg_send_item_settings));
                dialogBuilder.setTitle(initAction.activity.getString(R.string.d_title_sending));
                dialogBuilder.setNotCancelable();
                dialogBuilder.create().show();
                FragmentActivity fragmentActivity2 = initAction.activity;
                Intrinsics.checkNotNullExpressionValue(fragmentActivity2, "activity");
                // Uses the same dialog and scope as the order branch, but launches
                // BluetoothController with this workflow instead of SendItemsLambda.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentActivity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BluetoothController(this, null));
                return true;
        }
    }

    public SendItemsWorkflow(OrderAction orderAction) {
        super(orderAction);
        this.state = 0;
        Object instance = ObjectLocator.getInstance(EntityHolder.class);
        this.repository = (EntityHolder) instance;
        Object instance2 = ObjectLocator.getInstance(SyncManager.class);
        this.sendUseCase = (SyncManager) instance2;
        this.progressDialog = new ProgressDialogBuilder(orderAction.activity);
    }

    public SendItemsWorkflow(InitAction initAction) {
        super(initAction);
        this.state = 1;
        // Throws NullPointerException at once if initAction is null.
        Intrinsics.checkNotNullParameter(initAction, "quantitiesWorkflow");
        Object instance = ObjectLocator.getInstance(SyncManager.class);
        this.sendUseCase = (SyncManager) instance;
        Object instance2 = ObjectLocator.getInstance(EntityHolder.class);
        Intrinsics.checkNotNullExpressionValue(instance2, "get(...)");
        this.repository = (EntityHolder) instance2;
        this.progressDialog = new ProgressDialogBuilder(initAction.activity);
    }
}
