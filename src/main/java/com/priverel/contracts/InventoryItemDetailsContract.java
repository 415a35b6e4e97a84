package com.priverel.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.model.InventoryItemDetailsModel;
import app.model.InventoryResultModel;

import com.priverel.activity.InventoryItemDetailsActivity;

/**
 * Opens an inventory line's details (InventoryItemDetailsActivity: EXTRA_INVENTORY_ID,
 * EXTRA_INVENTORY_ITEM_ID, EXTRA_IS_FINISHED) and reads what it sends back: the line it changed
 * (EXTRA_INVENTORY_ITEM_ID), a barcode scanned there (EXTRA_SCAN_RESULT), and whether finishing
 * the inventory was approved (EXTRA_IS_INVENTORY_FINISH_APPROVED). The model's each/case flag has
 * no extra the screen reads. A cancelled screen gives null.
 */
public final class InventoryItemDetailsContract extends ActivityResultContract<InventoryItemDetailsModel, InventoryResultModel> {

    @Override
    public Intent createIntent(Context context, InventoryItemDetailsModel input) {
        Intent intent = new Intent(context, InventoryItemDetailsActivity.class);
        intent.putExtra("InventoryItemDetailsActivity.EXTRA_INVENTORY_ID", input.inventoryId);
        intent.putExtra("InventoryItemDetailsActivity.EXTRA_INVENTORY_ITEM_ID", input.inventoryItemEntityId);
        intent.putExtra("InventoryItemDetailsActivity.EXTRA_IS_FINISHED", input.isInventoryFinished);
        return intent;
    }

    @Override
    public InventoryResultModel parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        Long itemId = intent.hasExtra("InventoryItemDetailsActivity.EXTRA_INVENTORY_ITEM_ID")
                ? intent.getLongExtra("InventoryItemDetailsActivity.EXTRA_INVENTORY_ITEM_ID", 0L) : null;
        return new InventoryResultModel(itemId, intent.getStringExtra("InventoryItemDetailsActivity.EXTRA_SCAN_RESULT"),
                intent.getBooleanExtra("InventoryItemDetailsActivity.EXTRA_IS_INVENTORY_FINISH_APPROVED", false));
    }
}
