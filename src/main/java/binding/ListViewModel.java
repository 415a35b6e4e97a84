/*
 * Keeps one final reference per view, fifteen in all counting the root, each set once by the
 * constructor. ViewBinding's only requirement, getRoot, is met by returning the ConstraintLayout
 * root.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priverel.numberpicker.SwipeNumberPicker;

/**
 * The views of fragment_pricebook_item_pricing_smart_order that SmartOrderFragment looks up and
 * keeps (it builds this binding itself in onCreateView).
 */
public final class ListViewModel implements ViewBinding {
    /**
     * The layout's root. getRoot returns it, declared as a plain View.
     */
    public final ConstraintLayout root;
    public final TextView chipItemRp;
    public final TextView chipLod;
    public final ImageView ivEachQohInfo;
    public final TextView lblEachQoh;
    public final TextView lblOrderingQty;
    public final TextView lblParValue;
    public final TextView lblQoh;
    public final TextView lblQuantityType;
    public final SwipeNumberPicker snpEachQoh;
    public final SwipeNumberPicker snpItemQuantity;
    public final SwipeNumberPicker snpPar;
    public final SwipeNumberPicker snpQoh;
    public final TextView tvQuantityValue;
    public final TextView tvTotalAmount;

    /**
     * Eleven of the fifteen parameters share a type with another (seven TextViews and four
     * SwipeNumberPickers). The caller's argument order alone decides which view lands in each
     * field, and a swap compiles silently.
     */
    public ListViewModel(ConstraintLayout root, TextView chipItemRp, TextView chipLod, ImageView ivEachQohInfo,
                         TextView lblEachQoh, TextView lblOrderingQty, TextView lblParValue, TextView lblQoh,
                         TextView lblQuantityType, SwipeNumberPicker snpEachQoh, SwipeNumberPicker snpItemQuantity,
                         SwipeNumberPicker snpPar, SwipeNumberPicker snpQoh, TextView tvQuantityValue,
                         TextView tvTotalAmount) {
        this.root = root;
        this.chipItemRp = chipItemRp;
        this.chipLod = chipLod;
        this.ivEachQohInfo = ivEachQohInfo;
        this.lblEachQoh = lblEachQoh;
        this.lblOrderingQty = lblOrderingQty;
        this.lblParValue = lblParValue;
        this.lblQoh = lblQoh;
        this.lblQuantityType = lblQuantityType;
        this.snpEachQoh = snpEachQoh;
        this.snpItemQuantity = snpItemQuantity;
        this.snpPar = snpPar;
        this.snpQoh = snpQoh;
        this.tvQuantityValue = tvQuantityValue;
        this.tvTotalAmount = tvTotalAmount;
    }

    /**
     * Hands back the same root reference given to the constructor, with no null check, so a null
     * root yields null here.
     */
    public View getRoot() {
        return root;
    }
}
