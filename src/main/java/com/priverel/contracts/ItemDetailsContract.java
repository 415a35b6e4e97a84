package com.priverel.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.model.ItemDetailsModel;
import app.model.ItemDetailsResult;

import com.priverel.activity.PricebookItemDetailsActivity;

/**
 * Opens an item's details screen (PricebookItemDetailsActivity: EXTRA_ITEM_ID, OPEN_WITH_BC, the
 * model's action as the intent's action) and reads what it sends back: the barcode scanned there
 * (EXTRA_SCAN_RESULT), or the item to open next, a replacement (EXTRA_OPEN_REPLACEMENT_RESULT,
 * with its OPEN_WITH_BC). A cancelled screen gives null.
 */
public final class ItemDetailsContract extends ActivityResultContract<ItemDetailsModel, ItemDetailsResult> {

    @Override
    public Intent createIntent(Context context, ItemDetailsModel input) {
        Intent intent = new Intent(context, PricebookItemDetailsActivity.class);
        intent.putExtra("EXTRA_ITEM_ID", input.itemId);
        intent.putExtra("OPEN_WITH_BC", input.isBcOrdering);
        if (input.action != null) {
            intent.setAction(input.action);
        }
        return intent;
    }

    @Override
    public ItemDetailsResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return new ItemDetailsResult(intent.getLongExtra("EXTRA_OPEN_REPLACEMENT_RESULT", 0L),
                intent.getStringExtra("EXTRA_SCAN_RESULT"), intent.getBooleanExtra("OPEN_WITH_BC", false));
    }
}
