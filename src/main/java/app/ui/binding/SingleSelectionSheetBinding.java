/*
 * Binds the single-selection sheet's views: bind looks up seven children of the given root by id,
 * casts each to its type and passes them with the root to the constructor. getRoot returns that
 * root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priverel.coremark.R;

/**
 * The views of base_single_selection_bottom_sheet: the title and message over the list of choices,
 * its dividers, and the cancel and action (confirm) buttons.
 */
public final class SingleSelectionSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleView;
    public final TextView messageView;
    public final View topDivider;
    public final RecyclerView recyclerView;
    public final View bottomDivider;
    public final Button cancelButton;
    public final Button actionButton;

    public SingleSelectionSheetBinding(LinearLayout root, TextView titleView, TextView messageView, View topDivider,
            RecyclerView recyclerView, View bottomDivider, Button cancelButton, Button actionButton) {
        this.root = root;
        this.titleView = titleView;
        this.messageView = messageView;
        this.topDivider = topDivider;
        this.recyclerView = recyclerView;
        this.bottomDivider = bottomDivider;
        this.cancelButton = cancelButton;
        this.actionButton = actionButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Every view is required; the message names the first one that the layout lacks. */
    public static SingleSelectionSheetBinding bind(View view) {
        // The id order fixes the indexes used at construction: tv_title is views[0] and becomes
        // titleView, btn_ok is views[6] and becomes actionButton.
        int[] ids = {R.id.tv_title, R.id.tv_message, R.id.sv_top_list_divider, R.id.recycler_view,
                R.id.sv_bottom_list_divider, R.id.btn_cancel, R.id.btn_ok};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The search runs below the root, not on the root itself; the loop stops at the first
            // missing id, so later ids are not looked up.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The casts throw ClassCastException if the root is not a LinearLayout or a child has
        // another type; the two dividers stay plain Views.
        return new SingleSelectionSheetBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1], views[2],
                (RecyclerView) views[3], views[4], (Button) views[5], (Button) views[6]);
    }
}
