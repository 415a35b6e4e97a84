/*
 * Shows a flat list of flyer items, one view type for every row. Each LineItemViewHolder2 binds
 * itself from the FlyerItem at its position, and callers set items before the adapter is used.
 */
package app.adapters;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.home.menu.FlyerItem;
import app.ui.binding.FlyerListItemBinding;

import java.util.List;

public final class SimpleItemAdapter extends BaseViewHolder {

    public List items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        return new LineItemViewHolder2(FlyerListItemBinding.inflateFlyerItem(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        ((LineItemViewHolder2) holder).bind((FlyerItem) this.items.get(position));
    }
}
