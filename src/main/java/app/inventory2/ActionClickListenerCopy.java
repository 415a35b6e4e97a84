// Cases moved out of ActionClickListener unchanged: no file creates the listener with kinds 0, 2,
// 5, 8, 19 or 21, and kind 25 comes only from WorkflowStep 28, which only the password workflow
// that nothing starts (WorkflowManager.passwordPrompt) builds. This file stays pending.
package app.inventory2;

import com.priverel.fragments.updates.CheckForUpdateFragment;
import app.inventory4.CheckForUpdateTask;
import app.inventory4.UpdateCheckLoading;
import app.inventory4.UpdateCheckViewModel;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import builders.DialogFactory;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentActivity;
import com.priverel.activity.InventoryItemDetailsActivity;
import com.priverel.activity.LoginActivity;
import com.priverel.activity.MainActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.ProgressActivity;
import com.priverel.activity.MelreMexDetailsActivity;
import com.priverel.activity.SmartSetDetailsActivity;
import com.priverel.activity.UserProfileActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.FlyerDetailsFragment;
import com.priverel.fragments.GeneralSettingsFragment;
import com.priverel.fragments.updates.CheckForUpdateFragment;
import com.priverel.workers.FirebaseNotificationsTokenUnRegisterWorker;
import actions.OrderWorkflow;
import app.adapters.OrderItemDetailsFragment;
import app.adapters.OrderItemState;
import app.adapters.OrderQuantityListener;
import app.adapters.RetailPriceChangesAdapter;
import app.db.helpers.AppUtils;
import app.dialog.AlertPeriodDialog;
import app.dialog.ChangedSetsDialogFragment;
import app.dialog.CheckedListener;
import app.dialog.CostChangeDialogFragment;
import app.dialog.EmailEditDialogFragment;
import app.dialog.PasswordExpiredDialogFragment;
import app.dialog.QohEditDialog;
import app.dialog.SignatureDialog;
import app.dialog.SmartSetHost;
import app.dialog.SmartSetOrderDialog;
import app.dialog.SyncLoginDialog;
import app.form.CgoItemEntity;
import app.form.ItemFormState;
import app.inventory.OrderActionHandler;
import app.inventory3.OrderItemDao;
import app.inventory4.CheckForUpdateTask;
import app.inventory4.ConfirmPriceChangesTask;
import app.inventory4.HomeViewModel;
import app.inventory4.LoadTotesLambda;
import app.inventory4.NavigationViewModel;
import app.inventory4.PriceChangesLoading;
import app.inventory4.ReportSummaryViewModel;
import app.inventory4.SyncViewModel;
import app.inventory4.UpdateCheckLoading;
import app.inventory4.UpdateCheckViewModel;
import app.inventory5.InventoryEntity;
import app.listeners2.SmartSetDialogListener;
import app.location.SubmitInventoryStep;
import app.order.WorkflowStep;
import app.order.WorkflowTask;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.ui.HomeFragment;
import app.ui.RetailPriceChangesFragment;
import app.ui.binding.FlyerViewBindings;
import app.update.ErrorReporter;
import app.util2.AppHelpers;
import app.work.WorkScheduler;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import bus.Events;
import catalog.FileEntry;
import catalog.Product;
import cgoflow.CgoContext;
import data.Database;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import de.TaggedHandler;
import events.OrderItemChangedEvent;
import handlers.ActionHolder;
import dialogs.ItemAction;
import model.OrderType;
import network.NetworkUtils;
import password.PasswordContext;
import posting.StepCallback;
import properties.ToteItem;
import quantity.QuantityWorkflow;
import requests.QueuedWork;
import kotlin.jvm.internal.Intrinsics;
import scheduling.WorkRequestBuilder;
import selection.PendingCallback;
import session.SessionPreferences;
import smartset.SmartSetContext;
import steps.BaseAction;
import workflows.InventoryDeliveryController;
import workflows.InventoryDialogHost;
import workflows.InventoryWorkflow;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as a dialog click listener for several unrelated dialogs. The kind field picks the branch
 * in onClick, and target is the object that branch casts and acts on. Each kind must therefore be
 * paired with a target of the type its case expects, or the cast throws ClassCastException when
 * the button is pressed.
 */
public final class ActionClickListenerCopy {

    private final int kind;
    /**
     * The target is held as Object so that one class can serve every kind. The cast happens only
     * when the click arrives, so a mismatched target is not caught at construction.
     */
    private final Object target;

