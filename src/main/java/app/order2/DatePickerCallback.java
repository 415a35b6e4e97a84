/*
 * Forwards the selection from a Material date picker's positive button, unchanged, to the handler
 * it was built with, once for each confirm.
 */
package app.order2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import kotlin.jvm.functions.Function1;
import app.lambdas.DispatchLambda2;


public final class DatePickerCallback implements MaterialPickerOnPositiveButtonClickListener {

    public final Function1 onSelected;

    public DatePickerCallback(DispatchLambda2 onSelected) {
        this.onSelected = onSelected;
    }

    /** The picked day (UTC midnight in milliseconds) goes to the handler. */
    @Override
    public final void onPositiveButtonClick(Object selection) {
        this.onSelected.invoke(selection);
    }

}
