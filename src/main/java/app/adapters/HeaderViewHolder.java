package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.coremark.R;

import java.util.WeakHashMap;

import app.ui.binding.FabHintBinding;

public final class HeaderViewHolder extends ViewHolder {
    public final FabHintBinding binding;

    public HeaderViewHolder(FabHintBinding fabHintBinding) {
        super(fabHintBinding.root);
        this.binding = fabHintBinding;
        WeakHashMap viewPropertyAnimators = a4.e1_2.a;
        // card_view_header_elevation is resolved to pixels once per holder and passed along with
        // the binding's container.
        a4.s0_2.s(fabHintBinding.container, fabHintBinding.root.getContext().getResources().getDimensionPixelSize(R.dimen.card_view_header_elevation));
    }
}