    public ActionClickListenerCopy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Neither the dialog nor the button index i2 is read, so every button this listener is
     * attached to behaves the same. A kind with no case, such as 1 or 3, returns without doing
     * anything.
     */
    public final void onClick(DialogInterface dialog, int i2) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                SubmitInventoryStep submitInventoryStep = (SubmitInventoryStep) obj;
                // Throws NullPointerException when target is null, before any duplicate check or
                // submit starts.
                Intrinsics.checkNotNullParameter(submitInventoryStep, "this$0");
                // Submit runs only when checkDuplicates returns false. ContainerUpdateListener and
                // kind 0 of DialogConfirmListenerCopy use the same check-then-submit order, so the
                // review resumes the same way after each of these dialogs.
                if (!submitInventoryStep.checkDuplicates()) {
                    submitInventoryStep.submit();
                    return;
                }
                return;
            // Closes the activity held by the ActivityHolder target. The activity is not
            // null-checked, so a holder without one throws.
            case 2:
                ((ActivityHolder) obj).activity.finish();
                return;
            case 5:
                RetailPriceChangesFragment retailPriceChangesFragment = (RetailPriceChangesFragment) obj;
                Intrinsics.checkNotNullParameter(retailPriceChangesFragment, "this$0");
                ReportSummaryViewModel reportSummaryViewModel = (ReportSummaryViewModel) retailPriceChangesFragment.viewModel.getValue();
                // The selection is read here, before the adapter's own selection sets are cleared
                // further down.
                ArrayList selectedItems = retailPriceChangesFragment.adapterDelegate.getSelectedItems();
                // The loading state is set on the calling thread before the coroutine starts.
                // Observers therefore see loading before anything ConfirmPriceChangesTask posts.
                reportSummaryViewModel.uiState.setValue(PriceChangesLoading.INSTANCE);
                // The confirmation runs on the IO dispatcher inside the view model's scope. It is
                // tied to the view model, not the fragment, so it outlives the dialog and the
                // fragment's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(reportSummaryViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfirmPriceChangesTask(reportSummaryViewModel, selectedItems, null));
                RetailPriceChangesAdapter retailPriceChangesAdapter = retailPriceChangesFragment.retailPriceChangesAdapter;
                // When the adapter field is still null, the call below raises
                // UninitializedPropertyAccessException naming retailPriceChangesAdapter.
                if (retailPriceChangesAdapter != null) {
                    // Both item sets and both trackers are reset, and then the whole list is
                    // redrawn. This way no row keeps a checked or changed mark for items already
                    // sent for confirmation.
                    retailPriceChangesAdapter.selectedItems.clear();
                    retailPriceChangesAdapter.changedItems.clear();
                    retailPriceChangesAdapter.selectionTracker.reset();
                    retailPriceChangesAdapter.changeTracker.reset();
                    retailPriceChangesAdapter.notifyDataSetChanged();
                    // pendingCallback is optional; when it is null, the click ends after the
                    // reset.
                    PendingCallback pendingCallback = retailPriceChangesFragment.pendingCallback;
                    if (pendingCallback != null) {
                        pendingCallback.run();
                        return;
                    }
                    return;
                }
                // This call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("retailPriceChangesAdapter");
                throw null;
            // Casts the holder's action to OrderWorkflow and runs it directly.
            case 8:
                ((OrderWorkflow) ((ActionHolder) obj).action).execute();
                return;
            case 21:
                MainActivity mainActivity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The session comes from the SyncViewModel behind the activity.
                SessionPreferences session = ((SyncViewModel) mainActivity.viewModel.getValue()).session;
                // Putting null for prev_login removes that key, as SharedPreferences.Editor
                // documents. apply writes in the background, so the change may not yet be on disk
                // when LoginActivity opens, although in-memory reads already see it.
                session.preferences.edit().putString("prev_login", null).apply();
                session.setSynced(false);
                // LoginActivity is started before finish is called. The back stack then holds the
                // login screen without MainActivity, so pressing back from login does not return
                // here.
                mainActivity.startActivity(new Intent(mainActivity, LoginActivity.class));
                mainActivity.finish();
                return;
            case 25:
                // Posts a StepCallback built from code 2 and this step to the step's owner. The
                // owner must be a PasswordContext, or the cast throws.
                BaseAction workflowStep = (WorkflowStep) obj;
                ((PasswordContext) workflowStep.owner).post(new StepCallback(2, workflowStep));
                return;
        }
    }
}
