package launchers;

import android.os.Bundle;

import app.dialog.EditRetailPriceFragment;

/**
 * EditRetailPriceFragment's companion: builds the retail price edit sheet for one pricebook item.
 * Callers show it under the tag "EditRetailPriceBottomSh".
 */
public final class EditRetailPriceLauncher {

    /** The argument that carries the pricebook item's id. */
    public static final String ARG_ITEM_ID = "itemId";

    public static EditRetailPriceFragment newInstance(long itemId) {
        EditRetailPriceFragment fragment = new EditRetailPriceFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ITEM_ID, itemId);
        fragment.setArguments(args);
        return fragment;
    }
}
