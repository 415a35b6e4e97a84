/*
 * A FilterSpinnerFragment fixed to the flyer type, since getSpinnerType always returns
 * SPINNER_TYPE_FLYER.
 */
package com.priverel.fragments;

import app.ui.FilterSpinnerFragment;
import app.ui.SpinnerType;

public final class FlyersTypesSpinnerFragment extends FilterSpinnerFragment {
    public final SpinnerType spinnerType = SpinnerType.SPINNER_TYPE_FLYER;

    @Override
    public final SpinnerType getSpinnerType() {
        return spinnerType;
    }
}
