/*
 * Dispatches a click according to the action id fixed at construction. Ids 0, 2, 3, 5, 6, 7 and 8
 * ask the app-wide data manager, reached through TivaApp.instance, to refresh. Id 4 does nothing.
 * Id 1 and every id outside 0 to 8 replay the click as a long click on the clicked view, so that
 * view's long-click handler runs instead.
 */
package app.ui;

import kotlin.reflect.KProperty;
import android.view.View;

import app.listeners2.DetailLauncher;
import com.priverel.TivaApp;
import com.priverel.activity.CgoDetailActivity;
import com.priverel.activity.InventoryItemDetailsActivity;
import com.priverel.activity.PhysicalInventoryDetailsActivity;
import com.priverel.activity.PricebookItemDetailsActivity;
import com.priverel.fragments.DeliveryCheckInDetailsFragment;
import com.priverel.fragments.OrderDetailsFragment;
import com.priverel.fragments.PriceBookFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and read on every click to pick the branch in onClick.
     */
    public final int actionId;

    public ActionClickListener(int i) {
        this.actionId = i;
    }

    private final void dispatchClick(View view) {

    }

    @Override
    public final void onClick(View view) {

        int i = this.actionId;
        if (i == 0) {
            KProperty[] properties = DeliveryCheckInDetailsFragment.propertyDelegates;
            TivaApp.instance.getDataManager().refresh();
        } else if (i == 1) {
            KProperty[] properties2 = OrderDetailsFragment.propertyDelegates;
            view.performLongClick();

        } else if (i != 2) {
            if (i == 3) {
                TivaApp.instance.getDataManager().refresh();

            } else if (i == 4) {

            } else if (i == 5) {

                int cgoId = CgoDetailActivity.cgoId;
                TivaApp.instance.getDataManager().refresh();

            } else if (i != 6) {
                if (i == 7) {

                    DetailLauncher formatter = PhysicalInventoryDetailsActivity.defaultFormatter;
                    TivaApp.instance.getDataManager().refresh();

                } else if (i != 8) {
                    // Reached for negative ids and for ids of 9 and above. For example, 12 matches
                    // none of 0 to 8, so the click becomes a long click.
                    view.performLongClick();

                } else {
                    int flags = PricebookItemDetailsActivity.DEFAULT_FLAGS;
                    TivaApp.instance.getDataManager().refresh();

                }
            } else {
                int zoomRatio = InventoryItemDetailsActivity.mSavedZoomRatio;
                TivaApp.instance.getDataManager().refresh();

            }
        } else {
            PriceBookFragmentSpec page = PriceBookFragment.viewBindingFactory;
            TivaApp.instance.getDataManager().refresh();

        }
    }
}
