/*
 * Holds one RecyclerView row whose root view is the CardView stored in the binding's switchLeft
 * field, and keeps that binding for later binds.
 */
package app.adapters;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.FlyerViewBindings;

public final class CardViewHolder4 extends ViewHolder {
    public final FlyerViewBindings binding;

    public CardViewHolder4(FlyerViewBindings flyerViewBindings) {
        super((CardView) flyerViewBindings.switchLeft);
        this.binding = flyerViewBindings;
    }
}
