/*
 * Holds the item details screen's views in public final fields, filled once from views the caller
 * passes in. The constructor stores each argument as given, with no lookups or checks, and getRoot
 * returns the RelativeLayout at the top.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * The views of activity_inventory_details that InventoryItemDetailsActivity looks up and keeps (it
 * builds this binding itself in onCreate). scrollView is optional in the layout and may be null.
 */
public class InventoryItemDetailsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final FloatingActionButton fabScan;
    public final AppCompatImageView itemLogo;
    public final TextView lblQoh;
    public final TextView lblQtyShipped;
    public final TextView lblUpc2;
    public final RadioButton rbCase;
    public final RadioButton rbEach;
    /** rbEach under the name the reset-count dialog reads it by: checked, the count is in eaches. */
    public final RadioButton radioButton;
    public final RadioGroup eachCaseSwitch;
    public final ScrollView scrollView;
    public final SwipeNumberPicker itemQuantity;
    public final Toolbar toolbar;
    public final TextView tvCost;
    public final TextView tvDescription;
    public final TextView tvGp;
    public final TextView tvQtyShipped;
    public final TextView tvSellSize;
    public final TextView tvSku;
    public final TextView tvSrp;
    public final TextView tvTotal;
    public final TextView tvUnitSize;
    public final TextView tvUpc;
    public final TextView tvUpc2;

    /**
     * Takes twenty-three views in the same order as the fields. radioButton is not a parameter and
     * is filled from rbEach.
     */
    public InventoryItemDetailsBinding(RelativeLayout root, FloatingActionButton fabScan, AppCompatImageView itemLogo,
                                       TextView lblQoh, TextView lblQtyShipped, TextView lblUpc2, RadioButton rbCase,
                                       RadioButton rbEach, RadioGroup eachCaseSwitch, ScrollView scrollView,
                                       SwipeNumberPicker itemQuantity, Toolbar toolbar, TextView tvCost,
                                       TextView tvDescription, TextView tvGp, TextView tvQtyShipped,
                                       TextView tvSellSize, TextView tvSku, TextView tvSrp, TextView tvTotal,
                                       TextView tvUnitSize, TextView tvUpc, TextView tvUpc2) {
        this.root = root;
        this.fabScan = fabScan;
        this.itemLogo = itemLogo;
        this.lblQoh = lblQoh;
        this.lblQtyShipped = lblQtyShipped;
        this.lblUpc2 = lblUpc2;
        this.rbCase = rbCase;
        this.rbEach = rbEach;
        // Both fields get the same argument, so rbEach and radioButton always report the same
        // checked state.
        this.radioButton = rbEach;
        this.eachCaseSwitch = eachCaseSwitch;
        // A null argument is stored as is; nothing here substitutes a default.
        this.scrollView = scrollView;
        this.itemQuantity = itemQuantity;
        this.toolbar = toolbar;
        this.tvCost = tvCost;
        this.tvDescription = tvDescription;
        this.tvGp = tvGp;
        this.tvQtyShipped = tvQtyShipped;
        this.tvSellSize = tvSellSize;
        this.tvSku = tvSku;
        this.tvSrp = tvSrp;
        this.tvTotal = tvTotal;
        this.tvUnitSize = tvUnitSize;
        this.tvUpc = tvUpc;
        this.tvUpc2 = tvUpc2;
    }

    /**
     * Returns the RelativeLayout passed as the first constructor argument, without consulting any
     * other field.
     */
    public View getRoot() {
        return root;
    }
}
