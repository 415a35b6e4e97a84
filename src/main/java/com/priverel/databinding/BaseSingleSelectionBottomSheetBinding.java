package com.priverel.databinding;

import app.ui.binding.SingleSelectionSheetBinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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

    /** SingleSelectionSheetBinding's lookup of the same layout, under the names the Kotlin sheet reads. */
    public static BaseSingleSelectionBottomSheetBinding bind(View view) {
        SingleSelectionSheetBinding views = SingleSelectionSheetBinding.bind(view);
        return new BaseSingleSelectionBottomSheetBinding(views.root, views.titleView, views.messageView,
                views.topDivider, views.recyclerView, views.bottomDivider, views.cancelButton, views.actionButton);
    }
}
