/*
 * Holds one price book row and gives each of its three clickable text views a
 * PriceBookClickListener2. The pager view selects the bound pricebookItem. The two
 * MaterialTextViews in the switchRight binding act on whatever Long or String tag they carry at
 * click time.
 */
package app.adapters;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.material.textview.MaterialTextView;

import app.coroutine.EntityHolder;
import app.entity.PricebookItemEntity;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.ProductDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PriceBookViewHolder2 extends ViewHolder {
    public static final int NO_OFFSET = 0;
    public final FlyerViewBindings binding;
    public final EntityHolder entityHolder;
    public final PricebookItemListener listener;
    /**
     * Must be assigned before the pager view is clicked, because its listener throws while this is
     * null.
     */
    public PricebookItemEntity pricebookItem;
    /**
     * Passed with every selection event, whichever view posted it.
     */
    public boolean selectedFlag;

    public PriceBookViewHolder2(FlyerViewBindings flyerViewBindings, EntityHolder entityHolder, PricebookItemListener pricebookItemListener) {
        super((ConstraintLayout) flyerViewBindings.switchLeft);
        Intrinsics.checkNotNullParameter(entityHolder, "entityHolder");
        // Both entityHolder and listener must be non-null, or checkNotNullParameter throws
        // NullPointerException before any field is set.
        Intrinsics.checkNotNullParameter(pricebookItemListener, "listener");
        this.binding = flyerViewBindings;
        this.entityHolder = entityHolder;
        this.listener = pricebookItemListener;
        ((TextView) flyerViewBindings.pager).setOnClickListener(new PriceBookClickListener2(this, 0));
        ProductDetailBinding productDetailBinding = (ProductDetailBinding) flyerViewBindings.switchRight;
        ((MaterialTextView) productDetailBinding.scrollContent).setOnClickListener(new PriceBookClickListener2(this, 1));
        ((MaterialTextView) productDetailBinding.optionGroup).setOnClickListener(new PriceBookClickListener2(this, 2));
    }
}
