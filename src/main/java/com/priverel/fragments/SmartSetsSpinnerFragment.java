/*
 * Filter spinner fragment that reports a smart-set spinner type, fixed at construction, to its
 * base class through getSpinnerType.
 */
package com.priverel.fragments;

import app.ui.FilterSpinnerFragment;
import app.ui.SpinnerType;

public final class SmartSetsSpinnerFragment extends FilterSpinnerFragment {
    public final SpinnerType spinnerType;

    public SmartSetsSpinnerFragment() {
        spinnerType = SpinnerType.SPINNER_TYPE_SMART_SET;
    }

    @Override
    public final SpinnerType getSpinnerType() {
        return this.spinnerType;
    }
}
