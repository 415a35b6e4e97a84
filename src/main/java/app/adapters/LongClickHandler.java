package app.adapters;

import android.view.View;

/**
 * Toggles the selection of an order row on a long press.
 */
public final class LongClickHandler implements View.OnLongClickListener {

    public LongClickHandler(OrderViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderViewHolder currentFragment = owner;
        currentFragment.toggleSelection();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public final OrderViewHolder owner;
}
