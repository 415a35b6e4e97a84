// Mode 0 of SpinnerItemClickDispatcher moved out unchanged: no file builds the listener with it
// (only InvoiceDetailsActivity, with mode 1). This file stays pending.
package app.badge;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.priverel.utils.ui.FilterSpinner;

final class SpinnerItemClickDispatcherCopy {
    public int mode;

    public final void onItemClick(AdapterView parent, View view, int position, long id, ListPopupWindow popup, Object owner) {
        switch (this.mode) {
            case 0:
                popup.dismiss();
                FilterSpinner spinner = (FilterSpinner) owner;
                spinner.setSelection(position);
                SelectionListener onItemSelected = spinner.onItemSelectionListener;
                // The listener is optional and receives the row id, not the position.
                if (onItemSelected != null) {
                    onItemSelected.onItemSelected(id);
                }
         break;
        }
    }
}
