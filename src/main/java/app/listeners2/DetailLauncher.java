/*
 * Opens one of four details activities from a given context, chosen by kind, passing the id that
 * the target activity keeps in a static field as an intent extra.
 */
package app.listeners2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.priverel.activity.CreditReconciliationItemDetailsActivity;
import com.priverel.activity.DeliveryCheckInDetailsActivity;
import com.priverel.activity.OrderDetailsActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;

import app.badge.NavItem;

public final class DetailLauncher implements NavItem {

    // selects which details screen is opened
    public final int kind;

    public DetailLauncher(int listenerId) {
        this.kind = listenerId;
    }


    /**
     * Kotlin's parameter check throws for a null context before any intent is built.
     */
    public final void launch(Context context) {
        int kind = this.kind;
        Intrinsics.checkNotNullParameter(context, "context");
        // 0 opens reconciliation item details, 1 delivery check-in, 2 order details; any other
        // value opens physical inventory.
        switch (kind) {
            case 0:
                Intent intent1 = new Intent(
                        context,
                        CreditReconciliationItemDetailsActivity.class);
                // The cast makes the extra an int, whatever numeric type the static field holds.
                intent1.putExtra("extra_reconciliation_unique_id", (int) CreditReconciliationItemDetailsActivity.reconciliationUniqueId);
                context.startActivity(intent1);
                break;
            case 1:
                Intent intent = new Intent(
                        context,
                        DeliveryCheckInDetailsActivity.class);
                intent.putExtra("com.priverel.activity.EXTRA_INVENTORY_ID", (int) DeliveryCheckInDetailsActivity.currentInventoryId);
                context.startActivity(intent);
                break;
            case 2:
                Intent intent3 = new Intent(context, OrderDetailsActivity.class);
                // No cast here, so the extra has the same type as orderId.
                intent3.putExtra("ORDER_ID_EXTRA", OrderDetailsActivity.orderId);
                context.startActivity(intent3);
                break;
            default:
                Intent intent2 = new Intent(
                        context,
                        PhysicalInventoryDetailsActivity.class);
                intent2.putExtra("com.priverel.activity.EXTRA_INVENTORY_ID", (int) PhysicalInventoryDetailsActivity.currentInventoryId);
                context.startActivity(intent2);
                break;
        }
    }

}
