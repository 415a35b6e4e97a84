package app.order2;

import app.lambdas.DispatchLambda2;

import functions.BindingInflater;

/**
 * Carries the date-selection handler that is added to the picker's listener list.
 */
public final class DatePickerCallback {

    /**
     * Typed as BindingInflater; the handler is stored as given.
     */
    public final BindingInflater onSelected;

    public DatePickerCallback(DispatchLambda2 onSelected) {
        this.onSelected = onSelected;
    }

}
