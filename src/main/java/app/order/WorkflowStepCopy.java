/*
 * Runs one step of a workflow chosen by stepType, and each step shows a dialog on the workflow's
 * activity. execute reads the workflow field inherited from the base class. For a known step it
 * builds and shows the dialog and returns true. Any other stepType falls through and returns
 * false, so the caller knows nothing ran. Steps 26 and 28 cast the workflow to a narrower type, so
 * the workflow must be that type or the cast throws. The dialog buttons, not execute, move the
 * workflow on: step 19's OK finishes it, and step 28's OK goes to an ActionClickListener built on
 * this step.
 */
package app.order;

import builders.DialogFactory;
import actions.BaseAction;
import actions.CouponAction;
import actions.MultiItemBase;
import actions.ProductAction;
import actions.RebateAction;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import android.content.Context;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import approval.CgoApprovalAction;
import catalog.Product;
import cgo.CgoSyncRequestEvent;
import app.clock.InventoryEvent;
import codes.ComeFromCodes;
import contexts.RemoveConfirmListener;
import inventoryflow.RemoveItemContext;
import app.ui.binding.FlyerItemBinding;
import app.device.AppUtils;
import app.dialog.AddNewItemDialog;
import app.dialog.SelectOrderTypeDialog;
import app.dialog.SignatureDialog;
import app.dialog.state.DialogRequest;
import events.RefreshEvent;
import app.form.ItemFormState;
import de.TaggedHandler;
import app.inventory2.ActionClickListener;
import listeners.DialogClickListener;
import model.OrderType;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import profile.ProfileUpdateAction;
import smartset.SmartSetAction;
import app.sync2.SyncType;
import app.ui2.ActionLambda;
import kotlin2.ResultUtils;
import app.workflow.Workflow;
import app.workflow.WorkflowDismissListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;
import java.util.ArrayList;
import java.util.Iterator;
import org.greenrobot.eventbus.EventBus;

/**
 * The steps of WorkflowStep whose step types no file passes (19, 24, 25 and 26: the
 * QOH-submitted message, the smart set restock items and preview, and a finish prompt), moved out
 * unchanged.
 * This file stays pending.
 */
final class WorkflowStepCopy extends steps.BaseAction {
    /**
     * Selects the branch of execute. It defaults to 0, which matches no case, so it must be set
     * before execute runs or nothing is shown.
     */
    public int stepType;

    @Override
    public final boolean execute() {
        boolean handled = false;
        Workflow workflow = this.workflow;
        switch (this.stepType) {
            case 19:
                FragmentActivity activity3 = workflow.activity;
                MaterialAlertDialogBuilder builder5 = DialogFactory.messageBuilder(activity3, activity3.getResources().getString(R.string.d_msg_qoh_submitted));
                builder5.setPositiveButton(R.string.lbl_ok, workflow.finishAction);
                // The dialog cannot be cancelled, so back or an outside tap cannot skip it. The
                // user can leave only through OK, which runs the workflow's finishAction.
                builder5.setCancelable(false);
                builder5.create().show();
                return true;
            case 26:
                BaseAction baseAction6 = (BaseAction) workflow;
                // All three arguments come from the workflow viewed as a BaseAction, and the
                // object the call returns is shown at once.
                com.google.android.play.core.appupdate.b.x(baseAction6.activity, baseAction6.finishAction, baseAction6.dismissListener).show();
                return true;
            case 28:
                ProfileUpdateAction profileAction = (ProfileUpdateAction) workflow;
                FragmentActivity activity4 = profileAction.activity;
                ActionClickListener actionClickListener = new ActionClickListener(25, this);
                // A non-null newPassword picks the password-changed text, and anything else picks
                // the generic submitted text. OK goes to an ActionClickListener of kind 25 that
                // holds this step.
                MaterialAlertDialogBuilder builder11 = DialogFactory.messageBuilder(activity4, activity4.getString(profileAction.request.newPassword != null ? R.string.d_msg_password_changed_successfully : R.string.d_msg_info_submitted_successfully));
                builder11.setPositiveButton(R.string.d_btn_ok, actionClickListener);
                builder11.create().show();
                return true;
        }
        // Reached only for a stepType other than 19, 26 and 28. handled is never set, so the
        // result is false.
        return handled;
    }
}
