package app.ui2;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.coremark.R;

/**
 * The window and shadow-divider setup that the bottom sheets run when their dialog shows.
 */
public final class ShadowDividerHelper {

    private ShadowDividerHelper() {
    }

    /**
     * Makes the dialog's bottom-sheet container transparent, so that the sheet's own background,
     * with its curved top corners, is what shows.
     */
    public static void setupCurvedDialogWindow(Dialog dialog) {
        View container = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (container != null) {
            container.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * For a sheet that shows a list (recycler_view): the shadow divider over the list
     * (sv_top_list_divider) shows while the list is scrolled away from its top, and follows every
     * scroll. A sheet without either view is left as it is.
     */
    public static void setupListSheet(Fragment sheet) {
        View root = sheet.getView();
        if (root == null) {
            return;
        }
        RecyclerView list = root.findViewById(R.id.recycler_view);
        View topDivider = root.findViewById(R.id.sv_top_list_divider);
        if (list == null || topDivider == null) {
            return;
        }
        Runnable update = () -> topDivider.setVisibility(list.canScrollVertically(-1) ? View.VISIBLE : View.GONE);
        update.run();
        list.getViewTreeObserver().addOnScrollChangedListener(update::run);
    }
}
