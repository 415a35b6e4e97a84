/*
 * Holder whose item view is the binding's layout view as a FrameLayout; the binding is kept so its
 * child views can be reached later.
 */
package app.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.PagerTabsBinding;

public final class FrameViewHolder2 extends ViewHolder {
    public final PagerTabsBinding binding;

    public FrameViewHolder2(PagerTabsBinding infoLayoutBinding) {
        super((FrameLayout) infoLayoutBinding.layout);
        this.binding = infoLayoutBinding;
    }
}
