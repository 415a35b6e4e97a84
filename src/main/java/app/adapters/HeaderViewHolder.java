/*
 * RecyclerView holder for a header row built from a FabHintBinding.
 */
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
        // The container's elevation is the card_view_header_elevation dimension in pixels. It is
        // set once at creation, so rebinding never changes it.
        androidx.core.view.ViewCompat.setElevation(fabHintBinding.container, fabHintBinding.root.getContext().getResources().getDimensionPixelSize(R.dimen.card_view_header_elevation));
    }
}
