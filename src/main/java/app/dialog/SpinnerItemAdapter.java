package app.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The receipt print dialog's label size spinner: one row per name in
 * ReceiptPrintDialog.labelSizeNames, in the order of ReceiptPrintDialog.labelSizes.
 */
public final class SpinnerItemAdapter extends ArrayAdapter<String> {
    public SpinnerItemAdapter(int resource, Context context) {
        super(context, resource, ReceiptPrintDialog.labelSizeNames);
    }
}
