package com.priverel.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import app.model.PreviewModel;

import com.priverel.activity.PriceBookImagePreviewActivity;

/**
 * Opens an item's image preview (PriceBookImagePreviewActivity: EXTRA_ITEM_ID, and EXTRA_POSITION
 * for the image to show first) and reads whether it ended with RESULT_OK.
 */
public final class ImagePreviewContract extends ActivityResultContract<PreviewModel, Boolean> {

    @Override
    public Intent createIntent(Context context, PreviewModel input) {
        Intent intent = new Intent(context, PriceBookImagePreviewActivity.class);
        intent.putExtra("EXTRA_ITEM_ID", input.itemId);
        intent.putExtra("EXTRA_POSITION", input.position);
        return intent;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK;
    }
}
