/*
 * Holds one flyer set card: it keeps the item binding and the preview fragment, and passes clicks
 * on the card's inner layout to an ActionClickListener built with code 10 and this holder.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.inventory4.FlyerSet;
import app.listeners2.ActionClickListener;
import app.ui.binding.FlyerItemBinding;
import com.priverel.fragments.FlyerSetsOrderPreviewFragment;

public final class FlyerSetViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final FlyerItemBinding binding;
    public FlyerSet flyerSet;
    public final FlyerSetsOrderPreviewFragment fragment;

    public FlyerSetViewHolder(FlyerItemBinding binding, FlyerSetsOrderPreviewFragment listener) {
        super((CardView) binding.card);
        // Only the fragment is null-checked; binding is dereferenced right away, so a null binding
        // fails in the super call.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.fragment = listener;

        // One listener is made per holder, here; flyerSet is not set by the constructor and stays
        // null until assigned.
        ActionClickListener listenerImpl = new ActionClickListener(10, this);
        ConstraintLayout layout = (ConstraintLayout) binding.layout;
        layout.setOnClickListener(listenerImpl);
    }
}
