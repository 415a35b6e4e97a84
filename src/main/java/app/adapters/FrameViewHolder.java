/*
 * Holds a RecyclerView row whose root is the FrameLayout stored in the pager-tabs binding's layout
 * field, and keeps that binding for binding data.
 */
package app.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.PagerTabsBinding;

public final class FrameViewHolder extends ViewHolder {
    public final PagerTabsBinding binding;

    public FrameViewHolder(PagerTabsBinding binding) {
        super((FrameLayout) binding.layout);
        this.binding = binding;
    }
}
