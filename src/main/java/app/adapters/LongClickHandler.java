package app.adapters;

import android.view.View;

/**
 * Toggles the selection of an order row on a long press.
 */
public final class LongClickHandler implements View.OnLongClickListener {

    public LongClickHandler(OrderDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View view) {
        OrderDetailFragment currentFragment = owner;
        currentFragment.toggleSelection();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public final OrderDetailFragment owner;
}
