/*
 * Click handler for a replacement badge (kind 0) or a substitute badge (any other kind) on the
 * pricebook item screen. It first pushes the current item id and editing flag onto the view
 * model's item history. If the badge carries a target item id, the activity finishes with that id
 * as its result; if not, the badge's SKU is looked up.
 */
package app.listeners2;

import android.view.View;

import app.home.menu.BadgeItem;
import app.home.menu.ReplacementItem;
import app.home.menu.SubstituteItem;

import com.priverel.activity.PricebookItemDetailsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.inventory4.OrderItemViewModel;

public final class PricebookItemClickListener implements View.OnClickListener {
    public final int kind;
    public final PricebookItemDetailsActivity activity;
    /**
     * The badge has to be a ReplacementItem for kind 0 and a SubstituteItem for any other kind, or
     * the cast in onClick throws ClassCastException.
     */
    public final BadgeItem badgeItem;

    public PricebookItemClickListener(PricebookItemDetailsActivity pricebookItemDetailsActivity, BadgeItem badgeItem, int i) {
        this.kind = i;
        this.activity = pricebookItemDetailsActivity;
        this.badgeItem = badgeItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless finishWithResult runs; a null value later triggers the SKU lookup
        // fallback.
        Unit unit = null;
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                PricebookItemDetailsActivity pricebookItemDetailsActivity = this.activity;
                BadgeItem badgeItem = this.badgeItem;
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(badgeItem, "$it");
                // Remember the current item before moving to another one
                OrderItemViewModel viewModel = pricebookItemDetailsActivity.getViewModel();
                long itemId = pricebookItemDetailsActivity.getViewModel().getPricebookItem().itemId;
                boolean isEditing = pricebookItemDetailsActivity.getViewModel().isEditing;
                // The push runs on every click before either path, so the history gains an entry
                // whether the activity then finishes or looks up a SKU.
                viewModel.itemHistory.stack.push(new Pair(itemId, isEditing));
                ReplacementItem replacementItem = (ReplacementItem) badgeItem;
                Number number = replacementItem.replacementItemId;
                // For example, replacementItemId 42 calls finishWithResult(42, false) and skips
                // the lookup; a null id goes to lookupBySku with the badge's sku.
                if (number != null) {
                    pricebookItemDetailsActivity.finishWithResult(number.longValue(), false);
                    unit = result;
                }
                if (unit == null) {
                    pricebookItemDetailsActivity.lookupBySku(replacementItem.sku);
                }
                return;
            }
            default: {
                PricebookItemDetailsActivity pricebookItemDetailsActivity = this.activity;
                BadgeItem badgeItem = this.badgeItem;
                int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(pricebookItemDetailsActivity, "this$0");
                Intrinsics.checkNotNullParameter(badgeItem, "$it");
                // Remember the current item before moving to another one
                OrderItemViewModel viewModel = pricebookItemDetailsActivity.getViewModel();
                long itemId = pricebookItemDetailsActivity.getViewModel().getPricebookItem().itemId;
                boolean isEditing = pricebookItemDetailsActivity.getViewModel().isEditing;
                viewModel.itemHistory.stack.push(new Pair(itemId, isEditing));
                // Same flow as case 0, but it reads substituteItemId and sku from a
                // SubstituteItem.
                SubstituteItem substituteItem = (SubstituteItem) badgeItem;
                Number number = substituteItem.substituteItemId;
                if (number != null) {
                    pricebookItemDetailsActivity.finishWithResult(number.longValue(), false);
                    unit = result;
                }
                if (unit == null) {
                    pricebookItemDetailsActivity.lookupBySku(substituteItem.sku);
                }
                return;
            }
        }
    }
}
