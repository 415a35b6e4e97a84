/*
 * A filter spinner fragment whose only specialisation is reporting SPINNER_TYPE_NEW_ITEM to its
 * base class through getSpinnerType.
 */
package com.priverel.fragments;

import app.ui.FilterSpinnerFragment;
import app.ui.SpinnerType;

public final class NewItemsSpinnerFragment extends FilterSpinnerFragment {
    public final SpinnerType spinnerType = SpinnerType.SPINNER_TYPE_NEW_ITEM;

    @Override
    public final SpinnerType getSpinnerType() {
        return spinnerType;
    }
}
