/*
 * A plain holder of row views that the adapter fills in. The constructor only stores the item
 * view.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public TextView priceText;
    public TextView quantityText;
    public TextView costText;
    public TextView stockText;
    public TextView totalText;
    public TextView detailText;
    public ImageView iconView;
    /** The quantity-to-deliver text of a pre-book row. */
    public TextView unitText;

    /**
     * Every view field starts as null and must be looked up and assigned by the creating code
     * before use.
     */
    public DetailViewHolder(View view) {
        super(view);
    }
}
