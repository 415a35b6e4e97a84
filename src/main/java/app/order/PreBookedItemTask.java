/*
 * A workflow step that warns about a pre-booked item in a regular or pre-book order. It finds the
 * first item accepted by PreBookedItemPredicate and builds a message from orderInfo. The message
 * holds a pluralized quantity, a US-formatted date and a released or expected label. It is shown
 * in a non-cancellable yes/no dialog: Yes runs the workflow's finish action and No runs
 * okListener.
 */
package app.order;

import builders.DialogFactory;
import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.util.HashSet;

public class PreBookedItemTask extends steps.BaseAction {
    public app.order3.OrderEntity cart;
    /**
     * Supplies the unit choice, count, date and status. It must be set before execute finds an
     * item, since both unit-size branches dereference it.
     */
    public app.entity.ItemSettings orderInfo;
    public app.order3.OrderItem selectedItem;
    public final HashSet selectedItems;
    public final listeners.ConfirmListener okListener = new listeners.ConfirmListener(5, this);
    public final PreBookedItemPredicate cancelListener = new PreBookedItemPredicate(this);
    public final app.coroutine.EntityHolder repository = (app.coroutine.EntityHolder) app.factory.ObjectLocator.getInstance(app.coroutine.EntityHolder.class);

    public PreBookedItemTask(actions.BaseAction baseAction) {
        super(baseAction);
        this.selectedItems = new HashSet();
    }

    @Override // tasks.BaseAction
    public final boolean execute() {
        int i;
        actions.BaseAction baseAction = (actions.BaseAction) this.workflow;
        // An empty order ends the workflow here, and execute still returns true.
        if (baseAction.callback.items.isEmpty()) {
            baseAction.finish();
        } else {
            if (!baseAction.callback.isRegularOrPreBook()) {
                return false;
            }
            app.order3.OrderItem findItem = baseAction.callback.findItem(this.cancelListener);
            this.selectedItem = findItem;
            if (findItem == null) {
                return false;
            }
            this.pending = false;
            app.entity.ItemSettings itemSettings = this.orderInfo;
            int i2 = 1;
            boolean z = true;
            // Single-unit items always count as selected; for other items the isSelected setting
            // decides.
            if (!(findItem.unitSize == 1)) {
                z = itemSettings.isSelected;
            } else {
                itemSettings.getClass();
            }
            // Category 2 switches the unit wording: selected gives packs instead of each, and
            // unselected gives cartons instead of case.
            if (this.selectedItem.nacsCategoryId != 2) {
                i2 = 0;
            }
            if (z) {
                i = i2 != 0 ? R.plurals.fmt_order_packs : R.plurals.fmt_each;
            } else {
                i = i2 != 0 ? R.plurals.fmt_order_cartons : R.plurals.fmt_case;
            }
            Resources resources = baseAction.activity.getResources();
            // sortOrder is both the plural count and the number shown. For example, 3 with
            // category 2 and a selected setting yields the packs plural for 3.
            int i3 = this.orderInfo.sortOrder;
            Integer valueOf = Integer.valueOf(i3);
            String quantityString = resources.getQuantityString(i, i3, valueOf);
            Context context = baseAction.activity;
            app.order3.OrderItem orderItem = this.selectedItem;
            app.entity.ItemSettings itemSettings2 = this.orderInfo;
            String string = context.getString(R.string.d_msg_pre_booked_item, orderItem.description, quantityString, app.menu.DateFormats.formatIsoAsUs(itemSettings2.description), baseAction.activity.getString(itemSettings2.isActive ? R.string.lbl_released : R.string.lbl_expected));
            TivaApp.instance.secondaryDataManager.refresh();
            FragmentActivity activity = baseAction.activity;
            listeners.DialogClickListener confirmListener = baseAction.finishAction;
            MaterialAlertDialogBuilder builder = DialogFactory.builder(activity);
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.d_btn_yes, confirmListener);
            builder.setNegativeButton(R.string.d_btn_no, this.okListener);
            builder.setTitle(R.string.d_title_pre_booked_item);
            builder.setMessage(string);
            builder.create().show();
        }
        return true;
    }
}
