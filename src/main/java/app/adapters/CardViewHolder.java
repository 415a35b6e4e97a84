/*
 * Holds a pager-tabs card in a list. A tap on its tab layout is routed through a ViewClickListener
 * built with this holder and the SelectionListener.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import filter.ItemFilter;
import app.ui.binding.PagerTabsBinding;
import app.ui.listeners.ViewClickListener;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Left unset by the constructor; the binding code must assign it before a click needs it.
     */
    public ItemFilter selectionHandler;

    public final PagerTabsBinding binding;

    /**
     * Throws at once if the listener is null, because clicks would otherwise fail later.
     */
    public CardViewHolder(PagerTabsBinding pagerTabsBinding, SelectionListener selectionListener) {
        super((MaterialCardView) pagerTabsBinding.layout);
        Intrinsics.checkNotNullParameter(selectionListener, "listener");
        this.binding = pagerTabsBinding;
        ViewClickListener viewClickListener = new ViewClickListener(this, 13, selectionListener);
        ((View) pagerTabsBinding.tabLayout).setOnClickListener(viewClickListener);
    }
}
