package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.priverel.activity.CgoDetailActivity;
import com.priverel.activity.InventoryItemDetailsActivity;
import com.priverel.activity.InvoiceDetailsActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.activity.PrintTagActivity;
import com.priverel.fragments.PriceBookFragment;

import app.badge.FabScrollTouchListener;
import app.db.helpers.AppUtils;

/**
 * The touch listener that the screens' lists and scroll views share; kind picks the screen and
 * fixes the type the target is cast to (kinds 2 to 8, each passed by one call site). A touch is
 * passed on to the screen's fab helper, where it has one, and closes the keyboard where the screen
 * has a text field; it is never consumed, so the view still scrolls.
 */
public final class ScreenTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ScreenTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 2: {
                // The locations list: the fab hides on scroll; the search field's keyboard closes.
                LocationsFragment fragment = (LocationsFragment) this.target;
                forward(fragment.searchHelper, view, event);
                AppUtils.hideKeyboard(fragment.requireActivity());
                return false;
            }
            case 3: {
                // The price book list: the action button hides on scroll; the search bar's
                // keyboard closes.
                PriceBookFragment fragment = (PriceBookFragment) this.target;
                if (fragment.detailCallbacks != null) {
                    forward(fragment.detailCallbacks.helper, view, event);
                }
                AppUtils.hideKeyboard(fragment.requireActivity());
                return false;
            }
            case 4: {
                // The CGO detail list: fab on scroll, the filter field's keyboard closes.
                CgoDetailActivity activity = (CgoDetailActivity) this.target;
                forward(activity.fabScrollListener, view, event);
                AppUtils.hideKeyboard(activity);
                return false;
            }
            case 5:
                // The item details' scroll view moves the scan fab.
                forward(((InventoryItemDetailsActivity) this.target).fabHelper, view, event);
                return false;
            case 6:
                // The invoice lines move the add fab.
                forward(((InvoiceDetailsActivity) this.target).fabHelper, view, event);
                return false;
            case 7: {
                // The counted items: scan fab on scroll, the search field's keyboard closes.
                PhysicalInventoryDetailsActivity activity = (PhysicalInventoryDetailsActivity) this.target;
                forward(activity.fabHelper, view, event);
                AppUtils.hideKeyboard(activity);
                return false;
            }
            default:
                // The print tag form's scroll view closes the fields' keyboard.
                AppUtils.hideKeyboard((PrintTagActivity) this.target);
                return false;
        }
    }

    /** Passes the touch to a fab helper that the screen may not have made yet. */
    private static void forward(FabScrollTouchListener helper, View view, MotionEvent event) {
        if (helper != null) {
            helper.onTouch(view, event);
        }
    }
}
