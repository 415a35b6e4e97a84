package app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.priverel.coremark.R;

import app.db.helpers.AppUtils;
import app.ui.binding.FlyerViewBindings;

/**
 * The click listener that dialogs' positive buttons and option rows share; kind picks the dialog
 * and fixes the type the target is cast to (kinds 8 to 11, each passed by one call site). The
 * positive buttons are set once the dialog shows, so an empty field keeps the dialog open with an
 * error instead of closing it.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 8: {
                // Save: the address goes to the user's list at the dialog's index.
                EmailEditDialogFragment dialog = (EmailEditDialogFragment) this.target;
                String email = dialog.emailEdit.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    dialog.emailLayout.setError(dialog.getString(R.string.lbl_error_empty_field));
                    return;
                }
                dialog.saveEmail(email);
                // As with Cancel: the keyboard closes while the field still belongs to a shown dialog.
                AppUtils.hideKeyboardForView(dialog.requireActivity(), dialog.emailEdit);
                dialog.dismiss();
                return;
            }
            case 9: {
                // One of the three ordering options: only the tapped row stays selected, which
                // Select then reads.
                FlyerViewBindings binding = ((SmartSetOrderDialog) this.target).binding;
                ((View) binding.switchRight).setSelected(view == binding.switchRight);
                ((View) binding.pager).setSelected(view == binding.pager);
                binding.tabLayout.setSelected(view == binding.tabLayout);
                return;
            }
            case 10: {
                // Enter: the new password is signed and stored (PasswordChangedEntry); closing
                // the dialog runs its listener (onDismiss).
                PasswordChangedDialogFragment dialog = (PasswordChangedDialogFragment) this.target;
                String password = dialog.passwordEdit.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    dialog.passwordLayout.setError(dialog.getString(R.string.lbl_error_empty_field));
                    return;
                }
                PasswordChangedEntryKt.enterNewPassword(dialog, password);
                return;
            }
            case 13: {
                // the invoice details' Reorder button. The chosen invoice lines go into the
                // current order (a new one when none is active), each at its invoiced quantity, and
                // the order's item checks run as when items are added from the price book
                // (WorkflowManager.create). Lines the reorder check (app.send.DispatchLambda 27)
                // leaves out, removed ones and ones with no quantity, and lines whose item is not
                // in the price book are skipped. The lines are ordered by the case.
                com.priverel.activity.InvoiceDetailsActivity activity = (com.priverel.activity.InvoiceDetailsActivity) this.target;
                app.coroutine.EntityHolder holder = activity.entityHolder;
                app.order3.OrderEntity order = holder.searchOrders.getCurrentOrderOrNew();
                for (Object selected : activity.selectionHelper.s) {
                    app.invoice.Product line = (app.invoice.Product) selected;
                    if (line.nonReceivable || line.limit <= 0) {
                        continue;
                    }
                    // The line's price book item, looked up by its item id (findById matches the price
                    // book row's id).
                    app.entity.PricebookItemEntity item = holder.pricebook.findPricebookById(line.itemId);
                    if (item == null) {
                        continue;
                    }
                    app.order3.OrderItem orderItem = new app.order3.OrderItem(item, false);
                    orderItem.orderId = order.orderId;
                    orderItem.quantity = line.limit;
                    order.items.add(orderItem);
                }
                app.workflow.WorkflowManager.create(activity, order).start();
                return;
            }
            default: {
                // Save: the entered address becomes the sync point.
                SyncPointDialog dialog = (SyncPointDialog) this.target;
                String address = dialog.syncPointInput.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    dialog.syncPointLayout.setError(dialog.getString(R.string.lbl_error_empty_field));
                    return;
                }
                dialog.syncSettings.setServerAddress(address);
                dialog.dismiss();
                return;
            }
        }
    }
}
