package app.inventory4;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.priverel.activity.PrintTagActivity;
import com.priverel.fragments.PriceBookFragment;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;

import app.adapters.InventoryItemViewHolder;
import app.adapters.PriceBookViewHolder;
import app.badge.SelectionListener;
import app.filecache.FileDownloader;
import app.inventory5.InventoryItemEntity;

/**
 * One listener class for several screens; kind selects what runs on activity, the object it was
 * built with. 0 only carries the print tag activity, 1 refreshes a SearchViewModel when an id is
 * reported, 2 enables a QOH dialog's positive button once a value is picked, 6 cancels a file
 * download's progress dialog, 10 hands toolbar menu clicks to the activity, 11 sets the number of
 * copies on the print tag screen, 7 counts the inventory item screen's line, 18 counts an inventory row, 20 orders a price book row's
 * quantity, 21 gives the library version component. Pickers of other kinds keep the value they
 * are given.
 */
public final class ValueChangeListener implements SwipeValueChangeListener, SelectionListener,
        Toolbar.OnMenuItemClickListener, ComponentFactory<Object>, Runnable {
    public final int kind;
    public final Object activity;

    public ValueChangeListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onValueChange(SwipeNumberPicker picker, int oldValue, int newValue) {
        switch (this.kind) {
            case 2: {
                AlertDialog dialog = (AlertDialog) ((DialogFragment) this.activity).getDialog();
                if (dialog != null) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(newValue != picker.nullValue);
                }
                return true;
            }
            case 11:
                ((PrintTagActivity) this.activity).getViewModel().onEvent(new ChangeNumberOfCopies(newValue));
                return true;
            case 18: {
                // The picker counts eaches on an adjusted row and cases otherwise. The change is
                // counted through the line's count workflow, as a physical inventory row's picker
                // does (PricebookAdapter): the count is written, the line stored and the
                // check-in's totals counted again.
                InventoryItemViewHolder holder = (InventoryItemViewHolder) this.activity;
                InventoryItemEntity item = holder.inventoryItem;
                com.priverel.fragments.DeliveryCheckInDetailsFragment fragment = (com.priverel.fragments.DeliveryCheckInDetailsFragment) holder.listener;
                app.workflow.WorkflowManager.createAdjustWorkflow(fragment.requireActivity(), fragment.getViewModel().getInventory(), item,
                        newValue - item.getCountFor(item.isAdjusted), item.isAdjusted, false).proceed();
                holder.updateTotal();
                return true;
            }
            case 7: {
                // The inventory item screen's quantity picker: the change, in the unit the screen
                // shows (eaches for a single-unit item or with Each checked), is counted through the
                // item's count workflow (submitItem); the screen shows the stored count once the
                // workflow has written it, and keeps the picked value only when it has ended.
                com.priverel.activity.InventoryItemDetailsActivity screen = (com.priverel.activity.InventoryItemDetailsActivity) this.activity;
                InventoryItemEntity item = screen.getViewModel().selectedItem;
                boolean each = item != null && (item.isSingleUnit() || screen.binding.rbEach.isChecked());
                int from = picker.isNullValue(oldValue) ? 0 : oldValue;
                int to = picker.isNullValue(newValue) ? 0 : newValue;
                return !screen.submitItem(to - from, false, each);
            }
            case 20: {
                PriceBookViewHolder holder = (PriceBookViewHolder) this.activity;
                return ((PriceBookFragment) holder.listener).updateItemQuantity(holder.pricebookItem, holder.useRetailPrice, newValue);
            }
            default:
                return true;
        }
    }

    @Override
    public final void onItemSelected(long itemId) {
        if (this.kind == 1) {
            ((SearchViewModel) this.activity).refresh();
        }
    }

    /**
     * Clicked on the positive button of the dialog that shows this listener: kind 6, the cancel
     * button of a streaming download, closes the download's progress dialog.
     */
    public final void show(Dialog dialog, View view) {
        if (this.kind == 6) {
            ((FileDownloader) this.activity).progressDialog.dismiss();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return this.kind == 10 && ((Activity) this.activity).onOptionsItemSelected(item);
    }

    @Override
    public final Object create(ComponentContainer container) {
        return this.activity;
    }

    /**
     * Kind 8: the login screen's password recovery address has been loaded; the screen shows its
     * "forgot password" link (on the main thread).
     */
    @Override
    public final void run() {
        if (this.kind == 8) {
            com.priverel.activity.LoginActivity activity = (com.priverel.activity.LoginActivity) this.activity;
            activity.runOnUiThread(new app.compose.support.EnableMenuItemTask(26, activity));
        }
    }
}
