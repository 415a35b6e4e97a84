package com.priverel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priverel.coremark.R;

/**
 * The views of base_single_selection_bottom_sheet under the names the Kotlin single-choice sheet
 * base (BaseSingleSelectionDialogFragment) reads them by: the title and message, the list with its
 * top and bottom dividers, and the cancel and OK buttons.
 */
public final class BaseSingleSelectionBottomSheetBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final View svTopListDivider;
    public final RecyclerView recyclerView;
    public final View svBottomListDivider;
    public final Button btnCancel;
    public final Button btnOk;

    public BaseSingleSelectionBottomSheetBinding(LinearLayout root, TextView tvTitle, TextView tvMessage,
            View svTopListDivider, RecyclerView recyclerView, View svBottomListDivider, Button btnCancel, Button btnOk) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.svTopListDivider = svTopListDivider;
        this.recyclerView = recyclerView;
        this.svBottomListDivider = svBottomListDivider;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Every view is required; the message names the first one that the layout lacks. */
    public static BaseSingleSelectionBottomSheetBinding bind(View view) {
        int[] ids = {R.id.tv_title, R.id.tv_message, R.id.sv_top_list_divider, R.id.recycler_view,
                R.id.sv_bottom_list_divider, R.id.btn_cancel, R.id.btn_ok};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new BaseSingleSelectionBottomSheetBinding((LinearLayout) view, (TextView) views[0], (TextView) views[1],
                views[2], (RecyclerView) views[3], views[4], (Button) views[5], (Button) views[6]);
    }
}
