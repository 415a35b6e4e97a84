/*
 * Builds a flyer set row holder from a StickyHeaderBinding. The first view, cast to CardView,
 * becomes the item view. The FlyerListItemBinding nested in the second view gets a checked-change
 * listener on its checkbox and a click listener on its chip container. Both listeners receive this
 * holder, so through it they reach the binding, the fragment and the row's set once that field is
 * assigned.
 */
package app.adapters;

import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.inventory4.FlyerSet;
import app.listeners2.ActionClickListener;
import app.order.CheckedChangeListener;
import app.ui.binding.FlyerListItemBinding;
import app.ui.binding.StickyHeaderBinding;
import com.priverel.fragments.FlyerSetsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one flyer set row. The constructor does not set selectionListener (the row's set), so it
 * stays null until assigned.
 */
public final class FlyerSetViewHolder2 extends ViewHolder {
    public FlyerSet selectionListener;
    public final StickyHeaderBinding binding;
    public final FlyerSetsFragment fragment;
    public final CheckedChangeListener checkedListener;
    /**
     * Fails fast with a NullPointerException on a null fragment. The check runs after the super
     * call, so the item view cast still happens first.
     */
    public FlyerSetViewHolder2(StickyHeaderBinding binding, FlyerSetsFragment flyerSetsFragment) {
        super((CardView) binding.firstView);
        Intrinsics.checkNotNullParameter(flyerSetsFragment, "listener");
        this.binding = binding;
        this.fragment = flyerSetsFragment;
        final int i2 = 4;
        // The one listener instance is kept in checkedListener and attached to the checkbox below,
        // so other code can reach the same object.
        this.checkedListener = new CheckedChangeListener(i2, this);
        // secondView must hold a FlyerListItemBinding, or this cast throws ClassCastException
        // while the holder is still being built.
        FlyerListItemBinding flyerListItemBinding = (FlyerListItemBinding) binding.secondView;
        ((CheckBox) flyerListItemBinding.card).setOnCheckedChangeListener(this.checkedListener);
        // The click listener gets this holder rather than the set, so it reads whatever set is
        // assigned at click time.
        final int i1 = 11;
        ((ConstraintLayout) flyerListItemBinding.setsOrItemsChip).setOnClickListener(new ActionClickListener(i1, this));
    }
}
