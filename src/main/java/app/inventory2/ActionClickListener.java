/*
 * Routes dialog button clicks to one of many actions for screens and workflows. The integer kind
 * given at construction picks the action, and the target is cast to the type that kind expects.
 * Each case unwraps its target, does its work and returns, so only one branch runs per click. The
 * work may advance or finish a workflow, save a picked value, navigate, or start coroutines and
 * work requests. Each kind must be paired with a target of the matching type, or the cast throws
 * ClassCastException at click time. Kind 26 makes a new listener of its own kind so it can retry,
 * and kinds without a case go to the default branch.
 */
package app.inventory2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

import builders.DialogFactory;
import com.priverel.fragments.updates.CheckForUpdateFragment;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.priverel.activity.LoginActivity;
import com.priverel.activity.MainActivity;
import com.priverel.activity.MelreMexDetailsActivity;
import com.priverel.activity.PriceBookActivity;
import com.priverel.activity.ProgressActivity;
import com.priverel.activity.SmartSetDetailsActivity;
import com.priverel.activity.UserProfileActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.FlyerDetailsFragment;
import com.priverel.fragments.GeneralSettingsFragment;
import com.priverel.workers.FirebaseNotificationsTokenUnRegisterWorker;

import app.adapters.OrderItemDetailsFragment;
import app.adapters.OrderItemState;
import app.adapters.OrderQuantityListener;
import app.db.helpers.AppUtils;
import app.dialog.AlertPeriodDialog;
import app.dialog.ChangedSetsDialogFragment;
import app.dialog.InvoicesDialogFragment2;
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
import app.inventory4.HomeViewModel;
import app.inventory4.LoadTotesLambda;
import app.inventory4.NavigationViewModel;
import app.inventory5.InventoryEntity;
import app.listeners2.SmartSetDialogListener;
import app.order.WorkflowStep;
import app.order.WorkflowTask;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.ui.NotificationsFragment;
import app.ui.binding.FlyerViewBindings;
import app.update.ErrorReporter;
import app.util2.AppHelpers;
import app.work.WorkScheduler;
import app.workflow.Workflow;
import app.workflow.WorkflowManager;
import com.priverel.activity.InventoryItemDetailsActivity;
import org.greenrobot.eventbus.EventBus;
import catalog.FileEntry;
import catalog.Product;
import cgoflow.CgoContext;
import data.Database;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import de.TaggedHandler;
import events.OrderItemChangedEvent;
import dialogs.ItemAction;
import model.OrderType;
import network.NetworkUtils;
import posting.StepCallback;
import kotlin.reflect.KProperty;
import quantity.QuantityWorkflow;
import androidx.work.WorkRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.work.OneTimeWorkRequest;
import app.settings.AppPreferences;
import smartset.SmartSetAction;
import steps.BaseAction;
import controllers.InventoryDeliveryController;
import inventoryflow.InventoryDialogHost;
import workflows.InventoryWorkflow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The only state is the two final fields, so one instance gives the same behaviour on every click.
 * The kind picks the branch, and the target is the object that branch acts on.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch. Values with no case, such as 2, 5 or 8, fall to the default branch,
     * which expects an ItemAction whose owner is an InventoryDeliveryController.
     */
    public final int kind;
    /**
     * Held untyped, so a target that does not match the kind only shows up as a cast failure when
     * the button is clicked.
     */
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The button index is ignored, and only kind decides what happens. Of all the branches, only
     * kind 6 uses the dialog argument.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i2) {
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                SubmitAction submitAction = (SubmitAction) obj;
                Intrinsics.checkNotNullParameter(submitAction, "this$0");
                // The step's workflow is cast to InventoryWorkflow. SubmitAction wires this kind
                // into the error dialogs it builds for inventory submission.
                InventoryWorkflow inventoryWorkflow = (InventoryWorkflow) submitAction.workflow;
                ArrayList inventories = inventoryWorkflow.inventoriesToSubmit;
                Intrinsics.checkNotNullExpressionValue(inventories, "inventoriesToSubmit");
                // An empty list finishes the workflow, the same as a list in which every entry is
                // finalized. For example, [finalized, not finalized] calls proceed when it reaches
                // the second entry, while [finalized, finalized] finishes.
                if (!inventories.isEmpty()) {
                    // proceed as soon as one inventory is not finalized, otherwise finish
                    Iterator it = inventories.iterator();
                    while (it.hasNext()) {
                        if (!((InventoryEntity) it.next()).isFinalized()) {
                            inventoryWorkflow.proceed();
                            return;
                        }
                    }
                    inventoryWorkflow.finishWorkflow();
                    return;
                } else {
                    inventoryWorkflow.finishWorkflow();
                    return;
                }
            case 3:
                FlyerDetailsFragment flyerDetailsFragment = (FlyerDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(flyerDetailsFragment, "this$0");
                // Closes the hosting activity, not just the dialog.
                flyerDetailsFragment.requireActivity().finish();
                return;
            case 4:
                NotificationsFragment homeFragment = (NotificationsFragment) obj;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                // The load runs on the IO dispatcher in the view model's scope, so it is cancelled
                // if that view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTotesLambda(homeViewModel));
                return;
            case 6:
                ((DialogInterface.OnCancelListener) obj).onCancel(dialog);
                return;
            case 7:
                OrderActionHandler orderActionHandler = (OrderActionHandler) obj;
                Intrinsics.checkNotNullParameter(orderActionHandler, "this$0");
                // Creates a REGULAR order and makes it the workflow's callback. The refresh runs
                // after the swap, so it sees the new order.
                OrderEntity create = orderActionHandler.owner.orders.createOrderWithTag(OrderType.REGULAR);
                actions.BaseAction orderWorkflow = (actions.BaseAction) orderActionHandler.workflow;
                // The items are read from the old callback before the next line overwrites it.
                // Swapping these two lines would copy the new order's own items into itself.
                create.setItems(orderWorkflow.callback.items);
                orderWorkflow.callback = create;
                orderWorkflow.refresh();
                return;
            case 9:
                AlertPeriodDialog alertPeriodDialog = (AlertPeriodDialog) obj;
                Intrinsics.checkNotNullParameter(alertPeriodDialog, "this$0");
                KProperty[] toteItemArr = AlertPeriodDialog.PROPERTIES;
                KProperty toteItem = toteItemArr[0];
                // Reads the picked hour and minute through the dialog's delegated properties,
                // which sit at indexes 0 and 1 of PROPERTIES.
                int intValue = ((Number) alertPeriodDialog.hourValue.getValue(alertPeriodDialog, toteItem)).intValue();
                KProperty toteItem2 = toteItemArr[1];
                int intValue2 = ((Number) alertPeriodDialog.minuteValue.getValue(alertPeriodDialog, toteItem2)).intValue();
                long hoursMillis = TimeUnit.HOURS.toMillis(intValue);
                // Total offset in milliseconds. For example, 2 hours 30 minutes gives 7,200,000 +
                // 1,800,000 = 9,000,000.
                long cutOffTime = TimeUnit.MINUTES.toMillis(intValue2) + hoursMillis;
                // The dialog's callback target is cast to GeneralSettingsFragment, the screen
                // whose settings are changed.
                GeneralSettingsFragment generalSettingsFragment = (GeneralSettingsFragment) alertPeriodDialog.callback.target;
                // apply updates the in-memory preferences at once and writes to disk in the
                // background. The two calls after it therefore run after the new value is in
                // place.
                generalSettingsFragment.getViewModel().settings.preferences.edit().putLong("pref_cut_off_time_notify_hour", cutOffTime).apply();
                generalSettingsFragment.getViewModel().updateCutOffNotification();
                generalSettingsFragment.updateCutOffSummary();
                return;
            case 10:
                QohEditDialog qohEditDialog = (QohEditDialog) obj;
                // Finds the form for the dialog's list index, then scans its entries for the one
                // whose id equals itemPosition. itemPosition is compared with ids here, not used
                // as a list index.
                ItemFormState form = qohEditDialog.inventoryService.forms.getForm(qohEditDialog.itemListIndex);
                int i3 = qohEditDialog.itemPosition;
                CgoItemEntity cgoItemEntity = null;
                for (CgoItemEntity entry : (List<CgoItemEntity>) form.entries) {
                    if (entry.id == i3) {
                        cgoItemEntity = entry;
                        break;
                    }
                }
                // If no entry has a matching id, the click does nothing.
                if (cgoItemEntity != null) {
                    FragmentActivity qohActivity = qohEditDialog.requireActivity();
                    // itemId is narrowed to int, so a value outside the int range would wrap.
                    int itemNumber = (int) cgoItemEntity.itemId;
                    // A QuantityWorkflow with the picker's current value is started only when
                    // WorkflowManager reports it is available. Otherwise proceed is called on the
                    // NO_OP workflow.
                    int qoh = qohEditDialog.currentQohPicker.getValue();
                    (WorkflowManager.isAvailable() ? WorkflowManager.begin(new QuantityWorkflow(qohActivity, itemNumber, qoh)) : WorkflowManager.NO_OP).proceed();
                    return;
                }
                return;
            case 11:
                ChangedSetsDialogFragment changedSetsDialogFragment = (ChangedSetsDialogFragment) obj;
                Intrinsics.checkNotNullParameter(changedSetsDialogFragment, "this$0");
                // Finishes the host activity rather than only dismissing the dialog.
                changedSetsDialogFragment.requireActivity().finish();
                return;
            case 12:
                CostChangeDialogFragment costChangeDialogFragment = (CostChangeDialogFragment) obj;
                OrderQuantityListener orderQuantityListener = costChangeDialogFragment.listener;
                // With no listener the click is ignored and nothing is saved.
                if (orderQuantityListener != null) {
                    costChangeDialogFragment.integerPicker.clearFocus();
                    costChangeDialogFragment.floatPicker.clearFocus();
                    int hundreds = costChangeDialogFragment.integerPicker.getValue() * 100;
                    // Joins the two pickers as whole and hundredths parts of one integer. For
                    // example, 12 and 34 give 12 * 100 + 34 = 1234.
                    int quantity = costChangeDialogFragment.floatPicker.getValue() + hundreds;
                    OrderItemDetailsFragment detailsFragment = orderQuantityListener.detailsFragment;
                    Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                    OrderItem orderItem = detailsFragment.orderItem;
                    // orderItem is a late-initialized property, so reaching this point before it
                    // is set throws.
                    if (orderItem == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderItem");
                        throw null;
                    }
                    // The new quantity goes into the order item, and the item state is
                    // recalculated. Both are then saved: the order item through the shared order
                    // item DAO and the state's item through its repository DAO.
                    orderItem.quantity = quantity;
                    OrderItemState itemState = detailsFragment.itemState;
                    itemState.item.recalculate();
                    OrderItemDao orderItemDao = Database.orderItemDao();
                    OrderItem orderItem2 = detailsFragment.orderItem;
                    if (orderItem2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderItem");
                        throw null;
                    }
                    orderItemDao.save(orderItem2);
                    itemState.repository.dao.update(itemState.item);
                    // Posts OrderItemChangedEvent so EventBus subscribers can reload.
                    EventBus.getDefault().post(new OrderItemChangedEvent());
                    return;
                }
                return;
            case 13:
                // Dismisses the host reached through the injector's wrapped ItemAction, whose
                // owner is cast to InventoryDialogHost.
                InvoicesDialogFragment2 checkedListener = (InvoicesDialogFragment2) obj;
                Intrinsics.checkNotNullParameter(checkedListener, "this$0");
                ((InventoryDialogHost) ((ItemAction) checkedListener.injector.wrapped).owner).dismiss();
                return;
            case 14:
                EmailEditDialogFragment emailEditDialogFragment = (EmailEditDialogFragment) obj;
                // Hides the soft keyboard from the email field before the dialog is dismissed.
                AppUtils.hideKeyboardForView(emailEditDialogFragment.requireActivity(), emailEditDialogFragment.emailEdit);
                emailEditDialogFragment.dismiss();
                return;
            case 15:
                FragmentActivity requireActivity = ((SyncLoginDialog) obj).requireActivity();
                int i4 = MainActivity.ZERO_VALUE;
                // Opens the main activity from the dialog's host activity.
                AppHelpers.openMainActivity(requireActivity);
                return;
            case 16:
                SmartSetOrderDialog smartSetOrderDialog = (SmartSetOrderDialog) obj;
                Intrinsics.checkNotNullParameter(smartSetOrderDialog, "this$0");
                // With no listener nothing happens, not even a dismissal. Otherwise at most one
                // option is handled, checked in the order fill in, restock, start order, and the
                // dialog is dismissed afterwards.
                if (smartSetOrderDialog.listener != null) {
                    FlyerViewBindings binding = smartSetOrderDialog.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (((RelativeLayout) binding.optionFillIn).isSelected()) {
                        SmartSetHost smartSetHost = smartSetOrderDialog.listener;
                        if (smartSetHost != null) {
                            // The listener is cast to SmartSetDetailsActivity, so any other
                            // SmartSetHost would fail here.
                            SmartSetDetailsActivity smartSetDetailsActivity = (SmartSetDetailsActivity) smartSetHost;
                            List smartSetItems = smartSetDetailsActivity.getViewModel().getSmartSet().items;
                            Intrinsics.checkNotNullExpressionValue(smartSetItems, "getSmartSetItems(...)");
                            // fill in is possible once at least one item is valid
                            boolean hasValidItem = false;
                            // An empty item list leaves hasValidItem false, so the dialog is shown
                            // instead of navigating.
                            if (!smartSetItems.isEmpty()) {
                                Iterator it3 = smartSetItems.iterator();
                                while (it3.hasNext()) {
                                    if (((Product) it3.next()).isValid()) {
                                        hasValidItem = true;
                                        break;
                                    }
                                }
                            }
                            // With a valid item, navigates to the fill-in screen. Otherwise a
                            // dialog is shown whose Order button goes to SmartSetDialogListener
                            // kind 1 and whose Cancel button only closes it.
                            if (hasValidItem) {
                                ErrorReporter.findNavController(smartSetDetailsActivity, R.id.fcv_smart_set_details).navigate(R.id.action_smart_set_details_fragment_to_fillInSmartSetFragment, null);
                            } else {
                                SmartSetDialogListener smartSetDialogListener = new SmartSetDialogListener(smartSetDetailsActivity, 1);
                                MaterialAlertDialogBuilder fillInDialog = DialogFactory.builder(smartSetDetailsActivity);
                                String string = smartSetDetailsActivity.getString(R.string.d_item_fill_in_missing_items);
                                fillInDialog.setTitle(string);
                                fillInDialog.setMessage(smartSetDetailsActivity.getString(R.string.d_msg_all_items_in_smart_set_ordered));
                                fillInDialog.setPositiveButton(smartSetDetailsActivity.getString(R.string.d_btn_order), smartSetDialogListener);
                                fillInDialog.setNegativeButton(smartSetDetailsActivity.getString(R.string.d_btn_cancel), null);
                                fillInDialog.create().show();
                            }
                        }
                    } else {
                        FlyerViewBindings binding2 = smartSetOrderDialog.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (((RelativeLayout) binding2.optionRestock).isSelected()) {
                            SmartSetHost smartSetHost2 = smartSetOrderDialog.listener;
                            if (smartSetHost2 != null) {
                                SmartSetDetailsActivity smartSetDetailsActivity2 = (SmartSetDetailsActivity) smartSetHost2;
                                String str = smartSetDetailsActivity2.getViewModel().getSmartSet().title;
                                SmartSetDialogListener smartSetDialogListener2 = new SmartSetDialogListener(smartSetDetailsActivity2, 0);
                                // Restock asks for confirmation and puts the set's title in the
                                // message. The OK button goes to SmartSetDialogListener kind 0.
                                MaterialAlertDialogBuilder restockDialog = DialogFactory.okBuilder(smartSetDetailsActivity2, smartSetDialogListener2);
                                restockDialog.setTitle(R.string.d_title_smartset_restock);
                                restockDialog.setMessage(smartSetDetailsActivity2.getString(R.string.d_msg_smartset_restock, str));
                                restockDialog.create().show();
                            }
                        } else {
                            FlyerViewBindings binding3 = smartSetOrderDialog.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (((RelativeLayout) binding3.optionStartOrder).isSelected()) {
                                SmartSetHost smartSetHost3 = smartSetOrderDialog.listener;
                                if (smartSetHost3 != null) {
                                    SmartSetDetailsActivity smartSetDetailsActivity3 = (SmartSetDetailsActivity) smartSetHost3;
                                    FileEntry smartSet2 = smartSetDetailsActivity3.getViewModel().getSmartSet();
                                    Workflow workflow;
                                    // When a workflow can begin, the start-order workflow is built
                                    // from ten steps added in a fixed order. Otherwise the NO_OP
                                    // workflow is used, and proceed is called on whichever was
                                    // chosen.
                                    if (WorkflowManager.isAvailable()) {
                                        SmartSetAction smartSetContext = new SmartSetAction(smartSetDetailsActivity3, smartSet2);
                                        smartSetContext.addStep(new WorkflowStep(smartSetContext, 23));
                                        smartSetContext.addStep(new WorkflowTask(smartSetContext, 8));
                                        smartSetContext.addStep(new WorkflowStep(smartSetContext, 22));
                                        smartSetContext.addStep(new WorkflowTask(smartSetContext, 12));
                                        smartSetContext.addStep(new OrderActionHandler(smartSetContext, 24));
                                        smartSetContext.addStep(new OrderActionHandler(smartSetContext, 25));
                                        smartSetContext.addStep(new WorkflowTask(smartSetContext, 2));
                                        smartSetContext.addStep(new StepAction(smartSetContext, 24));
                                        smartSetContext.addStep(new WorkflowStep(smartSetContext, 6));
                                        smartSetContext.addStep(new WorkflowStep(0));
                                        workflow = WorkflowManager.begin(smartSetContext);
                                    } else {
                                        workflow = WorkflowManager.NO_OP;
                                    }
                                    workflow.proceed();
                                }
                            }
                        }
                    }
                    // Runs after whichever option was handled, and also when no option was
                    // selected.
                    smartSetOrderDialog.dismiss();
                }
                return;
            case 17:
                Activity requireActivity2 = ((PasswordExpiredDialogFragment) obj).requireActivity();
                int i5 = UserProfileActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(requireActivity2, "activity");
                // Opens the user profile screen on top of the current activity, which is not
                // finished.
                requireActivity2.startActivity(new Intent(requireActivity2, UserProfileActivity.class));
                return;
            case 18:
                SignatureDialog signatureDialog = (SignatureDialog) obj;
                Intrinsics.checkNotNullParameter(signatureDialog, "this$0");
                TaggedHandler taggedHandler = signatureDialog.callback;
                // Advances the workflow of the WorkflowStep held as the callback's target, if
                // there is a callback.
                if (taggedHandler != null) {
                    ((WorkflowStep) taggedHandler.target).workflow.proceed();
                }
                // Clearing the callback means a second click finds null and cannot advance the
                // workflow again.
                signatureDialog.callback = null;
                signatureDialog.dismiss();
                return;
            case 19:
                InventoryItemDetailsActivity inventoryItemDetailsActivity = (InventoryItemDetailsActivity) obj;
                Intrinsics.checkNotNullParameter(inventoryItemDetailsActivity, "this$0");
                // Creates a workflow for the item shown on the details screen and starts it at
                // once.
                WorkflowManager.createWorkflow(inventoryItemDetailsActivity, inventoryItemDetailsActivity.getViewModel().getItem()).proceed();
                return;
            case 20:
                LoginActivity loginActivity = (LoginActivity) obj;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                loginActivity.showPasswordRecovery();
                return;
            case 22:
                PriceBookActivity priceBookActivity = (PriceBookActivity) obj;
                Intrinsics.checkNotNullParameter(priceBookActivity, "this$0");
                NavigationViewModel viewModel = priceBookActivity.getViewModel();
                // Logs out: clears the repository, removes the stored cut-off time, marks the
                // device unsynced and saves the current login as prev_login.
                viewModel.repo.clear();
                viewModel.orderManager.remove("cut_off_time");
                AppPreferences deviceManager = viewModel.deviceManager;
                deviceManager.setSynced(false);
                String login = deviceManager.getLogin();
                deviceManager.preferences.edit().putString("prev_login", login).apply();
                // The service is used only if it really is a NotificationManager and is treated as
                // absent otherwise. When present, all posted notifications are cancelled.
                Object systemService = priceBookActivity.getSystemService("notification");
                if (!(systemService instanceof NotificationManager)) {
                    systemService = null;
                }
                NotificationManager notificationManager = (NotificationManager) systemService;
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
                WorkScheduler workScheduler = priceBookActivity.getViewModel().itemManager;
                // Cancels pending token registration work, then queues a one-time unregister
                // worker tagged message_received with no initial delay.
                workScheduler.cancelPendingWork("token_registration");
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(FirebaseNotificationsTokenUnRegisterWorker.class);
                requestBuilder.addTag("message_received");
                requestBuilder.setInitialDelay(0L, TimeUnit.MILLISECONDS);
                WorkRequest request = requestBuilder.build();
                workScheduler.workManager.enqueue(request);
                // Opens the login screen and finishes this activity, so Back does not return to
                // it.
                priceBookActivity.startActivity(new Intent(priceBookActivity, LoginActivity.class));
                priceBookActivity.finish();
                return;
            case 23:
                Function0 callback0 = (Function0) obj;
                int i6 = ProgressActivity.DEFAULT_CODE;
                // A null callback makes the click a no-op.
                if (callback0 != null) {
                    callback0.invoke();
                    return;
                }
                return;
            case 24:
                // Closes the details activity.
                int i7 = MelreMexDetailsActivity.DEFAULT_STATE;
                ((MelreMexDetailsActivity) obj).finish();
                return;
            case 26:
                CheckForUpdateFragment checkForUpdateFragment = (CheckForUpdateFragment) obj;
                KProperty[] toteItemArr2 = CheckForUpdateFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(checkForUpdateFragment, "this$0");
                // Without a network connection, shows the no-internet dialog with a new kind 26
                // listener attached, so each retry checks the connection again.
                if (!app.device.AppUtils.isNetworkAvailable()) {
                    DialogFactory.noInternetDialog(checkForUpdateFragment.requireContext(), new ActionClickListener(26, checkForUpdateFragment), null).show();
                    return;
                } else {
                    app.inventory4.ProfileViewModel updateCheckViewModel = (app.inventory4.ProfileViewModel) checkForUpdateFragment.viewModel.getValue();
                    // Sets the status to FilterHeader.first before the connection check is
                    // launched in the view model's scope.
                    updateCheckViewModel.mutableStatus.setValue(app.inventory4.FilterHeader.first);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(updateCheckViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.inventory4.CheckConnectionContinuation(updateCheckViewModel, null));
                    return;
                }
            case 27:
                // Resets the form to status 5 with no entries, then refreshes the context so it
                // picks up the reset.
                CgoContext cgoContext = (CgoContext) ((ItemAction) obj).owner;
                ItemFormState itemFormState = cgoContext.form;
                itemFormState.status = 5;
                itemFormState.entries = null;
                cgoContext.refresh();
                return;
            default:
                // Every kind without its own case posts a StepCallback of kind 8 to the owner,
                // which is cast to InventoryDeliveryController.
                BaseAction itemAction = (ItemAction) obj;
                ((InventoryDeliveryController) itemAction.owner).post(new StepCallback(8, itemAction));
                return;
        }
    }
}
