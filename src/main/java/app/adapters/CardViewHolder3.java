/*
 * RecyclerView row holder that wraps a card binding, using the binding's card view as the item
 * view and keeping the binding for binds.
 */
package app.adapters;

import androidx.cardview.widget.CardView;

import app.ui.binding.CardBinding;

public final class CardViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardBinding binding;

    public CardViewHolder3(CardBinding cardBinding) {
        super((CardView) cardBinding.cardView);
        this.binding = cardBinding;
    }
}
