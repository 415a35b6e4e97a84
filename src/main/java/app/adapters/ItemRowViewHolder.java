/*
 * RecyclerView holder that uses the info-panel binding's root layout as its item view and keeps
 * the binding for binds.
 */
package app.adapters;

import app.ui.binding.InfoPanelBinding;

public final class ItemRowViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final InfoPanelBinding binding;

    public ItemRowViewHolder(InfoPanelBinding infoPanelBinding) {
        super(infoPanelBinding.rootLayout);
        this.binding = infoPanelBinding;
    }
}
