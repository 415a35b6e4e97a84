/*
 * Adapts NonAllowedCreditItemsDialog with a fixed original-invoice warning subtitle and a title
 * whose plural form follows how many items the dialog holds.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import android.content.res.Resources;

import com.priverel.coremark.R;

import java.util.List;


public final class NonInvoiceItemDialog extends NonAllowedCreditItemsDialog {

    public final List items;

    public NonInvoiceItemDialog() {
        // Both the items list and the callback start out null here.
        this(null, null);
    }

    @Override
    public final String getSubtitle() {
        String string = getString(R.string.d_msg_original_invoice_warning);
        return string;
    }

    @Override
    public final String getTitle() {
        int i;
        Resources resources = getResources();
        List list = this.items;
        // A null list counts as zero items, so getQuantityString receives 0 instead of failing.
        if (list != null) {
            i = list.size();
        } else {
            i = 0;
        }

        String quantityString = resources.getQuantityString(R.plurals.lbl_non_invoice_item_title, i);
        return quantityString;
    }

    public NonInvoiceItemDialog(List list, Function0 cb0) {
        super(cb0);
        this.items = list;
    }
}
