package choices;

import android.content.DialogInterface;

import app.order.ItemActionListener;
import app.order3.OrderItem;

import cart.CartItemCheck;

/**
 * The buttons of CartItemCheck's case-only dialog under the name it builds them by: the same
 * listener as ItemActionListener (mode 0 keeps the line, now by the case; any other mode takes it
 * out of the order), to which each click is handed.
 */
public final class ItemChoiceListener implements DialogInterface.OnClickListener {
    public final ItemActionListener listener;

    public ItemChoiceListener(CartItemCheck owner, OrderItem item, int mode) {
        this.listener = new ItemActionListener(owner, item, mode);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.listener.onClick(dialog, which);
    }
}
