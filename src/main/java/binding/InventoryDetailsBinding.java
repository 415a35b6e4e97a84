/*
 * Adds no fields or behaviour of its own. The single constructor hands all twenty-three views to
 * the superclass in the same order it receives them, so an instance exposes exactly what
 * InventoryItemDetailsBinding exposes.
 */
package binding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import app.ui.binding.InventoryItemDetailsBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * InventoryItemDetailsBinding under the name InventoryItemDetailsActivity builds and holds it by.
 */
public final class InventoryDetailsBinding extends InventoryItemDetailsBinding {
    /**
     * Parameter order must match the superclass constructor's. Many parameters share a type
     * (TextView, RadioButton), so swapping two such arguments still compiles but wires the wrong
     * view to each field.
     */
    public InventoryDetailsBinding(RelativeLayout root, FloatingActionButton fabScan, AppCompatImageView itemLogo,
                                   TextView lblQoh, TextView lblQtyShipped, TextView lblUpc2, RadioButton rbCase,
                                   RadioButton rbEach, RadioGroup eachCaseSwitch, ScrollView scrollView,
                                   SwipeNumberPicker itemQuantity, Toolbar toolbar, TextView tvCost,
                                   TextView tvDescription, TextView tvGp, TextView tvQtyShipped,
                                   TextView tvSellSize, TextView tvSku, TextView tvSrp, TextView tvTotal,
                                   TextView tvUnitSize, TextView tvUpc, TextView tvUpc2) {
        // The arguments are forwarded unchanged and in order, with no checks.
        super(root, fabScan, itemLogo, lblQoh, lblQtyShipped, lblUpc2, rbCase, rbEach, eachCaseSwitch, scrollView,
                itemQuantity, toolbar, tvCost, tvDescription, tvGp, tvQtyShipped, tvSellSize, tvSku, tvSrp, tvTotal,
                tvUnitSize, tvUpc, tvUpc2);
    }
}
