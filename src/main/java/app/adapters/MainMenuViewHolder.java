/*
 * Holder whose item view is the binding's firstView, while its click handler, an
 * ActionClickListener given code 16 and this holder, goes on secondView. The listener passed in is
 * null-checked and kept in a public field.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.priverel.utils.ui.MainMenuButton;

import app.listeners2.ActionClickListener;
import app.ui.binding.StickyHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MainMenuViewHolder extends ViewHolder {
    public final StickyHeaderBinding binding;
    public final RowClickListener listener;

    public MainMenuViewHolder(StickyHeaderBinding stickyHeaderBinding, RowClickListener navigationListener) {
        super((MainMenuButton) stickyHeaderBinding.firstView);
        Intrinsics.checkNotNullParameter(navigationListener, "listener");
        this.binding = stickyHeaderBinding;
        this.listener = navigationListener;
        ((MainMenuButton) stickyHeaderBinding.secondView).setOnClickListener(new ActionClickListener(16, this));
    }
}
