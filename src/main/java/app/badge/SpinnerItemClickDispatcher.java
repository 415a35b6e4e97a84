/*
 * Handles a row click in a ListPopupWindow for one of two owners: in mode 0 it updates a
 * FilterSpinner and tells its listener, otherwise it re-sorts an InvoiceDetailsActivity's items.
 * Both paths dismiss the popup first.
 */
package app.badge;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import app.adapters.FlyerOrderAdapter;
import app.compose.support.ItemComparator;
import com.priverel.activity.InvoiceDetailsActivity;
import com.priverel.utils.ui.FilterSpinner;
import enums.EnumCodes;

import java.util.Collections;

public final class SpinnerItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final KeyEvent.Callback owner;
    public final ListPopupWindow popup;
    public final int mode;

    /**
     * owner is cast per mode, so it must be a FilterSpinner for mode 0 and an
     * InvoiceDetailsActivity otherwise.
     */
    public SpinnerItemClickDispatcher(KeyEvent.Callback view, ListPopupWindow popup, int mode) {
        this.mode = mode;
         this.owner = view;
        this.popup = popup;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        ListPopupWindow popup = this.popup;
        KeyEvent.Callback owner = this.owner;
        switch (this.mode) {
            case 0:
                popup.dismiss();
                FilterSpinner spinner = (FilterSpinner) owner;
                // The listener receives the row id, not the position, and is skipped when none is
                // set.
                spinner.setSelection(position);
                SelectionListener onItemSelected = spinner.onItemSelectionListener;
                if (onItemSelected != null) {
                    onItemSelected.onItemSelected(id);
                }
                break;
      default:
                popup.dismiss();
                InvoiceDetailsActivity activity = (InvoiceDetailsActivity) owner;
                activity.sortOrder = position;
                FlyerOrderAdapter itemsAdapter = activity.adapter;
                // sortOrder is stored before it indexes the array, so position must be below that
                // array's length or indexing throws.
                int sortAttribute = EnumCodes.valuesOf(3)[activity.sortOrder];
                // The entry's category chooses the comparator: 1 gives ItemComparator(13), 2 gives
                // 14, and any other value gives 15.
                int sortCategory = EnumCodes.ordinalOf(sortAttribute);
                ItemComparator cmp = sortCategory != 1 ? (sortCategory != 2 ? new ItemComparator(15) : new ItemComparator(14)) : new ItemComparator(13);
                // Sorts the adapter's own list in place; notifyDataSetChanged then redraws every
                // row, since any item may have moved.
                Collections.sort(itemsAdapter.items, cmp);
                itemsAdapter.notifyDataSetChanged();
         break;
      }
    }
}
