/*
 * Holds eleven positional slots that views from several layouts share. bind fills them from a
 * FlexboxLayout holding nine badge text views. Four further constructors, told apart by their
 * parameter types, store other layouts' views into the same slots by position, so what a slot
 * means depends on which constructor built the binding. Slots typed Object can hold whole
 * sub-bindings as well as views, so callers cast to what their layout put there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;
import com.priverel.utils.ui.ShadowView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ProductDetailBinding implements ViewBinding {

    /**
     * Every slot changes meaning with the constructor; for example, primaryLabel holds the first
     * badge after bind but lblReason after the CardView constructor.
     */
    public final TextView secondaryLabel;
    public final View root;
    public final Object action;
    public final Object imageView;
    public final TextView primaryLabel;
    public final Object scrollContent;
    public final Object optionGroup;
    public final View shadowTop;
    public final View shadowBottom;
    public final View bottomContainer;
    public final View cancelButton;
    /** The delivery check-in row's total cost text (DeliveryCheckInAdapter): cancelButton of the card constructor. */
    public View bottomBar;

    /**
     * The physical inventory screen's views under the names it reads (set by the twelve-view
     * constructor only, null for the other layouts): the scan button, the items list, the title
     * and search toolbars, the location line and the no-items text, the same as root, imageView,
     * scrollContent, optionGroup, cancelButton and shadowTop.
     */
    public View btnScan;
    public RecyclerView rvItems;
    public Object toolbarTitle;
    public Object searchToolbar;
    public View tvLocationInfo;
    public View emptyView;

    /**
     * bind passes the badges in order, so bd_discontinued and bd_high_stock land in primaryLabel
     * and secondaryLabel. bd_illegal through bd_non_returnable land in shadowTop, shadowBottom,
     * bottomContainer and action. bd_out_of_stock, bd_replacement and bd_substitute land in
     * imageView, scrollContent and optionGroup.
     */
    public ProductDetailBinding(
        FlexboxLayout root,
        TextView primaryLabel,
        TextView secondaryLabel,
        TextView shadowTop,
        TextView shadowBottom,
        TextView bottomContainer,
        TextView action,
        TextView imageView,
        MaterialTextView scrollContent,
        MaterialTextView optionGroup,
        FlexboxLayout cancelButton
    ) {
        this.root = root;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.shadowTop = shadowTop;
        this.shadowBottom = shadowBottom;
        this.bottomContainer = bottomContainer;
        this.action = action;
        this.imageView = imageView;
        this.scrollContent = scrollContent;
        this.optionGroup = optionGroup;
        this.cancelButton = cancelButton;
    }

    /**
     * Looks up the nine badges in a fixed order from bd_discontinued to bd_substitute. id is set
     * before each lookup, so the throw names the first absent badge; for example,
     * R.id.bd_low_stock when only the first three exist.
     */
    public static ProductDetailBinding bind(View rootView) {
        int id;
        missingId:
        {
            TextView badge0 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.bd_discontinued);
            if (badge0 != null) {
                TextView badge1 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.bd_high_stock);
                if (badge1 != null) {
                    TextView badge2 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.bd_illegal);
                    if (badge2 != null) {
                        TextView badge3 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.bd_low_stock);
                        if (badge3 != null) {
                            TextView badge4 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.bd_non_pricebook_item);
                            if (badge4 != null) {
                                TextView badge5 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.bd_non_returnable);
                                if (badge5 != null) {
                                    TextView badge6 = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.bd_out_of_stock);
                                    if (badge6 != null) {
                                        // The last two badges must be MaterialTextView; a plain
                                        // TextView with those ids fails with ClassCastException
                                        // rather than the missing-view error.
                                        MaterialTextView badge7 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id = R.id.bd_replacement);
                                        if (badge7 != null) {
                                            MaterialTextView badge8 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id = R.id.bd_substitute);
                                            if (badge8 != null) {
                                                // The root is cast only after every badge is found,
                                                // so a missing badge is reported before a wrong root
                                                // type.
                                                FlexboxLayout rootLayout = (FlexboxLayout) rootView;
                                                return new ProductDetailBinding(
                                                        rootLayout, badge0, badge1, badge2, badge3, badge4, badge5, badge6, badge7, badge8, rootLayout
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))
            );
        }
    }

    /**
     * All eleven arguments are stored. The MaterialButton goes to action, the image view to
     * imageView, the scroll view to scrollContent and the RadioGroup to optionGroup. The keyboard
     * container goes to bottomContainer and the ConstraintLayout to cancelButton.
     */
    public ProductDetailBinding(FrameLayout basePickedItemDetailsView, MaterialButton entryCancelAction, AppCompatImageView improvedBarcodeView, TextView gtinPrimary, TextView gtinSecondary, NestedScrollView pickedItemDetailsContent, RadioGroup pickedItemsRepeater, ShadowView shadowTop, ShadowView shadowBottom, LinearLayout digitKeyboardContainer, ConstraintLayout digitKeyboard) { this.root = basePickedItemDetailsView;
        this.action = entryCancelAction;
        this.imageView = improvedBarcodeView;
        this.primaryLabel = gtinPrimary;




        this.secondaryLabel = gtinSecondary;
        this.scrollContent = pickedItemDetailsContent;




        this.optionGroup = pickedItemsRepeater;
        this.shadowTop = shadowTop;
        this.shadowBottom = shadowBottom;
        this.bottomContainer = digitKeyboardContainer;
        this.cancelButton = digitKeyboard;
    }

    /**
     * The first CardView becomes root and the second action, and the ImageButton becomes
     * imageView. The last text view fills both cancelButton and bottomBar. Others follow parameter
     * order; for example, tvCount goes to shadowBottom and btnDelete to optionGroup.
     */
    public ProductDetailBinding(CardView updateReasonCard, CardView restrictQuantityChangeCard, ImageButton cancelBtn, TextView lblReason, LinearLayout pickingUpdateFrequentQuantitiesLayout, TextView restrictByQuantityCardTitle, TextView pickingUpdateFrequentQuantities, TextView tvCount, TextView btnExitScan, TextView btnDelete, TextView pickingUpdateFrequentQuantitiesCancelBtn) { this.root = updateReasonCard;
        this.action = restrictQuantityChangeCard;
        this.imageView = cancelBtn;




        this.primaryLabel = lblReason;
        this.scrollContent = pickingUpdateFrequentQuantitiesLayout;

        this.secondaryLabel = restrictByQuantityCardTitle;
        this.shadowTop = pickingUpdateFrequentQuantities;




        this.shadowBottom = tvCount;
        this.bottomContainer = btnExitScan;


        this.optionGroup = btnDelete;
        this.cancelButton = pickingUpdateFrequentQuantitiesCancelBtn;
        this.bottomBar = pickingUpdateFrequentQuantitiesCancelBtn;
    }

    /**
     * root holds the FloatingActionButton, and the RelativeLayout argument is not kept.
     * scrollContent and optionGroup hold the ToolbarTitleBinding and FlyerViewBindings objects
     * rather than views. tvRequestedQty and tvProductCount go to shadowBottom and bottomContainer.
     */
    public ProductDetailBinding(RelativeLayout qtyBoxParent, FloatingActionButton fabQty, DotProgressBar pbDetailsLoading, RecyclerView rvPickingItemImages, ToolbarTitleBinding os, FlyerViewBindings fl, TextView tvUpc, TextView tvProductDesc, AutofitTextView trayNumberLabel, TextView tvCurrentQty, TextView tvRequestedQty, TextView tvProductCount) { this.root = fabQty;
        this.action = pbDetailsLoading;
        this.imageView = rvPickingItemImages;




        this.scrollContent = os;




        this.optionGroup = fl;
        this.primaryLabel = tvUpc;
        this.secondaryLabel = tvProductDesc;


        this.cancelButton = trayNumberLabel;
        this.shadowTop = tvCurrentQty;
        this.shadowBottom = tvRequestedQty;
        this.bottomContainer = tvProductCount;
        this.btnScan = fabQty;
        this.rvItems = rvPickingItemImages;
        this.toolbarTitle = os;
        this.searchToolbar = fl;
        this.tvLocationInfo = trayNumberLabel;
        this.emptyView = tvCurrentQty;
    }

    /**
     * Here action and imageView hold the OrdersListBinding and FlyerViewBindings objects. The last
     * six text views fill shadowTop, shadowBottom, bottomContainer, scrollContent, optionGroup and
     * cancelButton, in that order.
     */
    public ProductDetailBinding(RelativeLayout rootView, TextView itemCodeTv, TextView mayTvReplIcon, OrdersListBinding orderToolsLayout, FlyerViewBindings flyerViewLayout, TextView pickingProductTitle, TextView pickingProductBarcode, TextView tvTitleScanHere, TextView pickingProductImg, TextView qtyCircleGroup, TextView enteredQtyDisplay) { this.root = rootView;
        this.primaryLabel = itemCodeTv;


        this.secondaryLabel = mayTvReplIcon;

        this.action = orderToolsLayout;
        this.imageView = flyerViewLayout;



        this.shadowTop = pickingProductTitle;
        this.shadowBottom = pickingProductBarcode;

        this.bottomContainer = tvTitleScanHere;
        this.scrollContent = pickingProductImg;

        this.optionGroup = qtyCircleGroup;



        this.cancelButton = enteredQtyDisplay;
    }
}
