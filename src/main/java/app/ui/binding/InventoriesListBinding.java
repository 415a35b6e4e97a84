/*
 * Holds the inventories list screen's views under both their own names and the aliases their
 * readers use, filled once by the constructor. Each chained assignment stores one object in every
 * alias, so btnSubmit and actionView, for instance, are the same button.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The inventories list. Views are also stored under the other names that the screen and its
 * observers read them by.
 */
public final class InventoriesListBinding implements ViewBinding {

    public final MaterialButton btnSubmit;
    public final MaterialButton actionView;
    public final FloatingActionButton fabAddDeliveryCheckIn;
    public final FloatingActionButton fab;
    public final FabHintBinding hintArrowDown;
    public final FabHintBinding fabHint;
    public final RelativeLayout rlSubmissionPrompt;
    public final RecyclerView rvInventoriesList;
    public final RecyclerView recyclerView;
    public final TextView tvNoData;
    public final TextView emptyText;
    public final TextView tvSubmissionPrompt;
    public final TextView title;
    public final TextView titleText;

    /**
     * Seven views arrive and fill fourteen fields. No root view is stored, and arguments are kept
     * as given with no null checks.
     */
    public InventoriesListBinding(MaterialButton btnSubmit, FloatingActionButton fabAddDeliveryCheckIn,
            FabHintBinding hintArrowDown, RelativeLayout rlSubmissionPrompt, RecyclerView rvInventoriesList,
            TextView tvNoData, TextView tvSubmissionPrompt) {
        this.btnSubmit = this.actionView = btnSubmit;
        this.fabAddDeliveryCheckIn = this.fab = fabAddDeliveryCheckIn;
        this.hintArrowDown = this.fabHint = hintArrowDown;
        this.rlSubmissionPrompt = rlSubmissionPrompt;
        this.rvInventoriesList = this.recyclerView = rvInventoriesList;
        this.tvNoData = this.emptyText = tvNoData;
        // The submission prompt text is read under three names, including title and titleText, and
        // all of them point at the same TextView.
        this.tvSubmissionPrompt = this.title = this.titleText = tvSubmissionPrompt;
    }
}
