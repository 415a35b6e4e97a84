package app.compose.support;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import app.dialog.AddNewItemDialog;
import app.listeners2.LoginClickListener;
import app.order2.OrderAttributesFragment;
import app.workflow.Workflow;

import com.google.android.material.textfield.TextInputEditText;
import com.priverel.TivaApp;
import com.priverel.activity.LoginActivity;

/**
 * One posted task class serves several owners, with kind choosing the owner type and what the task
 * does. Kind 9 shows a view that its screen hid for the opening transition (the scan buttons of
 * the item details screens, posted 800 ms after they are made INVISIBLE). Kind 19 is the "abc"
 * icon of AddNewItemDialog's SKU field (letters may be typed), 20 the clear icon of
 * OrderAttributesFragment's credit reference, 26 LoginActivity's password recovery link once the
 * recovery address is known, and 27 the end of a workflow (Workflow.finish posts it once).
 */
public final class EnableMenuItemTask implements Runnable {
    public final int kind;
    public final Object owner;

    public EnableMenuItemTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                ((View) this.owner).setVisibility(View.VISIBLE);
                return;
            case 19: {
                // The SKU field starts on the number keyboard with the "abc" icon at its end; a tap
                // on the icon gives the letter keyboard and drops the icon. FocusChangeListener
                // puts both back when the field is left empty.
                TextInputEditText sku = (TextInputEditText) ((AddNewItemDialog) this.owner).binding.etDialogSku;
                sku.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                sku.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                return;
            }
            case 20:
                ((OrderAttributesFragment) this.owner).getBinding().etCreditReference.setText("");
                return;
            case 26: {
                // The "forgot password" link opens the recovery screen (LoginClickListener's
                // default), which LoginActivity sets up nowhere else.
                LoginActivity activity = (LoginActivity) this.owner;
                TextView link = (TextView) activity.binding.camera;
                link.setVisibility(View.VISIBLE);
                link.setOnClickListener(new LoginClickListener(activity, 2));
                return;
            }
            case 27: {
                // The workflow has ended (isRunning is true from now on, so WorkflowManager lets
                // the next one start). Unless it is the idle one (state 8), the scanners take
                // scans again, as on each proceed.
                Workflow workflow = (Workflow) this.owner;
                if (workflow.state != 8) {
                    TivaApp.instance.getDataManager().onWorkflowProceed();
                }
                return;
            }
            default:
                throw new IllegalStateException("EnableMenuItemTask kind " + this.kind + " is not written");
        }
    }
}
