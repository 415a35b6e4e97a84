package app.adapters;

import android.view.View;

import selection.ItemSelection;

import app.invoice.Product;

/**
 * The position is fixed when the listener is created, so it no longer matches the row if rows move
 * before the click. The adapter's listener must be a ItemSelection or the cast throws.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final FlyerOrderAdapter adapter;
    public final Product item;
    public final int position;

    public ToggleClickListener(FlyerOrderAdapter flyerOrderAdapter, Product product, int i) {
        this.adapter = flyerOrderAdapter;
        this.item = product;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FlyerOrderAdapter flyerOrderAdapter = this.adapter;
        ItemSelection selection = (ItemSelection) flyerOrderAdapter.listener;
        Product product = this.item;
        if (selection.I(product)) {
            selection.Z(product);
        } else {
            selection.E(product);
        }
        flyerOrderAdapter.notifyItemChanged(this.position);
    }
}
